/*
 * Reads and writes ConsumerCodeInfo's price field directly; passing any other entity type throws
 * ClassCastException.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.accessor.StringAccessor;
import cn.cmgame.sdk.model.Entity;

class PriceAccessor extends StringAccessor {
	@Override
	public String getString(Entity entity) {
		return ((ConsumerCodeInfo)entity).price;
	}

	@Override
	public void setString(Entity entity, String value) {
		((ConsumerCodeInfo)entity).price = value;
	}
}
