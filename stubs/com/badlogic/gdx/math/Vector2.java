package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector2 under its readable name; the behaviour is in {@link ag}. */
public class Vector2 extends ag {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }

    public Vector2(ag v) {
        super(v);
    }
}
