/*
 * Handles the shop's confirm button: a press shows the pressed image instead of the normal one,
 * and a release hides the not-enough-coins prompt, both confirm images and the backdrop through
 * hideConfirmButtons.
 */
package com.game.plane.client.dialog;

class ConfirmTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final ShopScreen screen;

	ConfirmTouchListener(ShopScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
			int button) {
		screen.confirmButton.a(false);
		screen.confirmButtonClick.a(true);
		return super.a(event, x, y, pointer, button);
	}

	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		screen.hideConfirmButtons();
		super.b(event, x, y, pointer, button);
	}
}
