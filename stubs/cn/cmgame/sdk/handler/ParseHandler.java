// Stands in for the billing SDK's value handler (missing from the tree): sets a field from an
// attribute value or from the text of an element.
package cn.cmgame.sdk.handler;

import cn.cmgame.sdk.model.XmlObject;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface ParseHandler extends Handler {

	void setAttribute(XmlObject object, String value);

	/** Called on the element's start tag; reads the element through its end tag. */
	void parse(XmlObject object, XmlPullParser parser) throws IOException, XmlPullParserException;
}
