// Stands in for the billing SDK's string property of a Resource (missing from the tree). It is a
// StringAccessor seen through the Resource type.
package cn.cmgame.sdk.property;

import cn.cmgame.sdk.accessor.StringAccessor;
import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.resource.Resource;

public abstract class StringProperty extends StringAccessor {

	public abstract String get(Resource resource);

	public abstract void set(Resource resource, String value);

	@Override
	public String getString(Entity entity) {
		return get((Resource) entity);
	}

	@Override
	public void setString(Entity entity, String value) {
		set((Resource) entity, value);
	}
}
