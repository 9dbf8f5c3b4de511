package cn.cmgame.billing.response;

import cn.cmgame.sdk.accessor.ListAccessor;
import cn.cmgame.sdk.model.Entity;

import java.util.List;

/**
 * Reads and writes ChargeInfoParser's records field directly, with no copy. Any other entity
 * throws ClassCastException.
 */
class ChargeRecordListAccessor extends ListAccessor {
	ChargeRecordListAccessor(Class type) {
		super(type);
	}

	@Override
	public List getList(Entity entity) {
		return ((ChargeInfoParser)entity).records;
	}

	@Override
	public void setList(Entity entity, List value) {
		((ChargeInfoParser)entity).records = value;
	}
}
