/*
 * Gets and replaces PkgChannelList's channelList field directly, so callers share the stored list
 * object; other entity types throw ClassCastException.
 */
package cn.cmgame.billing.response;

import cn.cmgame.sdk.accessor.ListAccessor;
import cn.cmgame.sdk.model.Entity;

import java.util.List;

class PkgChannelListAccessor extends ListAccessor {
	PkgChannelListAccessor(Class type) {
		super(type);
	}

	@Override
	public List getList(Entity entity) {
		return ((PkgChannelList)entity).channelList;
	}

	@Override
	public void setList(Entity entity, List value) {
		((PkgChannelList)entity).channelList = value;
	}
}
