/*
 * Power whose bullets are parented to the owner at offset (-3, -40) and replayed a set number of
 * times. recycle() loads the replay count from loop and registers with PowerManager. fire() counts
 * down once per finished bullet animation.
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.av;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.power.Power;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.plane.client.screen.game.GameScreen;

/**
 * 波形
 * 
 */
public class WaveShot extends Power {

	/**
	 * 开火次数
	 */
	private int shotCountdown;

	public WaveShot(av config, b_2 player) {
		super(config);
		super.setOwner(player);
		reset();
	}

	/**
	 * Bullets follow the owner at a fixed offset and are reused through resetState() in fire().
	 */
	public void reset() {
		int i = 0, len = bullets.length;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			bullet.setParent(super.getOwner());
			bullet.setAlignment(2); // 图片坐标在正中间
			bullet.setParentOffsetX(-3f);
			bullet.setParentOffsetY(-40f);
			bullet.setAutoRemove(false);
		}
	}

	/**
	 * 发射子弹
	 */
	@Override
	public void fire() {
		int i = 0, len = bullets.length;
		// Cleared on each call, so isDead() is true only from the call where the count reaches
		// zero until the next call.
		this.enabled = false;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			if (bullet.isAnimationFinished()) {
				this.shotCountdown--;
				// With loop 3 and one bullet, the first two finishes leave 2 and then 1, each with
				// a restart, and the third ends the power.
				if (this.shotCountdown == 0) {
					this.enabled = true;
				} else {
					bullet.resetState();
				}
			}
		}
	}

	@Override
	public void recycle() {
		this.shotCountdown = super.getLoop();
		enabled = false;
		PowerManager.instance.addPower(this, true);
		ItemQueue.instance.play(GameScreen.sndGreenPower, 1.0F);
	}

	@Override
	public boolean isDead() {
		return this.enabled;
	}
}
