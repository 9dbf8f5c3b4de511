package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;
import com.game.plane.client.save.SaveData;

class PauseSoundOnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	
	final PauseScreen owner;
	
	PauseSoundOnListener(PauseScreen owner) {
		this.owner = owner;
	}

	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		// The sound button is shown here and not hidden on release; PauseSoundOffListener
		// hides it when sound is turned off.
		owner.soundButton.a(true);
		owner.soundButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f, 0.5f));
		owner.soundButton.a(com.badlogic.gdx.e.a.a.a.c(1, 1, 0.3F, com.badlogic.gdx.math.Interpolation.F));
		return super.a(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
	}
	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		ItemQueue.enabled = true;
		ItemQueue.instance.play(MainMenuScreen.clickSound, 1.0F);
		
		// flagsA[1] = 1 stores sound as on; PauseSoundOffListener writes 0.
		SaveData.flagsA[1] = 1;
		
    	super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
	}

}
