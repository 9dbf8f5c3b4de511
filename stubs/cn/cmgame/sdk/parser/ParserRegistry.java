// Stands in for the billing SDK's parser registry (missing from the tree): the model classes
// that SdkUtils.parseXml knows, by element name (case ignored, as XmlResourceParser lowercases
// tag names).
package cn.cmgame.sdk.parser;

import cn.cmgame.sdk.model.ClassInfo;

import java.util.HashMap;
import java.util.Map;

public class ParserRegistry {
	private static final Map<String, ClassInfo> classes = new HashMap<String, ClassInfo>();

	public static synchronized void register(ClassInfo info) {
		classes.put(info.getName().toLowerCase(), info);
	}

	public static synchronized ClassInfo get(String name) {
		return name == null ? null : classes.get(name.toLowerCase());
	}
}
