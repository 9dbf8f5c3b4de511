/*
 * Descriptor that supplies empty PkgChannelList instances, whose channel list the registered
 * accessor then sets.
 */
package cn.cmgame.billing.response;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;

class PkgChannelListDescriptor extends EntityDescriptor {
	PkgChannelListDescriptor(Class type, String name) {
		super(type, name);
	}

	@Override
	public Entity createEntity() {
		return new PkgChannelList();
	}
}
