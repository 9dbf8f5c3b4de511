// Stands in for the billing SDK's generic server reply (missing from the tree): an element
// <response> with no fields of its own.
package cn.cmgame.sdk.parser;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;
import cn.cmgame.sdk.response.ResultResponse;

public class CommonResponse extends ResultResponse {

	public static EntityDescriptor createDescriptor() {
		return new EntityDescriptor(CommonResponse.class, "response") {
			@Override
			public Entity createEntity() {
				return new CommonResponse();
			}
		};
	}
}
