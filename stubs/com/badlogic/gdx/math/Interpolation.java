package com.badlogic.gdx.math;

/** Stand-in for libGDX Interpolation under its readable name; the constants live in {@link b}. */
public abstract class Interpolation extends b {
}
