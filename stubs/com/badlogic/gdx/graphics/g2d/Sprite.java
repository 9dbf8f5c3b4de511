/*
 * Unlike libGDX Sprite, which bakes its colour into its own vertices, this stub sets its colour on
 * the batch for each draw and then restores the previous colour.
 */
package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for libGDX Sprite: a region with position, size,
 * origin, rotation, scale and colour. Drawing hands the transformed region to the batch.
 */
public class Sprite {
    private ae region;
    private float x, y, width, height;
    private float originX, originY;
    private float rotation;
    private float scaleX = 1, scaleY = 1;
    private final float[] color = {1, 1, 1, 1};

    public Sprite(ae region) {
        this.region = region;
        width = region.r();
        height = region.s();
        originX = width / 2;
        originY = height / 2;
    }

    public Sprite(Sprite sprite) {
        region = sprite.region;
        x = sprite.x;
        y = sprite.y;
        width = sprite.width;
        height = sprite.height;
        originX = sprite.originX;
        originY = sprite.originY;
        rotation = sprite.rotation;
        scaleX = sprite.scaleX;
        scaleY = sprite.scaleY;
        System.arraycopy(sprite.color, 0, color, 0, 4);
    }

    /** setRegion (the size stays) */
    public void a(ae region) {
        this.region = region;
    }

    /** setX */
    public void a(float x) {
        this.x = x;
    }

    /** setY */
    public void b(float y) {
        this.y = y;
    }

    /** setPosition */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setSize */
    public void a(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** getWidth */
    public float d() {
        return width;
    }

    /** getHeight */
    public float e() {
        return height;
    }

    /** setOrigin */
    public void d(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** setRotation, degrees */
    public void e(float degrees) {
        rotation = degrees;
    }

    /** setScale */
    public void e(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** setColor */
    public void b(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    /** draw(batch) */
    public void a(SpriteBatch batch) {
        float[] old = batch.getColor();
        batch.a(color[0], color[1], color[2], color[3]);
        batch.a(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
        batch.a(old[0], old[1], old[2], old[3]);
    }
}
