package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector3 (obfuscated name {@code math.ah}). */
public class ah {
    public float x, y, z;

    public ah() {
    }

    public ah(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ah(ah v) {
        this(v.x, v.y, v.z);
    }

    /** set(Vector3) */
    public ah a(ah v) {
        x = v.x;
        y = v.y;
        z = v.z;
        return this;
    }

    /** add(x, y, z) */
    public ah b(float dx, float dy, float dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    /** add(Vector3) */
    public ah b(ah v) {
        return b(v.x, v.y, v.z);
    }
}
