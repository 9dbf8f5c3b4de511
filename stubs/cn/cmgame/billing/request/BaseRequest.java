// Stands in for the billing SDK's HTTP request runner (missing from the tree). This build has no
// network: execute() sends nothing and answers onFailure.
package cn.cmgame.billing.request;

import cn.cmgame.sdk.util.SdkUtils;

public abstract class BaseRequest {
	private final RequestParams params;

	public BaseRequest() {
		this(new RequestParams());
	}

	public BaseRequest(RequestParams params) {
		this.params = params;
	}

	public void execute() {
		SdkUtils.log("Network", "No network: " + getMethod() + " " + getFullUrl() + " " + params + " not sent");
		onFailure("Network unavailable");
	}

	public String getFullUrl() {
		return getPath();
	}

	public abstract void onSuccess(Object response);

	public abstract void onFailure(String errorMessage);

	public abstract String getMethod();

	public abstract String getPath();
}
