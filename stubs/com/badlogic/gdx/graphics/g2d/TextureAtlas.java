/*
 * Each page gives only its PNG header. Page settings such as filter and format are skipped, so
 * they are never applied to the page texture.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX TextureAtlas: reads a libGDX pack text file
 * (the game names them {@code .ttp}) into named regions with bounds. The page images sit next to
 * the pack file; only their PNG headers are read.
 */
public class TextureAtlas {
    private final List<AtlasRegion> regions = new ArrayList<>();

    public TextureAtlas(FileHandle packFile) {
        Texture page = null;
        AtlasRegion region = null;
        for (String raw : packFile.readString().split("\r?\n")) {
            String line = raw.replace("\t", "  ");
            if (line.trim().isEmpty()) {
                page = null;
                region = null;
                continue;
            }
            if (page == null) {
                page = new Texture(packFile.sibling(line.trim()));
                continue;
            }
            int colon = line.indexOf(':');
            boolean indented = line.startsWith(" ");
            if (colon < 0) {
                region = new AtlasRegion(page, line.trim(), 0, 0, 0, 0);
                regions.add(region);
                continue;
            }
            if (!indented || region == null) {
                continue; // page settings: size, format, filter, repeat
            }
            String key = line.substring(0, colon).trim();
            String[] v = line.substring(colon + 1).split(",");
            switch (key) {
                case "rotate":
                    // A rotated region keeps the size read from the file, whereas libGDX swaps
                    // width and height for a rotated region.
                    region.rotate = Boolean.parseBoolean(v[0].trim());
                    break;
                case "xy":
                    region.regionX = Integer.parseInt(v[0].trim());
                    region.regionY = Integer.parseInt(v[1].trim());
                    break;
                case "size":
                    region.regionWidth = Integer.parseInt(v[0].trim());
                    region.regionHeight = Integer.parseInt(v[1].trim());
                    break;
                case "orig":
                    region.originalWidth = Integer.parseInt(v[0].trim());
                    region.originalHeight = Integer.parseInt(v[1].trim());
                    break;
                case "offset":
                    region.offsetX = Integer.parseInt(v[0].trim());
                    region.offsetY = Integer.parseInt(v[1].trim());
                    break;
                case "index":
                    region.index = Integer.parseInt(v[0].trim());
                    break;
                default:
                    break;
            }
        }
    }

    /** findRegion: the first region of that name, or null */
    public AtlasRegion a(String name) {
        for (AtlasRegion region : regions) {
            if (region.name.equals(name)) return region;
        }
        return null;
    }

    /** Stand-in for libGDX TextureAtlas.AtlasRegion: a named region of an atlas page. */
    public static class AtlasRegion extends ae {
        public int index;
        public boolean rotate;
        public float offsetX;
        public float offsetY;
        public int originalWidth;
        public int originalHeight;

        public AtlasRegion(Texture texture, String name, int x, int y, int width, int height) {
            super(texture, x, y, width, height);
            this.name = name;
            originalWidth = width;
            originalHeight = height;
        }
    }
}
