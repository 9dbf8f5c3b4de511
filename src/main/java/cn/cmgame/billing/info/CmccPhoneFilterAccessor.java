/*
 * Binds the "cmccphonefilter" key to ConfigExtend's phone filter string; any other entity type
 * throws ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.accessor.StringAccessor;
import cn.cmgame.sdk.model.Entity;

class CmccPhoneFilterAccessor extends StringAccessor {
	@Override
	public String getString(Entity entity) {
		return ((ConfigExtend)entity).getCmccPhoneFilter();
	}

	@Override
	public void setString(Entity entity, String value) {
		((ConfigExtend)entity).setCmccPhoneFilter(value);
	}
}
