package com.badlogic.gdx;

/** Stand-in for the libGDX GL10 object, reached as {@code g.g}. Nothing is drawn on a GPU. */
public class GL {
    public void glClear(int mask) {
    }
}
