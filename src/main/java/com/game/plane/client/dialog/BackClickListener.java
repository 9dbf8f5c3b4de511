/*
 * Handles the score screen's back button, which ScoreScreen.bindBackListener attaches. Its a
 * override passes true to the owner's backClickButton, which build created with a(false). Its b
 * override runs super.b, then passes false again, plays the click sound at 0.5 and calls the
 * owner's screen onBack.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class BackClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final ScoreScreen owner;
	
	BackClickListener(ScoreScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		owner.backClickButton.a(true);
		
		return super.a(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
	}
	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
		owner.backClickButton.a(false);
		
		ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5F);
		owner.getScreen().onBack();
	}

}
