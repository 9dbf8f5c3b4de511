/*
 * Descriptor that supplies empty ChargeCodeResponse instances for ChargingCodeAccessor to fill
 * with the charge code.
 */
package cn.cmgame.billing.response;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;

class ChargeCodeResponseDescriptor extends EntityDescriptor {
	ChargeCodeResponseDescriptor(Class type, String name) {
		super(type, name);
	}

	@Override
	public Entity createEntity() {
		return new ChargeCodeResponse();
	}
}
