/*
 * PowerLayer polls isDead each frame to drop a power, and recycle is left to implementers.
 */
package com.game.scene.power;

public interface Recyclable {
    void recycle();

    boolean isDead();
}
