// Stands in for the billing SDK's entity description (missing from the tree): a ClassInfo whose
// handlers are the entity's accessors.
package cn.cmgame.sdk.model;

import cn.cmgame.sdk.handler.Handler;

import java.util.Map;

public abstract class EntityDescriptor extends ClassInfo {

	public EntityDescriptor(Class type, String name) {
		super(type, name);
	}

	public Map<String, Handler> getAccessors() {
		return handlers();
	}

	public abstract Entity createEntity();

	@Override
	public XmlObject newObject() {
		return createEntity();
	}
}
