/*
 * GET request to a caller-supplied URL with no parameters, used by BillingInfo.queryStaInfo. It
 * discards both the server response and the error text, giving the callback only fixed status
 * strings. A null callback receives nothing.
 */
package cn.cmgame.billing.info;

import cn.cmgame.billing.request.BaseRequest;

class StaInfoRequest extends BaseRequest {
    private final String url;
    private final RequestCallback callback;

    StaInfoRequest(String url, RequestCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        if (callback != null) {
            callback.onSuccess("[Sta info OK]");
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (callback != null) {
            callback.onFailure("[Sta info Failure]");
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath() {
        return url;
    }
}
