/*
 * Handles the about screen's back button. Its a override passes true to the owner's
 * backButtonClick and returns the superclass result. Its b override first runs super.b, then
 * passes false to backButtonClick, plays MainMenuScreen.clickSound at volume 0.5 and calls onBack
 * on the owner's screen.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class AboutBackListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final AboutScreen owner;
	
	AboutBackListener(AboutScreen owner) {
		this.owner = owner;
	}
	
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		owner.backButtonClick.a(true);
		
		return super.a(paramInputEvent, paramFloat1, paramFloat2, paramInt1,
				paramInt2);
	}
	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
		owner.backButtonClick.a(false);
		ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5F);
		owner.getScreen().onBack();
	}
}
