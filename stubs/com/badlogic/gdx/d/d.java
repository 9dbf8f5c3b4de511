package com.badlogic.gdx.d;

import com.badlogic.gdx.math.ag;

/** Stand-in for libGDX GestureDetector.GestureListener (obfuscated name {@code d.d}). */
public interface d {
    /** touchDown */
    boolean a(float x, float y, int pointer, int button);

    /** tap */
    boolean b(float x, float y, int count, int button);

    /** longPress */
    boolean a(float x, float y);

    /** fling */
    boolean a(float velocityX, float velocityY, int button);

    /** pan */
    boolean a(float x, float y, float deltaX, float deltaY);

    /** zoom */
    boolean b(float initialDistance, float distance);

    /** pinch */
    boolean a(ag initialPointer1, ag initialPointer2, ag pointer1, ag pointer2);
}
