package com.game.plane.client.screen.game;

/**
 * Listener of the game layer's debug button: a release shows or hides the FPS label that
 * update() fills.
 */
class DebugButtonListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final GameScreen owner;

	DebugButtonListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);
		if (owner.fpsLabel != null) {
			owner.fpsLabel.a(!owner.fpsLabel.i());
		}
	}
}
