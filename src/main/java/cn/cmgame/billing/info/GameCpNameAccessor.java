/*
 * String property that reads and writes GameInfo.gameCpName. Any Resource that is not a GameInfo
 * throws ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class GameCpNameAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((GameInfo) info).gameCpName;
    }

    @Override
    public void set(Resource info, String val) {
        ((GameInfo) info).gameCpName = val;
    }
}
