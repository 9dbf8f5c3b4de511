package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX Animation: key frames shown for a fixed time each. */
public class Animation {
    private final ae[] keyFrames;
    /** frameDuration, seconds */
    public float b;

    public Animation(float frameDuration, ae... keyFrames) {
        b = frameDuration;
        this.keyFrames = keyFrames;
    }

    /** getKeyFrame(stateTime): not looping, stays on the last frame */
    public ae a(float stateTime) {
        return a(stateTime, false);
    }

    /** getKeyFrame(stateTime, looping) */
    public ae a(float stateTime, boolean looping) {
        int frame = (int) (stateTime / b);
        if (looping) {
            frame = frame % keyFrames.length;
        } else {
            frame = Math.min(keyFrames.length - 1, frame);
        }
        return keyFrames[frame];
    }

    /** isAnimationFinished(stateTime) */
    public boolean b(float stateTime) {
        return keyFrames.length - 1 < (int) (stateTime / b);
    }
}
