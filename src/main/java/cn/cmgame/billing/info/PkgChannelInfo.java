/*
 * Resource pairing a package ID and name with two channel IDs, registered under pkgchannelinfo
 * with one accessor per field. The no-argument constructor, used by the schema, leaves all four
 * fields null until they are parsed. The two-argument constructor leaves both channel IDs null.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.resource.Resource;
import cn.cmgame.sdk.resource.ResourceClass;

public class PkgChannelInfo extends Resource {
    String packageId;
    String packageName;

    String channelIdGh;
    String channelIdPt;

    /**
     * Needed by PkgChannelInfoSchema.newInstance; every field stays null until an accessor sets
     * it.
     */
    public PkgChannelInfo() {
    }

    public PkgChannelInfo(String packageId, String packageName) {
        this.packageId = packageId;
        this.packageName = packageName;
    }

    public static ResourceClass createSchema() {
        ResourceClass schema = new PkgChannelInfoSchema(PkgChannelInfo.class, "pkgchannelinfo");
        schema.getProperties().put("packageid", new PackageIdAccessor());
        schema.getProperties().put("packagename", new PackageNameAccessor());
        schema.getProperties().put("channelid_gh", new ChannelIdGhAccessor());
        schema.getProperties().put("channelid_pt", new ChannelIdPtAccessor());
        return schema;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannelIdGh() {
        return channelIdGh;
    }

    public String getChannelIdPt() {
        return channelIdPt;
    }
}
