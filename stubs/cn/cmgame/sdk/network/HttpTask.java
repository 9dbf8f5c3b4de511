// Stands in for the billing SDK's HTTP request (missing from the tree). This build has no
// network: start() only logs the request, nothing is sent.
package cn.cmgame.sdk.network;

import cn.cmgame.sdk.util.SdkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpTask {
	private final String url;
	private String method = "GET";
	private byte[] body;
	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	public HttpTask(String url) {
		this.url = url;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void start() {
		SdkUtils.log("Network", "No network: " + method + " " + url + " " + headers + " ("
				+ (body == null ? 0 : body.length) + " bytes) not sent");
	}
}
