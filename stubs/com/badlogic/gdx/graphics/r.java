package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Texture.TextureFilter (obfuscated name {@code graphics.r}). */
public enum r {
    Nearest, Linear
}
