package com.badlogic.gdx.b;

/**
 * Stand-in for libGDX Sound (obfuscated name {@code b.b}). Nothing is decoded or heard: each play
 * gets a new id, and the sound keeps how often it was played.
 */
public class b {
    private static long nextId;
    private final com.badlogic.gdx.c.a file;
    private int plays;

    public b(com.badlogic.gdx.c.a file) {
        this.file = file;
    }

    /** play(volume): returns the id of this play */
    public long a(float volume) {
        plays++;
        return nextId++;
    }

    public int getPlayCount() {
        return plays;
    }
}
