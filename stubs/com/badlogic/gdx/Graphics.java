package com.badlogic.gdx;

/**
 * Stand-in for libGDX Graphics, reached as {@code g.b}. The screen it reports is the game's
 * 480x800 design space: the backend maps view pixels into it. Delta time and frames per second
 * come from the frames the backend runs.
 */
public class Graphics {
    private final int width;
    private final int height;
    private float deltaTime;
    private long lastFrame = -1;
    private long secondStart;
    private int framesThisSecond;
    private int fps = 60;

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Called by the backend at the start of each frame with the Android clock in milliseconds. */
    public void frameStarted(long nowMillis) {
        if (lastFrame < 0) {
            deltaTime = 0;
            secondStart = nowMillis;
        } else {
            deltaTime = (nowMillis - lastFrame) / 1000f;
        }
        lastFrame = nowMillis;
        if (nowMillis - secondStart >= 1000) {
            fps = framesThisSecond;
            framesThisSecond = 0;
            secondStart = nowMillis;
        }
        framesThisSecond++;
    }

    /** Called by the backend after a pause so that the first frame afterwards has no long delta. */
    public void resetClock() {
        lastFrame = -1;
    }

    /** getWidth */
    public int c() {
        return width;
    }

    /** getHeight */
    public int d() {
        return height;
    }

    /** getDeltaTime, seconds */
    public float e() {
        return deltaTime;
    }

    /** getFramesPerSecond */
    public int f() {
        return fps;
    }
}
