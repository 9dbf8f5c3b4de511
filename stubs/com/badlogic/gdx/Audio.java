package com.badlogic.gdx;

/** Stand-in for libGDX Audio, reached as {@code g.c}. */
public class Audio {
    /** newMusic */
    public com.badlogic.gdx.audio.Music b(com.badlogic.gdx.files.FileHandle file) {
        return new com.badlogic.gdx.audio.Music(file);
    }
}
