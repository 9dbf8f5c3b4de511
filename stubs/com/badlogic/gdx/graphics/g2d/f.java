package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX BitmapFont.TextBounds (obfuscated name {@code g2d.f}): width {@code a}, height {@code b}. */
public class f {
    public float a;
    public float b;
}
