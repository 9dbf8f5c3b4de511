/*
 * String accessor for the usr-tb-chid key that casts the resource to BillingInfo and reads or
 * writes its channelId field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class ChannelIdAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((BillingInfo) info).channelId;
    }

    @Override
    public void set(Resource info, String val) {
        ((BillingInfo) info).channelId = val;
    }
}
