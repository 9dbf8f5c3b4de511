/*
 * Converts a boolean property to XML text and back, while subclasses supply getBoolean and
 * setBoolean. Parsing uses Boolean.parseBoolean, so only "true" in any letter case gives true;
 * anything else, including null or "1", gives false without an error.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.model.Entity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class BooleanAccessor extends ValueAccessor {
	public abstract boolean getBoolean(Entity entity);

	public abstract void setBoolean(Entity entity, boolean value);

	@Override
	public void writeXml(Entity entity, XmlSerializer xml) throws IOException {
		xml.text(String.valueOf(this.getBoolean(entity)));
	}

	@Override
	public void setFromText(Entity entity, String value) {
		this.setBoolean(entity, Boolean.parseBoolean(value));
	}

	@Override
	public void readXml(Entity entity, XmlPullParser xml) throws IOException, XmlPullParserException {
		this.setBoolean(entity, Boolean.parseBoolean(xml.nextText()));
	}
}
