/*
 * List property bound to GameInfo.consumerCodeList; the given type goes to the ListProperty
 * constructor. A non-GameInfo resource throws ClassCastException.
 */
package cn.cmgame.billing.info;

import java.util.List;

import cn.cmgame.sdk.property.ListProperty;
import cn.cmgame.sdk.resource.Resource;

class ConsumerCodeListAccessor extends ListProperty {

	ConsumerCodeListAccessor(Class type) {
		super(type);
	}

	@Override
	public List get(Resource info) {
		return ((GameInfo) info).consumerCodeList;
	}

	@Override
	public void set(Resource info, List val) {
		((GameInfo) info).consumerCodeList = val;
	}
}
