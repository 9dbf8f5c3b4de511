// Stands in for the billing SDK's model class description (missing from the tree): the element
// name of a model class, its handlers keyed by lower-case tag or attribute name, and its factory.
package cn.cmgame.sdk.model;

import cn.cmgame.sdk.handler.Handler;

import java.util.HashMap;
import java.util.Map;

public abstract class ClassInfo {
	private final Class type;
	private final String name;
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();

	protected ClassInfo(Class type, String name) {
		this.type = type;
		this.name = name;
	}

	public Class getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Map<String, Handler> handlers() {
		return handlers;
	}

	public abstract XmlObject newObject();
}
