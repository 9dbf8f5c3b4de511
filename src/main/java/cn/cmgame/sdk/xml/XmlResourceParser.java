/*
 * Turns the XML stream from a pull parser into XmlObject trees. parseDocument looks up a
 * registered class for each top-level start tag by name, throws if there is none, and builds the
 * object with parseObjectBody. Inside an object, the attributes of each start tag and the tag
 * itself are matched against that class's handler map. A ParseHandler fills a value, a
 * ChildHandler recurses through parseObject for one nested object, and a ListHandler collects
 * items through parseArray, where each item's class comes from its own tag. All methods share one
 * parser, so each nested call leaves it where it stopped and the caller's loop resumes from there.
 */
package cn.cmgame.sdk.xml;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;

import cn.cmgame.sdk.handler.ChildHandler;
import cn.cmgame.sdk.handler.Handler;
import cn.cmgame.sdk.handler.ListHandler;
import cn.cmgame.sdk.handler.ParseHandler;
import cn.cmgame.sdk.model.ClassInfo;
import cn.cmgame.sdk.model.XmlObject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds XmlObject trees from a pull parser. Tag and attribute names are lowercased before handler
 * lookup, so handler keys must be lowercase.
 */
public class XmlResourceParser {

    /**
     * This is the single cursor that every method advances. A nested parse returns with it on the
     * end tag that closed its element, or at the end of the document.
     */
    private XmlPullParser parser;

    public XmlResourceParser(XmlPullParser parser) {
        this.parser = parser;
    }

    /**
     * Entry point used for child objects; it adds nothing to parseObjectBody.
     */
    private XmlObject parseObject(ClassInfo classInfo) throws IOException, XmlPullParserException {
        return parseObjectBody(classInfo);
    }

    private XmlObject parseObjectBody(ClassInfo classInfo) throws IOException,
            XmlPullParserException {
        // The object is created before any event is read, so an element with no matching content
        // still yields an empty instance.
        XmlObject obj = classInfo.newObject();
        int firstEvent;
        int event;
        int attributeCount;
        // start_tag
        String endTag = parser.getName();
        // endTag is the name of the element being parsed. Meeting that name again as an end tag
        // ends this call.
        if (!TextUtils.isEmpty(endTag)) {
            endTag = endTag.toLowerCase();
        }
        // these list tags are handled from the current start tag instead of the next event
        if ("consumercodelist".equalsIgnoreCase(endTag) || "pkgchannellist".equalsIgnoreCase(endTag)) {
            firstEvent = XmlPullParser.START_TAG;
        } else {
            // For every other tag the parser steps past the object's own start tag, so that tag's
            // attributes are not applied here.
            firstEvent = parser.next();
        }
        // Reads until the matching end tag or the end of the document. If the end tag never comes,
        // the final return hands back the partly filled object.
        for (event = firstEvent; event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            switch (event) {
                // start_tag
                case XmlPullParser.START_TAG:
                    // attribute
                    String tag = parser.getName();
                    if (!TextUtils.isEmpty(tag)) {
                        tag = tag.toLowerCase();
                    }
                    attributeCount = parser.getAttributeCount();
                    if (attributeCount > 0) {
                        // Each attribute name is lowercased and looked up in the same map as
                        // element tags. Any non-null handler found is cast to ParseHandler, so
                        // attribute keys must map to ParseHandlers.
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            String attrName = parser.getAttributeName(i);
                            if (!TextUtils.isEmpty(attrName)) {
                                attrName = attrName.toLowerCase();
                            }
                            Handler h = classInfo.handlers().get(attrName);
                            if (h != null) {
                                ((ParseHandler) h).setAttribute(obj, parser.getAttributeValue(i));
                            }
                        }

                    }

                    // element
                    Handler h = classInfo.handlers().get(tag);
                    // A ParseHandler reads the element itself from the parser. A tag with no
                    // handler is passed over, and its children then arrive as start tags in this
                    // same loop, where they are looked up in this class's map.
                    if (h instanceof ParseHandler) {
                        ((ParseHandler) h).parse(obj, parser);
                    } else if (h instanceof ChildHandler) {
                        ChildHandler childHandler = (ChildHandler) h;
                        // The child class comes from the handler's childTag, not from the element
                        // name. An unregistered childTag is logged, and the element's contents are
                        // then read by this loop.
                        ClassInfo childClassInfo = XmlObject.forTag(childHandler.childTag());
                        if (childClassInfo != null) {
                            childHandler.setChild(obj, parseObject(childClassInfo));
                        } else {
                            Logger.log("XmlResourceParser","unknown " + childHandler.childTag());
                        }
                    } else if (h instanceof ListHandler) {
                        ((ListHandler) h).addItems(obj, parseArray());
                    }
                    break;
                // end_tag
                case XmlPullParser.END_TAG:
                    // Case is ignored, so </ConsumerCodeList> closes an element whose endTag is
                    // consumercodelist.
                    if (endTag.equalsIgnoreCase(parser.getName())) {
                        return obj;
                    }
                    break;
                case XmlPullParser.START_DOCUMENT:
                default:
                    break;
            }
        }

