package com.badlogic.gdx.graphics;

/** Stand-in for libGDX Camera: the game reads its position as field {@code a}. */
public class Camera {
    /** position */
    public com.badlogic.gdx.math.Vector3 a = new com.badlogic.gdx.math.Vector3();
}
