package com.badlogic.gdx.e.a;

/**
 * Stand-in for libGDX scene2d Action (obfuscated name {@code e.a.a_2}): something an actor runs
 * on each act until it answers that it is done. The kinds are built by {@code e.a.a.a} (Actions).
 */
public abstract class a_2 {
    protected b_2 actor;

    /** Advances by delta seconds; true when done. */
    public abstract boolean act(float delta);

    /** Makes the action start over the next time it acts (used by repeat). */
    public void restart() {
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
