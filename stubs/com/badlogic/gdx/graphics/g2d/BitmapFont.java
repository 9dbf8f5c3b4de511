/*
 * Text is never rasterised here. Only the PNG header of the image file is read, and sizes come
 * from the parsed char, common and kerning lines alone.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX BitmapFont. It reads the glyph metrics of an
 * AngelCode BMFont text file so text can be measured; drawing text records it in the batch's frame
 * list.
 */
public class BitmapFont {
    private static final class Glyph {
        int width, height, xoffset, xadvance;
        Map<Integer, Integer> kerning;
    }

    private final Map<Integer, Glyph> glyphs = new HashMap<>();
    private final ae region;
    private float capHeight;
    private float scale = 1;
    private final TextBounds bounds = new TextBounds();

    /** BitmapFont(fontFile, imageFile, flip) */
    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
        // The flip argument is ignored in this stub, unlike libGDX, where true flips the glyph
        // regions for a y-down camera.
        region = new ae(new Texture(imageFile));
        float base = 0;
        for (String line : fontFile.readString().split("\r?\n")) {
            Map<String, String> v = values(line);
            if (line.startsWith("common ")) {
                base = number(v, "base");
            } else if (line.startsWith("char ")) {
                Glyph glyph = new Glyph();
                glyph.width = (int) number(v, "width");
                glyph.height = (int) number(v, "height");
                glyph.xoffset = (int) number(v, "xoffset");
                glyph.xadvance = (int) number(v, "xadvance");
                glyphs.put((int) number(v, "id"), glyph);
            } else if (line.startsWith("kerning ")) {
                Glyph first = glyphs.get((int) number(v, "first"));
                if (first != null) {
                    if (first.kerning == null) first.kerning = new HashMap<>();
                    first.kerning.put((int) number(v, "second"), (int) number(v, "amount"));
                }
            }
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            Glyph glyph = glyphs.get((int) c);
            if (glyph != null) capHeight = Math.max(capHeight, glyph.height);
        }
        if (capHeight == 0) capHeight = base;
    }

    private static Map<String, String> values(String line) {
        Map<String, String> v = new HashMap<>();
        for (String token : line.trim().split("\\s+")) {
            int eq = token.indexOf('=');
            if (eq > 0) v.put(token.substring(0, eq), token.substring(eq + 1).replace("\"", ""));
        }
        return v;
    }

    private static float number(Map<String, String> v, String key) {
        String s = v.get(key);
        return s == null ? 0 : Float.parseFloat(s);
    }

    /** setScale */
    public void a(float scale) {
        this.scale = scale;
    }

    /** getRegion */
    public ae c() {
        return region;
    }

    /** getBounds: width of the text and the cap height, scaled */
    public TextBounds a(CharSequence text) {
        float width = 0;
        Glyph last = null;
        for (int i = 0; i < text.length(); i++) {
            Glyph glyph = glyphs.get((int) text.charAt(i));
            if (glyph == null) continue;
            if (last != null) {
                width += last.xadvance;
                if (last.kerning != null) {
                    Integer k = last.kerning.get((int) text.charAt(i));
                    if (k != null) width += k;
                }
            }
            last = glyph;
        }
        if (last != null) width += Math.max(last.xadvance, last.xoffset + last.width);
        bounds.a = width * scale;
        bounds.b = capHeight * scale;
        return bounds;
    }

    /** draw(batch, text, x, y): y is the top of the text; records the text's box */
    public TextBounds a(SpriteBatch batch, CharSequence text, float x, float y) {
        TextBounds box = a(text);
        // Nothing is drawn here: only the measured box, from y minus the cap height up to y, is
        // recorded through the batch's transform.
        batch.recordDraw("\"" + text + "\"", x, y - box.b, box.a, box.b);
        return box;
    }

    /** Stand-in for libGDX BitmapFont.TextBounds: width {@code a}, height {@code b}. */
    public static class TextBounds {
        public float a;
        public float b;
    }
}
