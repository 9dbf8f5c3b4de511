/*
 * Handles confirm in the pause screen's exit confirm. It logs, hides the confirm, pops the current
 * screen from ScreenManager and pushes a new MainMenuScreen. It returns true without calling the
 * superclass a.
 */
package com.game.plane.client.dialog;

import com.a.a.scene.ScreenManager;
import com.game.plane.client.screens.MainMenuScreen;

class ConfirmClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
final PauseScreen owner;
	
	ConfirmClickListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		System.out.println("actConfirm");
		owner.hideExitConfirm();
		ScreenManager.instance.pop(false);
		ScreenManager.instance.push(new MainMenuScreen(), true);

		return true;
	}
}
