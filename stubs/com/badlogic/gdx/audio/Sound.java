package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX Sound. Nothing is decoded or heard: each play
 * gets a new id, and the sound keeps how often it was played.
 */
public class Sound {
    private static long nextId;
    private final FileHandle file;
    private int plays;

    public Sound(FileHandle file) {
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
