package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in for libGDX scene2d InputEvent (obfuscated name {@code e.a.f}); it extends the readable
 * name so the one event the stage sends fits listeners written against either.
 */
public class f extends InputEvent {
}
