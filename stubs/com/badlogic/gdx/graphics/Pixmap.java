package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Pixmap: an RGBA8888 pixel buffer in memory. */
public class Pixmap {
    private final int width;
    private final int height;
    private final Format format;
    private int[] pixels;
    private int color;

    public Pixmap(int width, int height, Format format) {
        this.width = width;
        this.height = height;
        this.format = format;
        pixels = new int[width * height];
    }

    /** setColor(packed RGBA8888) */
    public void a(int rgba) {
        color = rgba;
    }

    /** fillRectangle */
    public void a(int x, int y, int w, int h) {
        for (int row = Math.max(y, 0); row < Math.min(y + h, height); row++) {
            for (int col = Math.max(x, 0); col < Math.min(x + w, width); col++) {
                pixels[row * width + col] = color;
            }
        }
    }

    /** getWidth */
    public int b() {
        return width;
    }

    /** getHeight */
    public int c() {
        return height;
    }

    /** the packed RGBA8888 value at a pixel */
    public int getPixel(int x, int y) {
        return pixels[y * width + x];
    }

    /** dispose */
    public void d() {
        pixels = new int[0];
    }

    /** Stand-in for libGDX Pixmap.Format. */
    public enum Format {
        RGBA8888
    }
}
