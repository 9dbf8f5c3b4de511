/*
 * Every handle reads from the app's assets through its Files object. Unlike libGDX FileHandle, it
 * has no file type, so nothing is read from local, external, classpath or absolute storage.
 */
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.badlogic.gdx.Files;

/**
 * Stand-in for libGDX FileHandle: an internal file, read from the
 * running Activity's assets.
 */
public class FileHandle {
    private final Files files;
    private final String path;

    public FileHandle(Files files, String path) {
        this.files = files;
        this.path = path.replace('\\', '/');
    }

    public String path() {
        return path;
    }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new FileHandle(files, slash < 0 ? "" : path.substring(0, slash));
    }

    public FileHandle child(String name) {
        return new FileHandle(files, path.isEmpty() ? name : path + "/" + name);
    }

    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    public InputStream read() {
        try {
            return files.getAssets().open(path);
        } catch (IOException e) {
            throw new RuntimeException("File not found: " + path + " (Internal)", e);
        }
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path, e);
        }
    }

    public String readString() {
        try {
            return new String(readBytes(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return path;
    }
}
