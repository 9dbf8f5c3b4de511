package com.badlogic.gdx;

/** Stand-in for libGDX Gdx under its readable name: the same static fields as {@link g}. */
public class Gdx extends g {
}
