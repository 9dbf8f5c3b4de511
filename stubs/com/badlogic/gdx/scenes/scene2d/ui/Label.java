package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.e.a.b_2;

/** Stand-in for libGDX scene2d ui Label: an actor holding a text. */
public class Label extends b_2 {
    private CharSequence text;

    /** setText */
    public void a(CharSequence text) {
        this.text = text;
    }
}
