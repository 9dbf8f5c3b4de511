package com.a.a.scene.actor;

import com.badlogic.gdx.math.af;

/**
 * collidesWith reads the length of the returned array, so it must not be null.
 */
public interface Collidable {

    /**
     * Get the collision rectangles of this instance.
     *
     * @return the collision rectangles
     */
    af[] getVertices();
}
