/*
 * Abstract accessor for string properties and the base of the string field accessors. Writing
 * skips a null value, so no text node is emitted for it.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.model.Entity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class StringAccessor extends ValueAccessor {
	public abstract String getString(Entity entity);

	public abstract void setString(Entity entity, String value);

	@Override
	public void writeXml(Entity entity, XmlSerializer xml) throws IOException {
		String text = this.getString(entity);
		if(text != null) {
			xml.text(text);
		}

	}

	@Override
	public void setFromText(Entity entity, String value) {
		// The literal text "null" is stored as an empty value
		if("null".equals(value)) {
			value = "";
		}

		this.setString(entity, value);
	}

	/**
	 * Unlike setFromText, element text passes through unchanged here, so "null" read from XML
	 * stays literal.
	 */
	@Override
	public void readXml(Entity entity, XmlPullParser xml) throws IOException, XmlPullParserException {
		this.setString(entity, xml.nextText());
	}
}
