package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.ae;

/** Stand-in for libGDX scene2d ui Image under its readable name: the image of {@code e.a.b.a}. */
public class Image extends com.badlogic.gdx.e.a.b.a {
    public Image(ae region) {
        super(region);
    }
}
