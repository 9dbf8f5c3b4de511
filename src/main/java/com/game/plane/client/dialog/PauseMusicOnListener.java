/*
 * Turns music on from the pause screen. Its a override passes true to the owner's musicButton,
 * queues two actions built with 0.5 and 0.3 values on it, and returns true without calling the
 * superclass a. Its b override sets MusicPlayer.enabled, plays GameScreen.gameMusic and pauses it
 * straight away.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screen.game.GameScreen;

class PauseMusicOnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	
final PauseScreen owner;
	
	PauseMusicOnListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		owner.musicButton.a(true);
		owner.musicButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f, 0.5f));
		owner.musicButton.a(com.badlogic.gdx.e.a.a.a.c(1, 1, 0.3F, com.badlogic.gdx.math.Interpolation.F));
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		// Unlike PauseMusicOffListener, b skips super.b and sets the flag even when music is
		// already on.
		MusicPlayer.enabled = true;
		MusicPlayer.instance.play(GameScreen.gameMusic);
		MusicPlayer.instance.pause();
		// flagsA[0] = 1 stores music as on; PauseMusicOffListener writes 0 when music is turned
		// off.
		SaveData.flagsA[0] = 1;
	}
}
