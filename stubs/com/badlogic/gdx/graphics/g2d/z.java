package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.p;

/** Stand-in for libGDX TextureAtlas.AtlasRegion (obfuscated name {@code g2d.z}): a named region of an atlas page. */
public class z extends ae {
    public int index;
    public boolean rotate;
    public float offsetX;
    public float offsetY;
    public int originalWidth;
    public int originalHeight;

    public z(p texture, String name, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
        this.name = name;
        originalWidth = width;
        originalHeight = height;
    }
}
