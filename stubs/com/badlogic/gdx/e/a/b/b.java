package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

/** Stand-in for libGDX scene2d ui Label (obfuscated name {@code e.a.b.b}): an actor holding a text. */
public class b extends b_2 {
    private CharSequence text;

    /** setText */
    public void a(CharSequence text) {
        this.text = text;
    }
}
