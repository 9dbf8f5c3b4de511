package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for libGDX XmlReader.Element (obfuscated name {@code utils.av}): one element of a parsed
 * XML tree, with its name, attributes, text and children. The getters by name look at the
 * attribute first, then at the text of the first child of that name.
 */
public class av {
    private final String name;
    private final av parent;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final List<av> children = new ArrayList<>();
    private String text;

    public av(String name, av parent) {
        this.name = name;
        this.parent = parent;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void addChild(av child) {
        children.add(child);
    }

    public void setText(String text) {
        this.text = text;
    }

    /** getName */
    public String a() {
        return name;
    }

    /** getParent */
    public av d() {
        return parent;
    }

    /** getText (null when the element has none) */
    public String c() {
        return text;
    }

    /** getChildCount */
    public int b() {
        return children.size();
    }

    /** getChild(index) */
    public av a(int index) {
        return children.get(index);
    }

    /** getChildByName (null when there is none) */
    public av d(String childName) {
        for (av child : children) {
            if (child.name.equals(childName)) return child;
        }
        return null;
    }

    /** getChildrenByName */
    public Array<av> e(String childName) {
        Array<av> found = new Array<>();
        for (av child : children) {
            if (child.name.equals(childName)) found.a(child);
        }
        return found;
    }

    private String lookup(String key) {
        String value = attributes.get(key);
        if (value != null) return value;
        av child = d(key);
        return child == null ? null : child.text;
    }

    private String required(String key) {
        String value = lookup(key);
        if (value == null) {
            throw new RuntimeException("Element " + name + " doesn't have attribute or child: " + key);
        }
        return value.trim();
    }

    /** getAttribute (null when there is none) */
    public String a(String key) {
        return lookup(key);
    }

    /** get(name) (null when there is none) */
    public String f(String key) {
        return lookup(key);
    }

    /** getInt(name) */
    public int g(String key) {
        return Integer.parseInt(required(key));
    }

    /** getFloat(name) */
    public float h(String key) {
        return Float.parseFloat(required(key));
    }

    /** getBoolean(name) */
    public boolean i(String key) {
        return Boolean.parseBoolean(required(key));
    }

    @Override
    public String toString() {
        return "<" + name + " " + attributes + (text == null ? "" : " " + text) + " children=" + children.size() + ">";
    }
}
