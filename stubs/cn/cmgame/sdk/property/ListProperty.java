// Stands in for the billing SDK's list property of a Resource (missing from the tree). It is a
// ListAccessor seen through the Resource type.
package cn.cmgame.sdk.property;

import cn.cmgame.sdk.accessor.ListAccessor;
import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.resource.Resource;

import java.util.List;

public abstract class ListProperty extends ListAccessor {

	public ListProperty(Class type) {
		super(type);
	}

	public abstract List get(Resource resource);

	public abstract void set(Resource resource, List value);

	@Override
	public List getList(Entity entity) {
		return get((Resource) entity);
	}

	@Override
	public void setList(Entity entity, List value) {
		set((Resource) entity, value);
	}
}
