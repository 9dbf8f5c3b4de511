/*
 * String property that reads and writes GameInfo.customerServiceTel. Any Resource that is not a
 * GameInfo throws ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class CustomerServiceTelAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((GameInfo) info).customerServiceTel;
    }

    @Override
    public void set(Resource info, String val) {
        ((GameInfo) info).customerServiceTel = val;
    }
}
