/*
 * GET request to a caller-supplied URL that carries the package ID in its params and relays the
 * outcome to a RequestCallback. On success the HTTP response body is passed on. On failure the
 * error message is passed unchanged. A null callback drops both.
 */
package cn.cmgame.billing.info;

import cn.cmgame.billing.request.BaseRequest;
import cn.cmgame.billing.request.RequestParams;
import cn.cmgame.sdk.http.HttpResponse;

class PackageInfoRequest extends BaseRequest {
    private final String url;
    private final RequestCallback callback;

    PackageInfoRequest(RequestParams params, String url, RequestCallback callback) {
        super(params);
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        if (callback != null) {
            // The response is cast to HttpResponse, so any other object type would raise
            // ClassCastException here.
            HttpResponse params = (HttpResponse) response;
            callback.onSuccess(params.getBody());
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (callback != null) {
            callback.onFailure(errorMessage);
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
