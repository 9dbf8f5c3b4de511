package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Pixmap.Format (obfuscated name {@code graphics.m}). */
public enum m {
    RGBA8888
}
