package com.badlogic.gdx.utils;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX XmlReader: hands the file to Android's
 * XmlPullParser and builds the element tree ({@link av}) the game walks.
 */
public class XmlReader {
    /** parse(FileHandle): the root element */
    public av a(FileHandle file) throws IOException {
        try (InputStream in = file.read()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            av root = null;
            av current = null;
            StringBuilder text = new StringBuilder();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    av element = new av(parser.getName(), current);
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    if (current == null) root = element;
                    else current.addChild(element);
                    current = element;
                    // Text before a child element is dropped here and the rest is trimmed, whereas
                    // libGDX appends every text run to the element's text.
                    text.setLength(0);
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String value = text.toString().trim();
                    if (!value.isEmpty() && current.c() == null) current.setText(value);
                    text.setLength(0);
                    current = current.d();
                }
            }
            if (root == null) throw new IOException("No root element: " + file.path());
            return root;
        } catch (XmlPullParserException e) {
            throw new IOException("Error parsing file: " + file.path(), e);
        }
    }
}
