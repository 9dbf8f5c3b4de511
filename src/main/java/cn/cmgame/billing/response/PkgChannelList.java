/*
 * Response holding a list of package channel entries. Its descriptor registers a list accessor
 * under "pkgchannellist" with PkgChannelInfo as the item type, and getChannelList returns the list
 * that accessor assigned, or null until then.
 */
package cn.cmgame.billing.response;

import cn.cmgame.billing.info.PkgChannelInfo;
import cn.cmgame.sdk.model.EntityDescriptor;
import cn.cmgame.sdk.response.Response;

import java.util.List;

public class PkgChannelList extends Response {
	List channelList;

	public static EntityDescriptor createDescriptor() {
		EntityDescriptor descriptor = new PkgChannelListDescriptor(PkgChannelList.class, "pkgchannellist");
		descriptor.getAccessors().put("pkgchannellist", new PkgChannelListAccessor(PkgChannelInfo.class));
		return descriptor;
	}

	public List getChannelList() {
		return channelList;
	}
}
