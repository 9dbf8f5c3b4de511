/*
 * Resource holding purchase settings read from a server reply, plus static helpers that send
 * package, payment and sta requests. createSchema maps each wire property name to an accessor that
 * reads or writes one package-private field. The schema creates empty instances for the parser to
 * fill. The cp, content and channel IDs set this way feed requestSmsCode and buildOrderKey, so
 * both rely on a populated resource.
 */
package cn.cmgame.billing.info;

import android.text.TextUtils;
import cn.cmgame.billing.core.BillingManager;
import cn.cmgame.billing.request.RequestParams;
import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.resource.ResourceClass;

public class BillingInfo extends Resource {
    String buyUrl;
    String buySms;
    String smsCheckString;
    String buySmsCode;

    String contentId;
    String channelId;
    String cpId;

    /**
     * Each key is a property name in the server reply, and its accessor writes straight into the
     * matching field; all seven fields are registered.
     */
    public static ResourceClass createSchema() {
        ResourceClass schema = new BillingInfoSchema(BillingInfo.class, "resource");
        schema.getProperties().put("usr-buy-url", new BuyUrlAccessor());
        schema.getProperties().put("usr-buy-sms", new BuySmsAccessor());
        schema.getProperties().put("sms-check-string", new SmsCheckAccessor());
        schema.getProperties().put("usr-buy-smscode", new BuySmsCodeAccessor());
        schema.getProperties().put("usr-tb-cid", new ContentIdAccessor());
        schema.getProperties().put("usr-tb-chid", new ChannelIdAccessor());
        schema.getProperties().put("usr-tb-cpid", new CpIdAccessor());
        return schema;
    }

    /**
     * No parameters are sent, and the listener only ever gets fixed status strings from
     * StaInfoRequest.
     */
    public static void queryStaInfo(String url, RequestCallback listener) {
        StaInfoRequest request = new StaInfoRequest(url, listener);
        request.execute();
    }

    public static void queryPackageInfo(String url, String packageId, RequestCallback listener) {
        RequestParams params = new RequestParams();
        params.put("packageId", packageId);

        PackageInfoRequest request = new PackageInfoRequest(params, url, listener);
        request.execute();
    }

    /**
     * Null or empty arguments are left out of the query instead of being sent blank.
     */
    public static void submitPayment(String url, String chargeCode, String username, 
    		String verifyCode, PaymentCallback listener) {
    	RequestParams params = new RequestParams();
        
        if (!TextUtils.isEmpty(chargeCode)) {
        	params.put("Pi", chargeCode);
        }
        
        if (!TextUtils.isEmpty(username)) {
            params.put("uAccount", username);
        }

        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("VERICODE", verifyCode);
        }

        // Adds isP=0 and the device ID unless a username is given without a verify code. Example:
        // username and code both set adds them; username alone does not; no username adds them
        // whatever the code.
        if (TextUtils.isEmpty(username) || (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(verifyCode))) {
            params.put("isP", "0");
            params.put("dID", BillingManager.getDeviceId(false));
        }

        PaymentRequest request = new PaymentRequest(params, url, listener);
        request.execute();
    }

    /**
     * type is 1 without a charge code and 2 with one, and pi is sent only in the second case.
     * SmsCodeRequest later stores the returned code under buildOrderKey(chargeCode).
     */
    public void requestSmsCode(String chargeCode) {
        RequestParams params = new RequestParams();
        boolean noChargeCode = TextUtils.isEmpty(chargeCode);
        
        params.put("type", noChargeCode ? "1" : "2");
        params.put("dId", BillingManager.getDeviceId(false));
        params.put("cpId", cpId);
        params.put("contentId", contentId);
        params.put("channelId", channelId);

        if (!noChargeCode) {
            params.put("pi", chargeCode);
        }

        SmsCodeRequest request = new SmsCodeRequest(this, params, chargeCode);
        request.execute();
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    /**
     * String.valueOf keeps a null cpId from failing the StringBuilder constructor and renders it
     * as "null"; append does the same for the other fields. Example: cpId 7, contentId 8,
     * channelId 9 and code 10 give 7_8_9_10.
     */
    public String buildOrderKey(String chargeCode) {
        StringBuilder builder = new StringBuilder(String.valueOf(cpId)).append("_").append(contentId).append("_")
                .append(channelId).append("_").append(chargeCode);
        return builder.toString();
    }

    public String getBuySms() {
        return buySms;
    }

    public String getBuySmsCode() {
        return buySmsCode;
    }

    public String getContentId() {
        return contentId;
    }

    public String getChannelId() {
        return channelId;
    }
}
