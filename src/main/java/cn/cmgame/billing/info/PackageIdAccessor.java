/*
 * String accessor for the packageid key that casts the resource to PkgChannelInfo and reads or
 * writes its packageId field.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.property.StringProperty;
import cn.cmgame.sdk.resource.Resource;

class PackageIdAccessor extends StringProperty {
    @Override
    public String get(Resource info) {
        return ((PkgChannelInfo) info).packageId;
    }

    @Override
    public void set(Resource info, String val) {
        ((PkgChannelInfo) info).packageId = val;
    }
}
