/*
 * Only pointer 0 drives the shared state, and touch-down resets it. Unlike libGDX, whose fling
 * velocity comes from a tracker of recent movement, this stub divides the whole move since
 * touch-down by the whole touch time.
 */
package com.badlogic.gdx.input;

import android.os.SystemClock;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.ag;

/**
 * Stand-in for libGDX GestureDetector: turns the first pointer's
 * touches into touchDown, pan, tap (with a tap count) and fling calls on its listener. Times come
 * from the Android clock. Long presses and two-finger gestures are not detected.
 */
public class GestureDetector implements InputProcessor {
    private static final float TAP_SQUARE = 20;
    private static final long TAP_COUNT_INTERVAL = 400;
    private static final long MAX_FLING_DELAY = 150;

    private final GestureListener listener;
    private boolean inTapSquare;
    private boolean panning;
    private float downX, downY;
    private long downTime;
    private float lastX, lastY;
    private long lastDragTime;
    private int tapCount;
    private long lastTapTime;
    private float lastTapX, lastTapY;

    public GestureDetector(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        if (pointer > 0) return false;
        inTapSquare = true;
        panning = false;
        downX = lastX = x;
        downY = lastY = y;
        downTime = lastDragTime = SystemClock.uptimeMillis();
        return listener.a(x, y, pointer, button);
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        if (pointer > 0) return false;
        if (inTapSquare && (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE)) {
            inTapSquare = false;
        }
        if (inTapSquare) return false;
        panning = true;
        float deltaX = x - lastX;
        float deltaY = y - lastY;
        lastX = x;
        lastY = y;
        lastDragTime = SystemClock.uptimeMillis();
        return listener.a(x, y, deltaX, deltaY);
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        if (pointer > 0) return false;
        long now = SystemClock.uptimeMillis();
        if (inTapSquare) {
            if (now - lastTapTime > TAP_COUNT_INTERVAL
                    || Math.abs(x - lastTapX) > TAP_SQUARE || Math.abs(y - lastTapY) > TAP_SQUARE) {
                tapCount = 0;
            }
            tapCount++;
            lastTapTime = now;
            lastTapX = x;
            lastTapY = y;
            return listener.b(x, y, tapCount, button);
        }
        boolean handled = false;
        if (panning && now - lastDragTime < MAX_FLING_DELAY) {
            // For example, a touch-up 300 pixels right of the touch-down, 500 ms after it, gives a
            // fling of 600 pixels per second along x.
            float seconds = Math.max(now - downTime, 1) / 1000f;
            handled = listener.a((x - downX) / seconds, (y - downY) / seconds, button);
        }
        panning = false;
        return handled;
    }

    @Override
    public boolean a(int keycode) {
        return false;
    }

    @Override
    public boolean b(int keycode) {
        return false;
    }

    @Override
    public boolean a(char character) {
        return false;
    }

    /** Stand-in for libGDX GestureDetector.GestureListener. */
    public interface GestureListener {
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
}
