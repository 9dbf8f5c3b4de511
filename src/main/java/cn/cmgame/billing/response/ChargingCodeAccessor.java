/*
 * Connects the "chargingcode" key to ChargeCodeResponse's charge code via its getter and setter;
 * other entity types throw ClassCastException.
 */
package cn.cmgame.billing.response;

import cn.cmgame.sdk.accessor.StringAccessor;
import cn.cmgame.sdk.model.Entity;

class ChargingCodeAccessor extends StringAccessor {
	@Override
	public String getString(Entity entity) {
		return ((ChargeCodeResponse)entity).getChargeCode();
	}

	@Override
	public void setString(Entity entity, String value) {
		((ChargeCodeResponse)entity).setChargeCode(value);
	}
}
