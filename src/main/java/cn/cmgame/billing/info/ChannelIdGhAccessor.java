/*
 * String accessor for the channelid_gh key that casts the resource to PkgChannelInfo and reads or
 * writes its channelIdGh field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class ChannelIdGhAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((PkgChannelInfo) info).channelIdGh;
    }

    @Override
    public void set(Resource info, String val) {
        ((PkgChannelInfo) info).channelIdGh = val;
    }
}
