/*
 * String accessor for the sms-check-string key that casts the resource to BillingInfo and reads or
 * writes its smsCheckString field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class SmsCheckAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((BillingInfo) info).smsCheckString;
    }

    @Override
    public void set(Resource info, String val) {
        ((BillingInfo) info).smsCheckString = val;
    }
}
