/*
 * Abstract accessor for a long property, writing it with String.valueOf and reading it with
 * Long.parseLong.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.model.Entity;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class LongAccessor extends ValueAccessor {
	@Override
	public void writeXml(Entity entity, XmlSerializer xml) throws IOException {
		xml.text(String.valueOf(this.getLong(entity)));
	}

	@Override
	public void setFromText(Entity entity, String value) {
		this.setLong(entity, Long.parseLong(value));
	}

	/**
	 * nextText returns the element's text, and surrounding spaces or a value outside the long
	 * range make parseLong throw NumberFormatException before setLong runs.
	 */
	@Override
	public void readXml(Entity entity, XmlPullParser parser) throws IOException, XmlPullParserException {
		this.setLong(entity, Long.parseLong(parser.nextText()));
	}

	public abstract long getLong(Entity entity);

	public abstract void setLong(Entity entity, long value);
}
