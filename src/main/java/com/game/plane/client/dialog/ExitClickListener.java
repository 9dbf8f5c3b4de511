package com.game.plane.client.dialog;

import com.a.a.scene.ScreenManager;
import com.game.plane.client.screens.MainMenuScreen;
import com.game.util.AppContext;

class ExitClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final PauseScreen owner;
	
	ExitClickListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		// The pressed look is shown here and cleared again on release in b.
		owner.exitButtonPressed.a(true);
		return super.a(paramInputEvent, paramFloat1, paramFloat2, paramInt1,
				paramInt2);
	}

	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
		owner.exitButtonPressed.a(false);

		// In mode 11 the exit confirm is shown instead of leaving; any other mode pops this
		// screen and pushes a new main menu.
		if (AppContext.instance.getMode() == 11) {
			owner.showExitConfirm();
		} else {
			ScreenManager.instance.pop(false);
			ScreenManager.instance.push(new MainMenuScreen(), true);
		}
	}
}
