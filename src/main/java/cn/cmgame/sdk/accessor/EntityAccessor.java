/*
 * Abstract accessor for a property whose value is a nested entity; getType returns its private
 * type field.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.model.Entity;

public abstract class EntityAccessor extends Accessor {
	private Class type;

	public abstract Entity getEntity(Entity entity);

	public Class getType() {
		return this.type;
	}

	public abstract void setEntity(Entity entity, Entity value);
}
