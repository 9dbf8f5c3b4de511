package cn.cmgame.billing.response;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;

class ChargeRecordDescriptor extends EntityDescriptor {
	ChargeRecordDescriptor(Class type, String name) {
		super(type, name);
	}

	/**
	 * Produces ChargeInfo objects. ChargeRecordListAccessor casts to the same type, so the
	 * two must agree.
	 */
	@Override
	public Entity createEntity() {
		return new ChargeInfo();
	}
}
