/*
 * Descriptor that supplies fresh GameInfo instances for the accessors in
 * GameInfo.createDescriptor.
 */
package cn.cmgame.billing.info;

import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.EntityDescriptor;

class GameInfoDescriptor extends EntityDescriptor {
	GameInfoDescriptor(Class type, String name) {
		super(type, name);
	}

	@Override
	public Entity createEntity() {
		return new GameInfo();
	}
}
