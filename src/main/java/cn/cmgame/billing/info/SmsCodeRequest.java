/*
 * GET request to a fixed SMS charging address that asks for a charge code. On success it stores
 * the code in BillingManager's extra params under the BillingInfo order key. A failure is only
 * logged, so no caller is told.
 */
package cn.cmgame.billing.info;

import cn.cmgame.billing.core.BillingManager;
import cn.cmgame.billing.request.BaseRequest;
import cn.cmgame.billing.request.RequestParams;
import cn.cmgame.billing.response.ChargeCodeResponse;
import cn.cmgame.sdk.util.SdkUtil;

class SmsCodeRequest extends BaseRequest {
	final BillingInfo info;
    private final String orderKey;

    SmsCodeRequest(BillingInfo info, RequestParams params, String orderKey) {
        super(params);
        this.info = info;
        this.orderKey = orderKey;
    }

    @Override
    public void onSuccess(Object response) {
        // Replies that are not ChargeCodeResponse are ignored, and instanceof already excludes
        // null. orderKey is the charge code passed to requestSmsCode. With IDs 7, 8 and 9, an
        // empty code gives the key 7_8_9_ and a null code gives 7_8_9_null.
        if (response != null && response instanceof ChargeCodeResponse) {
            String chargeCode = ((ChargeCodeResponse) response).getChargeCode();
            BillingManager.putExtraParam(info.buildOrderKey(orderKey), chargeCode);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        SdkUtil.log("GameBilling", errorMessage, true);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    /**
     * The path is empty because getFullUrl returns the complete address directly.
     */
    @Override
    public String getPath() {
        return "";
    }

    @Override
    public String getFullUrl() {
        return "http://sms-billing.example/egsb/SMSCharging/sendChargingCode";
    }
}
