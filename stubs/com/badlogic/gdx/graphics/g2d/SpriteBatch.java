package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for libGDX SpriteBatch. Nothing reaches
 * a GPU: each draw is written to the list of the frame being drawn (shared by all batches), and
 * the backend closes the frame after each render, so {@link #lastFrame()} lists what the last
 * frame drew. A transform (offset and scale, set by the scene stand-in for groups and the camera)
 * maps what is drawn into screen coordinates.
 */
public class SpriteBatch {
    /** One draw call: what was drawn and where, in the batch's coordinates (y up). */
    public static final class Drawn {
        public final String name;
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        public Drawn(String name, float x, float y, float width, float height) {
            this.name = name;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return String.format(java.util.Locale.ROOT, "%s @ %.1f,%.1f %.1fx%.1f", name, x, y, width, height);
        }
    }

    private static List<Drawn> drawing = new ArrayList<>();
    private static List<Drawn> last = Collections.emptyList();

    /** What the last finished frame drew, in drawing order. */
    public static List<Drawn> lastFrame() {
        return Collections.unmodifiableList(last);
    }

    /** Called by the backend after each render: the frame drawn so far becomes the last frame. */
    public static void frameDone() {
        last = drawing;
        drawing = new ArrayList<>();
    }

    /** Records a draw of something that is not a region, already in screen coordinates. */
    public static void record(String name, float x, float y, float width, float height) {
        drawing.add(new Drawn(name, x, y, width, height));
    }

    private final float[] color = {1, 1, 1, 1};

    private final float[] transform = {0, 0, 1, 1};

    public SpriteBatch() {
        this(1000);
    }

    public SpriteBatch(int size) {
    }

    /** A copy of {offsetX, offsetY, scaleX, scaleY}. */
    public float[] getTransform() {
        return transform.clone();
    }

    /** Every later draw is recorded at (offsetX + x * scaleX, offsetY + y * scaleY), sized by the scale. */
    public void setTransform(float offsetX, float offsetY, float scaleX, float scaleY) {
        transform[0] = offsetX;
        transform[1] = offsetY;
        transform[2] = scaleX;
        transform[3] = scaleY;
    }

    /** Records a draw in this batch's coordinates, through its transform. */
    protected void recordDraw(String name, float x, float y, float width, float height) {
        record(name, transform[0] + x * transform[2], transform[1] + y * transform[3],
                width * transform[2], height * transform[3]);
    }

    /** setColor(r, g, b, a) */
    public void a(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    /** the colour set last, as r, g, b, a */
    public float[] getColor() {
        return color.clone();
    }

    /** begin (nothing to set up) */
    public void b() {
    }

    /** end (nothing to flush) */
    public void c() {
    }

    /** dispose */
    public void d() {
    }

    /** disableBlending (nothing is blended here) */
    public void g() {
    }

    /** enableBlending */
    public void h() {
    }

    /** draw(region, x, y) at the region's size */
    public void a(ae region, float x, float y) {
        a(region, x, y, region.r(), region.s());
    }

    /** draw(region, x, y, width, height) */
    public void a(ae region, float x, float y, float width, float height) {
        recordDraw(region.getName(), x, y, width, height);
    }

    /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation): records the scaled box */
    public void a(ae region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        float left = x + originX - originX * scaleX;
        float bottom = y + originY - originY * scaleY;
        recordDraw(region.getName(), left, bottom, width * scaleX, height * scaleY);
    }
}
