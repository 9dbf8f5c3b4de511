package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX Rectangle under its readable name: x, y, width, height. The game mostly
 * uses {@link af}, which extends it; the behaviour is here so an {@code af} also serves where a
 * Rectangle is asked for.
 */
public class Rectangle {
    public float x, y, width, height;

    public Rectangle() {
    }

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public Rectangle(Rectangle r) {
        this(r.x, r.y, r.width, r.height);
    }

    /** getX */
    public float a() {
        return x;
    }

    /** setX */
    public void a(float x) {
        this.x = x;
    }

    /** getY */
    public float b() {
        return y;
    }

    /** setY */
    public void b(float y) {
        this.y = y;
    }

    /** getWidth */
    public float c() {
        return width;
    }

    /** getHeight */
    public float d() {
        return height;
    }

    /** set */
    public Rectangle a(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /** overlaps */
    public boolean a(Rectangle r) {
        return x < r.x + r.width && x + width > r.x && y < r.y + r.height && y + height > r.y;
    }

    /** merge: grows to cover both rectangles */
    public Rectangle b(Rectangle r) {
        float minX = Math.min(x, r.x);
        float maxX = Math.max(x + width, r.x + r.width);
        float minY = Math.min(y, r.y);
        float maxY = Math.max(y + height, r.y + r.height);
        x = minX;
        width = maxX - minX;
        y = minY;
        height = maxY - minY;
        return this;
    }
}
