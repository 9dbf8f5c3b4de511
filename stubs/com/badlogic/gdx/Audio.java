package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX Audio, reached as {@code g.c}. */
public class Audio {
    /** newMusic */
    public Music b(FileHandle file) {
        return new Music(file);
    }
}
