package com.badlogic.gdx.graphics;

/** Stand-in for libGDX OrthographicCamera; zoom is field {@code o}. */
public class OrthographicCamera extends Camera {
    /** zoom */
    public float o = 1;

    public OrthographicCamera() {
    }

    /** A camera over a viewport of the given size, centred on it. */
    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        a.x = viewportWidth / 2;
        a.y = viewportHeight / 2;
    }
}
