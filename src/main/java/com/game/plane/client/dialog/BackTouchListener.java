/*
 * Handles the shop's back button. A press hides the normal image and shows the pressed one. A
 * release swaps them back and, only when the shop's exitRequested flag is set, plays a click
 * sound, calls onBack on the owning screen and clears the flag.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;
import com.game.plane.client.screen.game.GameScreen;

class BackTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final ShopScreen screen;

	BackTouchListener(ShopScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
			int button) {
		screen.backButton.a(false);
		screen.backButtonClick.a(true);
		return super.a(event, x, y, pointer, button);
	}

	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);
		screen.backButton.a(true);
		screen.backButtonClick.a(false);
		if (screen.exitRequested) {
			if (MainMenuScreen.clickSound != null) {
				ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
			} else {
				ItemQueue.instance.play(GameScreen.sndClick, 0.5f);
			}
			screen.getScreen().onBack();
			// The flag is cleared after onBack, so a repeated release does nothing until show sets
			// it again.
			screen.exitRequested = false;
		}
	}
}
