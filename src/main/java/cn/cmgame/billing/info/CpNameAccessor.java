/*
 * String property bound to GameInfo.cpName. Any Resource that is not a GameInfo throws
 * ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class CpNameAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((GameInfo) info).cpName;
    }

    @Override
    public void set(Resource info, String val) {
        ((GameInfo) info).cpName = val;
    }
}
