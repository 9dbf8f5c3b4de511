// Stands in for the billing SDK's charge record reply (missing from the tree): an element
// <chargeinfo> whose <records> list holds consumer code entries.
package cn.cmgame.billing.response;

import cn.cmgame.billing.info.ConsumerCodeInfo;
import cn.cmgame.sdk.model.EntityDescriptor;
import cn.cmgame.sdk.response.Response;

import java.util.List;

public class ChargeInfo extends Response {
	List records;

	public static EntityDescriptor createDescriptor() {
		EntityDescriptor descriptor = new ChargeRecordDescriptor(ChargeInfo.class, "chargeinfo");
		descriptor.getAccessors().put("records", new ChargeRecordListAccessor(ConsumerCodeInfo.class));
		return descriptor;
	}
}
