package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for libGDX Music. Nothing is decoded or heard: it holds
 * its state (playing, paused, looping, volume), and plays until it is paused or stopped.
 */
public class Music {
    private final FileHandle file;
    private boolean playing;
    private boolean looping;
    private float volume = 1;

    public Music(FileHandle file) {
        this.file = file;
    }

    /** play */
    public void a() {
        playing = true;
    }

    /** pause */
    public void b() {
        playing = false;
    }

    /** stop */
    public void c() {
        playing = false;
    }

    /** isPlaying */
    public boolean e() {
        return playing;
    }

    /** setLooping */
    public void a(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    /** setVolume */
    public void a(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        return file.path() + (playing ? " playing" : " stopped") + (looping ? " looping" : "") + " volume " + volume;
    }
}
