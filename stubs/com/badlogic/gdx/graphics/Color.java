package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Color; r, g, b, a are fields o, p, q, r. */
public class Color {
    public float o;
    public float p;
    public float q;
    public float r;

    public Color() {
        this(1, 1, 1, 1);
    }

    public Color(float red, float green, float blue, float alpha) {
        o = red;
        p = green;
        q = blue;
        r = alpha;
    }
}
