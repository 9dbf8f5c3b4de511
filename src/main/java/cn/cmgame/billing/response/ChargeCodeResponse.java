/*
 * Result response carrying one charge code string. createDescriptor maps the key "chargingcode" to
 * it through ChargingCodeAccessor, so the key differs from the field name.
 */
package cn.cmgame.billing.response;

import cn.cmgame.sdk.model.EntityDescriptor;
import cn.cmgame.sdk.response.ResultResponse;

public class ChargeCodeResponse extends ResultResponse {
	private String chargeCode;

	public static EntityDescriptor createDescriptor() {
		EntityDescriptor descriptor = new ChargeCodeResponseDescriptor(ChargeCodeResponse.class, "chargecoderesponse");
		descriptor.getAccessors().put("chargingcode", new ChargingCodeAccessor());
		return descriptor;
	}

	public void setChargeCode(String value) {
		chargeCode = value;
	}

	public String getChargeCode() {
		return chargeCode;
	}
}
