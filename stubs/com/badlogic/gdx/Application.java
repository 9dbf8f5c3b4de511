package com.badlogic.gdx;

/** Stand-in for libGDX Application, reached as {@code g.a}. */
public class Application {
    /** getJavaHeap, in bytes */
    public long c() {
        Runtime rt = Runtime.getRuntime();
        return rt.totalMemory() - rt.freeMemory();
    }
}
