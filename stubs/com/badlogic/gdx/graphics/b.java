package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Color (obfuscated name {@code graphics.b}); r, g, b, a are fields o, p, q, r. */
public class b {
    public float o;
    public float p;
    public float q;
    public float r;

    public b() {
        this(1, 1, 1, 1);
    }

    public b(float red, float green, float blue, float alpha) {
        o = red;
        p = green;
        q = blue;
        r = alpha;
    }
}