        return obj;
    }

    private ArrayList parseArray() throws IOException, XmlPullParserException {
        return parseArrayItems();
    }

    private XmlObject parseInstance(ClassInfo classInfo) throws IOException, XmlPullParserException {
        return parseInstanceBody(classInfo);
    }

    private ArrayList parseArrayItems() throws IOException, XmlPullParserException {
        ArrayList items = new ArrayList();
        // start_tag
        String endTag = parser.getName();
        if (!TextUtils.isEmpty(endTag)) {
            endTag = endTag.toLowerCase();
        }

        for (int next = parser.next(); next != XmlPullParser.END_DOCUMENT; next = parser.next()) {
            switch (next) {
                case XmlPullParser.START_TAG: {
                    // Each child start tag becomes one item whose class is chosen by tag name. A
                    // tag with no registered class aborts the whole parse with an
                    // XmlPullParserException.
                    items.add(parseNamedObject());
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (endTag.equalsIgnoreCase(parser.getName())) {
                        return items;
                    }
                    break;
                }
            }
        }

        return items;
    }

    private XmlObject parseNamedObject() throws IOException, XmlPullParserException {
        String className = parser.getName();
        // The name goes to forName as written, without the lowercasing used for handler keys.
        ClassInfo classInfo = XmlObject.forName(className);
        if (classInfo == null) {
            throw new XmlPullParserException("Don't know class '" + className + "'.");
        } else {
            return parseInstance(classInfo);
        }
    }

    private XmlObject parseInstanceBody(ClassInfo classInfo) throws IOException,
            XmlPullParserException {
        XmlObject obj = classInfo.newObject();
        // start_tag
        String className = parser.getName();
        if (!TextUtils.isEmpty(className)) {
            className = className.toLowerCase();
        }

        // Starts from the current event, which is the item's own start tag, so that tag's
        // attributes are applied to the new object.
        int next = parser.getEventType();
        while (next != XmlPullParser.END_DOCUMENT) {
            switch (next) {
                case XmlPullParser.START_TAG: {
                    // attribute
                    String tag = parser.getName();
                    if (!TextUtils.isEmpty(tag)) {
                        tag = tag.toLowerCase();
                    }

                    if (parser.getAttributeCount() > 0) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            String attrName = parser.getAttributeName(i);
                            if (!TextUtils.isEmpty(attrName)) {
                                attrName = attrName.toLowerCase();
                            }
                            Handler h = classInfo.handlers().get(attrName);
                            if (h != null) {
                                ((ParseHandler) h).setAttribute(obj, parser.getAttributeValue(i));
                            }
                        }
                    }

                    // element
                    Handler h = classInfo.handlers().get(tag);
                    // Tags without a handler are skipped; their children come back through this
                    // loop.
                    if (h == null) {
                        break;
                    }
                    if (h instanceof ParseHandler) {
                        ((ParseHandler) h).parse(obj, parser);
                    } else if (h instanceof ChildHandler) {
                        ChildHandler childHandler = (ChildHandler) h;
                        ClassInfo childClassInfo = XmlObject.forTag(childHandler.childTag());
                        if (childClassInfo != null) {
                            childHandler.setChild(obj, parseObject(childClassInfo));
                        } else {
                            Logger.log("XmlResourceParser","unknown " + childHandler.childTag());
                        }
                    } else if (h instanceof ListHandler) {
                        ((ListHandler) h).addItems(obj, parseArray());
                    } else {
                        Logger.log("XmlResourceParser","Totally don't know what to do about this attribute");
                        // For a handler of any other type, one extra event is consumed before the
                        // loop's own next().
                        parser.next();
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    // Returns on the item's end tag, leaving the parser there for parseArrayItems
                    // to continue from.
                    if (className.equalsIgnoreCase(parser.getName())) {
                        return obj;
                    }
                    break;
                }
            }
            next = parser.next();
        }

        return obj;
    }

    public Object parseDocument() throws IOException, XmlPullParserException {
        XmlObject result = null;
        ClassInfo classInfo = null;

        // Begins at the current event, so a parser already positioned on a start tag is handled as
        // well.
        int next = parser.getEventType();
        while (next != XmlPullParser.END_DOCUMENT) {
            switch (next) {
                case XmlPullParser.START_TAG:
                    String className = parser.getName();
                    // The top-level lookup uses the raw tag name, and an unknown name throws
                    // instead of being skipped.
                    classInfo = XmlObject.forName(className);
                    if (classInfo == null) {
                        throw new XmlPullParserException("Unknown toplevel class '" + className
                                + "'.");
                    }
                    // When several top-level elements are reached, only the last object is kept.
                    // The method returns null when the document has no start tag.
                    result = parseObjectBody(classInfo);
                    break;
            }
            next = parser.next();
        }

        return result;
    }

}
