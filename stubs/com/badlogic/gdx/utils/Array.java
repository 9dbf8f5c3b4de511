package com.badlogic.gdx.utils;

/** Stand-in for libGDX Array under its readable name: the same list as {@link a}. */
public class Array<T> extends a<T> {
    public Array() {
    }

    public Array(int capacity) {
        super(capacity);
    }

    public Array(boolean ordered, int capacity) {
        super(ordered, capacity);
    }
}
