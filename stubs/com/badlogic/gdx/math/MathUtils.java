package com.badlogic.gdx.math;

/** Stand-in for libGDX MathUtils under its readable name; the obfuscated members come from {@link z}. */
public class MathUtils extends z {
    public static int random(int start, int end) {
        return a(start, end);
    }
}
