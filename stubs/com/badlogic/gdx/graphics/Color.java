package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Color under its readable name; the fields come from {@link b}. */
public class Color extends b {
    public Color() {
    }

    public Color(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }
}
