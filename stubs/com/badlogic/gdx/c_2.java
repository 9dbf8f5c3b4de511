package com.badlogic.gdx;

/** Stand-in for libGDX ApplicationListener (obfuscated name {@code c_2}). */
public interface c_2 {
    /** create */
    void a();

    /** resize */
    void a(int width, int height);

    /** render */
    void b();

    /** pause */
    void c();

    /** resume */
    void d();

    /** dispose */
    void e();
}
