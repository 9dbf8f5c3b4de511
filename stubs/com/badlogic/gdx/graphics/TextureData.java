package com.badlogic.gdx.graphics;

/** Stand-in for libGDX TextureData: what a texture was made from, handed back to reload it. */
public class TextureData {
    final String name;
    final int width;
    final int height;

    TextureData(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
