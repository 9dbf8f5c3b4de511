package com.badlogic.gdx.math;

/**
 * Stand-in for libGDX Interpolation: maps progress 0..1 to an eased 0..1.
 */
public abstract class Interpolation {
    /** fade (smootherstep) */
    public static final Interpolation b = new Interpolation() {
        @Override
        public float a(float t) {
            return t * t * t * (t * (t * 6 - 15) + 10);
        }
    };

    /** swingOut: overshoots past 1 and settles back */
    public static final Interpolation F = new Interpolation() {
        @Override
        public float a(float t) {
            float s = 2f;
            t -= 1;
            return t * t * ((s + 1) * t + s) + 1;
        }
    };

    /** apply */
    public abstract float a(float alpha);
}
