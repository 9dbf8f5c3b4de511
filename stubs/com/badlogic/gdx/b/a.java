package com.badlogic.gdx.b;

/**
 * Stand-in for libGDX Music (obfuscated name {@code b.a}). Nothing is decoded or heard: it holds
 * its state (playing, paused, looping, volume), and plays until it is paused or stopped.
 */
public class a {
    private final com.badlogic.gdx.c.a file;
    private boolean playing;
    private boolean looping;
    private float volume = 1;

    public a(com.badlogic.gdx.c.a file) {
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
