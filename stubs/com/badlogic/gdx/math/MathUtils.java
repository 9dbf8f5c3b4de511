package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for libGDX MathUtils: random numbers and degree trigonometry. */
public class MathUtils {
    public static final Random random = new Random();

    /** random(start, end), end exclusive */
    public static float a(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random(range), 0..range inclusive */
    public static int a(int range) {
        return random.nextInt(range + 1);
    }

    /** random(start, end), both inclusive */
    public static int a(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }

    /** random(range), 0..range exclusive */
    public static float e(float range) {
        return random.nextFloat() * range;
    }

    /** sinDeg */
    public static float c(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }

    /** cosDeg */
    public static float d(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    /** random(start, end), both inclusive, under its readable name */
    public static int random(int start, int end) {
        return a(start, end);
    }
}
