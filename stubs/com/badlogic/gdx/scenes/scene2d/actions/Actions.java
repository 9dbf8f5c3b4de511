package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for libGDX scene2d Actions under its readable name: the builders of {@code e.a.a.a}. */
public class Actions extends com.badlogic.gdx.e.a.a.a {
}
