package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector2 (obfuscated name {@code math.ag}); x is field {@code g}, y is {@code h}. */
public class ag {
    public float g;
    public float h;

    public ag() {
    }

    public ag(float x, float y) {
        g = x;
        h = y;
    }

    public ag(ag v) {
        g = v.g;
        h = v.h;
    }

    /** set */
    public ag a(float x, float y) {
        g = x;
        h = y;
        return this;
    }

    /** angle in degrees, 0..360, counter-clockwise from the x axis */
    public float b() {
        float angle = (float) Math.toDegrees(Math.atan2(h, g));
        if (angle < 0) angle += 360;
        return angle;
    }

    /** setAngle in degrees, keeping the length */
    public ag a(float degrees) {
        float len = (float) Math.sqrt(g * g + h * h);
        double rad = Math.toRadians(degrees);
        g = (float) (len * Math.cos(rad));
        h = (float) (len * Math.sin(rad));
        return this;
    }

    /** dst(x, y) */
    public float b(float x, float y) {
        float dx = x - g, dy = y - h;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** dst(Vector2) */
    public float b(ag v) {
        return b(v.g, v.h);
    }
}
