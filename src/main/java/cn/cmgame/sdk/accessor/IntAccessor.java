/*
 * Abstract accessor for an int property, converting it to XML text with String.valueOf and back
 * with Integer.parseInt.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.model.Entity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class IntAccessor extends ValueAccessor {
	public abstract int getInt(Entity entity);

	public abstract void setInt(Entity entity, int value);

	@Override
	public void writeXml(Entity entity, XmlSerializer xml) throws IOException {
		xml.text(String.valueOf(this.getInt(entity)));
	}

	/**
	 * Non-numeric, empty, null or out-of-range text throws NumberFormatException before setInt
	 * runs, so the field keeps its old value.
	 */
	@Override
	public void setFromText(Entity entity, String value) {
		this.setInt(entity, Integer.parseInt(value));
	}

	@Override
	public void readXml(Entity entity, XmlPullParser xml) throws IOException, XmlPullParserException {
		this.setInt(entity, Integer.parseInt(xml.nextText()));
	}
}
