package com.game.plane.client.screen.game;

/**
 * Listener of the game layer's debug button: a release shows or hides the FPS label that
 * update() fills.
 */
class DebugButtonListener extends com.badlogic.gdx.e.a.c.e {
	final GameScreen owner;

	DebugButtonListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);
		if (owner.fpsLabel != null) {
			owner.fpsLabel.a(!owner.fpsLabel.i());
		}
	}
}
