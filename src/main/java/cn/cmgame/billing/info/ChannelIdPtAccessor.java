/*
 * String accessor for the channelid_pt key that casts the resource to PkgChannelInfo and reads or
 * writes its channelIdPt field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class ChannelIdPtAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((PkgChannelInfo) info).channelIdPt;
    }

    @Override
    public void set(Resource info, String val) {
        ((PkgChannelInfo) info).channelIdPt = val;
    }
}
