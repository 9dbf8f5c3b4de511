package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX TextureRegion (obfuscated name {@code g2d.ae}): a rectangle of a texture.
 * It also carries a name (the atlas region's, or the texture's) so drawn frames can be listed.
 */
public class ae {
    Texture texture;
    int regionX;
    int regionY;
    int regionWidth;
    int regionHeight;
    String name;

    public ae() {
    }

    public ae(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public ae(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        regionWidth = width;
        regionHeight = height;
        name = texture.getName();
    }

    public ae(ae region) {
        texture = region.texture;
        regionX = region.regionX;
        regionY = region.regionY;
        regionWidth = region.regionWidth;
        regionHeight = region.regionHeight;
        name = region.name;
    }

    public String getName() {
        return name;
    }

    /** getTexture */
    public Texture k() {
        return texture;
    }

    /** getRegionWidth */
    public int r() {
        return regionWidth;
    }

    /** getRegionHeight */
    public int s() {
        return regionHeight;
    }

    /** split(tileWidth, tileHeight): [row][column] tiles, rows from the top */
    public ae[][] a(int tileWidth, int tileHeight) {
        int rows = regionHeight / tileHeight;
        int cols = regionWidth / tileWidth;
        ae[][] tiles = new ae[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                ae tile = new ae(this);
                tile.regionX = regionX + col * tileWidth;
                tile.regionY = regionY + row * tileHeight;
                tile.regionWidth = tileWidth;
                tile.regionHeight = tileHeight;
                tile.name = name + "[" + row + "][" + col + "]";
                tiles[row][col] = tile;
            }
        }
        return tiles;
    }

    @Override
    public String toString() {
        return name;
    }
}
