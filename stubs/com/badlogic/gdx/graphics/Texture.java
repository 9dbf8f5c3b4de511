package com.badlogic.gdx.graphics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX Texture. Nothing is uploaded: a texture
 * knows its name and size (from the PNG header of its file, or from the pixmap it was made of).
 */
public class Texture {
    private String name;
    private int width;
    private int height;
    private TextureFilter minFilter = TextureFilter.Nearest;
    private TextureFilter magFilter = TextureFilter.Nearest;
    private boolean disposed;

    public Texture(Pixmap pixmap) {
        name = "pixmap" + pixmap.b() + "x" + pixmap.c();
        width = pixmap.b();
        height = pixmap.c();
    }

    /** Reads the width and height from the IHDR chunk of a PNG file. */
    public Texture(FileHandle file) {
        name = file.path();
        try (InputStream in = file.read()) {
            DataInputStream data = new DataInputStream(in);
            byte[] signature = new byte[8];
            data.readFully(signature);
            if ((signature[0] & 0xff) != 0x89 || signature[1] != 'P' || signature[2] != 'N' || signature[3] != 'G') {
                throw new RuntimeException("Not a PNG file: " + file.path());
            }
            data.readInt(); // IHDR length
            byte[] type = new byte[4];
            data.readFully(type);
            if (!"IHDR".equals(new String(type, "US-ASCII"))) {
                throw new RuntimeException("PNG without IHDR: " + file.path());
            }
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture: " + file.path(), e);
        }
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** setFilter(min, mag) */
    public void a(TextureFilter min, TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    /** getTextureData */
    public TextureData j() {
        return new TextureData(name, width, height);
    }

    /** load(TextureData): takes the data's size and name again */
    public void a(TextureData data) {
        name = data.name;
        width = data.width;
        height = data.height;
        disposed = false;
    }

    /** dispose */
    public void d() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Stand-in for libGDX Texture.TextureFilter. */
    public enum TextureFilter {
        Nearest, Linear
    }
}
