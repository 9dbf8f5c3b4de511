package com.badlogic.gdx.graphics;

/** Stand-in for libGDX OrthographicCamera (obfuscated name {@code graphics.j}); zoom is field {@code o}. */
public class j extends Camera {
    /** zoom */
    public float o = 1;

    public j() {
    }

    /** A camera over a viewport of the given size, centred on it. */
    public j(float viewportWidth, float viewportHeight) {
        a.x = viewportWidth / 2;
        a.y = viewportHeight / 2;
    }
}
