package com.badlogic.gdx.math;

/** Stand-in for libGDX Rectangle (obfuscated name {@code math.af}); the behaviour is in {@link Rectangle}. */
public class af extends Rectangle {
    public af() {
    }

    public af(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public af(Rectangle r) {
        super(r);
    }
}
