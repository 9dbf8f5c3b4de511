// Stands in for the billing SDK's single-value accessor (missing from the tree): the parse side
// of String/Int/Long/BooleanAccessor. An attribute value goes through setFromText, an element's
// text through readXml.
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.handler.ParseHandler;
import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.XmlObject;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class ValueAccessor extends Accessor implements ParseHandler {

	public abstract void writeXml(Entity entity, XmlSerializer xml) throws IOException;

	public abstract void readXml(Entity entity, XmlPullParser xml) throws IOException, XmlPullParserException;

	public abstract void setFromText(Entity entity, String value);

	public void setAttribute(XmlObject object, String value) {
		setFromText((Entity) object, value);
	}

	public void parse(XmlObject object, XmlPullParser parser) throws IOException, XmlPullParserException {
		readXml((Entity) object, parser);
	}
}
