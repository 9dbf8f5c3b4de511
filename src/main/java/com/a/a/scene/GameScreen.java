package com.a.a.scene;

import com.badlogic.gdx.Screen;

/**
 * Marker interface that adds nothing to Screen and gives game screens a shared type.
 */
public interface GameScreen extends Screen {
}
