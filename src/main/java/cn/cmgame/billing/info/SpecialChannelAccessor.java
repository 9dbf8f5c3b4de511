/*
 * Binds the "specialchannel" key to ConfigExtend's special channel through its getter and setter;
 * other entity types throw ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.accessor.StringAccessor;
import cn.cmgame.sdk.model.Entity;

class SpecialChannelAccessor extends StringAccessor {
	@Override
	public String getString(Entity entity) {
		return ((ConfigExtend)entity).getSpecialChannel();
	}

	@Override
	public void setString(Entity entity, String value) {
		((ConfigExtend)entity).setSpecialChannel(value);
	}
}
