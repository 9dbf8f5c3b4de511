// Stands in for the billing SDK's resource description (missing from the tree): a ClassInfo whose
// handlers are the resource's properties.
package cn.cmgame.sdk.resource;

import cn.cmgame.sdk.handler.Handler;
import cn.cmgame.sdk.model.ClassInfo;
import cn.cmgame.sdk.model.XmlObject;

import java.util.Map;

public abstract class ResourceClass extends ClassInfo {

	public ResourceClass(Class type, String name) {
		super(type, name);
	}

	public Map<String, Handler> getProperties() {
		return handlers();
	}

	public abstract Resource newInstance();

	@Override
	public XmlObject newObject() {
		return newInstance();
	}
}
