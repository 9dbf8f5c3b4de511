/*
 * String property bound to GameInfo.gameType. Any Resource that is not a GameInfo throws
 * ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class GameTypeAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((GameInfo) info).gameType;
    }

    @Override
    public void set(Resource info, String val) {
        ((GameInfo) info).gameType = val;
    }
}
