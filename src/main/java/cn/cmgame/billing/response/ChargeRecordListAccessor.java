package cn.cmgame.billing.response;

import cn.cmgame.sdk.accessor.ListAccessor;
import cn.cmgame.sdk.model.Entity;

import java.util.List;

/**
 * Reads and writes ChargeInfo's records field directly, with no copy. Any other entity
 * throws ClassCastException.
 */
class ChargeRecordListAccessor extends ListAccessor {
	ChargeRecordListAccessor(Class type) {
		super(type);
	}

	@Override
	public List getList(Entity entity) {
		return ((ChargeInfo)entity).records;
	}

	@Override
	public void setList(Entity entity, List value) {
		((ChargeInfo)entity).records = value;
	}
}
