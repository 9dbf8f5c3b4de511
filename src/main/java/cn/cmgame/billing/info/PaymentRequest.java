/*
 * GET request that submits a payment to a caller-supplied URL. It reports the result to a
 * PaymentCallback, or shows a toast on BillingManager's context when no callback was given.
 */
package cn.cmgame.billing.info;

import cn.cmgame.billing.core.BillingManager;
import cn.cmgame.billing.request.BaseRequest;
import cn.cmgame.billing.request.RequestParams;
import cn.cmgame.sdk.util.ResourceHelper;
import cn.cmgame.sdk.util.SdkUtil;

class PaymentRequest extends BaseRequest {
    private final String url;
    private final PaymentCallback listener;

    PaymentRequest(RequestParams params, String url, PaymentCallback listener) {
        super(params);
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        if (listener != null) {
            // The response object is not inspected, so any reply that reaches onSuccess counts as
            // paid.
            listener.onSuccess();
        } else {
            SdkUtil.showToast(BillingManager.getContext(), ResourceHelper.getStringId("gc_billing_ok"));
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        if (listener != null) {
            // The error text is replaced by the localized gc_billing_fail string, so the listener
            // never receives errorMessage itself.
            listener.onFailure(ResourceHelper.getString("gc_billing_fail"));
        } else {
            SdkUtil.showToast(BillingManager.getContext(), ResourceHelper.getStringId("gc_billing_fail"));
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
