package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX Files, reached as {@code g.e}: internal files are the Activity's assets. */
public class Files {
    private final android.content.res.AssetManager assets;

    public Files(android.content.res.AssetManager assets) {
        this.assets = assets;
    }

    public android.content.res.AssetManager getAssets() {
        return assets;
    }

    /** internal */
    public FileHandle b(String path) {
        return new FileHandle(this, path);
    }
}
