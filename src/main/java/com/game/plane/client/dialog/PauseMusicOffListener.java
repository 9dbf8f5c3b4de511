/*
 * Turns music off from the pause screen. On b, after the superclass runs, it clears
 * MusicPlayer.enabled, stops the player, stores 0 in SaveData.flagsA[0] and passes false to the
 * owner's musicButton.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.save.SaveData;

class PauseMusicOffListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final PauseScreen owner;
	
	PauseMusicOffListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		
		super.b(paramInputEvent, paramFloat1, paramFloat2, paramInt1, paramInt2);
		// Acts only when music is on, so a click while it is already off changes nothing.
		if (MusicPlayer.enabled) {
			MusicPlayer.enabled = false;
			MusicPlayer.instance.stop();
			SaveData.flagsA[0] = 0;
			owner.musicButton.a(false);
		}
	}	

}
