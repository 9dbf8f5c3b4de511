package com.badlogic.gdx;

/**
 * Stand-in for libGDX Gdx: the static service holders. The Android
 * backend stand-in fills them in {@code AndroidApplication.initialize}.
 */
public class Gdx {
    /** app */
    public static Application a;
    /** graphics */
    public static Graphics b;
    /** audio */
    public static Audio c;
    /** input */
    public static Input d;
    /** files */
    public static Files e;
    /** gl */
    public static GL g;
}
