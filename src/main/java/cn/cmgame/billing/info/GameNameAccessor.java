/*
 * String property bound to GameInfo.gameName. Any Resource that is not a GameInfo throws
 * ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class GameNameAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((GameInfo) info).gameName;
    }

    @Override
    public void set(Resource info, String val) {
        ((GameInfo) info).gameName = val;
    }
}
