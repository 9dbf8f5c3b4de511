// Stands in for the billing SDK's XML model root (missing from the tree): the base of every object
// that XmlResourceParser builds, and the lookup of the registered classes by element name.
package cn.cmgame.sdk.model;

import cn.cmgame.sdk.parser.ParserRegistry;

public abstract class XmlObject {

	/** The class registered for a top-level or list item element name, or null. */
	public static ClassInfo forName(String name) {
		return ParserRegistry.get(name);
	}

	/** The class registered for a child element's tag, or null. */
	public static ClassInfo forTag(String tag) {
		return ParserRegistry.get(tag);
	}
}
