package com.badlogic.gdx;

/** Stand-in for libGDX Screen; the game's screens have no dispose. */
public interface Screen {
    /** show */
    void a();

    /** render */
    void a(float delta);

    /** resize */
    void a(int width, int height);

    /** hide */
    void b();

    /** pause */
    void c();

    /** resume */
    void d();

    /** pause under its readable name; game screens override and call it */
    default void pause() {
    }

    /** resume under its readable name; game screens override and call it */
    default void resume() {
    }
}
