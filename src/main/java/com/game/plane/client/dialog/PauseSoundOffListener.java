/*
 * Turns sound effects off from the pause screen. After the superclass b runs, it acts only when
 * ItemQueue.enabled is true. It then clears that flag, stores 0 in SaveData.flagsA[1] and passes
 * false to the owner's soundButton.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.save.SaveData;

class PauseSoundOffListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	
	final PauseScreen owner;
	
	PauseSoundOffListener(PauseScreen owner) {
		this.owner = owner;
	}

	

	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		
    	super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
    	if (ItemQueue.enabled == true) {
			ItemQueue.enabled = false;
			
			SaveData.flagsA[1] = 0;
			owner.soundButton.a(false);
		}
	}	

}
