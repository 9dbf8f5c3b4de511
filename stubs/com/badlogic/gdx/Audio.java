package com.badlogic.gdx;

/** Stand-in for libGDX Audio, reached as {@code g.c}. */
public class Audio {
    /** newMusic */
    public com.badlogic.gdx.b.a b(com.badlogic.gdx.c.a file) {
        return new com.badlogic.gdx.b.a(file);
    }
}
