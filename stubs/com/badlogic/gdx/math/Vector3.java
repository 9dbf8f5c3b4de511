package com.badlogic.gdx.math;

/** Stand-in for libGDX Vector3. */
public class Vector3 {
    public float x, y, z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 v) {
        this(v.x, v.y, v.z);
    }

    /** set(Vector3) */
    public Vector3 a(Vector3 v) {
        x = v.x;
        y = v.y;
        z = v.z;
        return this;
    }

    /** add(x, y, z) */
    public Vector3 b(float dx, float dy, float dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    /** add(Vector3) */
    public Vector3 b(Vector3 v) {
        return b(v.x, v.y, v.z);
    }
}
