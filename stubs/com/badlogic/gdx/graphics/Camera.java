package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX Camera: the game reads its position as field {@code a}. */
public class Camera {
    /** position */
    public Vector3 a = new Vector3();
}
