// Stands in for the billing SDK's HTTP reply (missing from the tree). No request is sent in this
// build, so none is ever built by the SDK.
package cn.cmgame.sdk.http;

public class HttpResponse {
	private final String body;

	public HttpResponse(String body) {
		this.body = body;
	}

	public String getBody() {
		return body;
	}
}
