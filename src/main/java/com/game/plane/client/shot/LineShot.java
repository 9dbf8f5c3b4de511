/*
 * Power whose bullets are parented to the owner at a Y offset of -30 and replayed a set number of
 * times. recycle() loads the count from loop and registers with PowerManager. fire() spends one
 * per finished bullet animation and restarts that bullet until the count reaches zero, which
 * isDead() then reports.
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.av;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.power.Power;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.plane.client.screen.game.GameScreen;

/**
 * 子弹直接射出
 * 
 */
public class LineShot extends Power {

	private int shotCountdown;

	public LineShot(av config, b_2 player) {
		super(config);
		super.setOwner(player);
		reset();
	}

	public void reset() {
		int i = 0, len = bullets.length;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			bullet.setParent(super.getOwner());
			bullet.setAlignment(2); // 图片坐标在正中间
			bullet.setParentOffsetY(-30f);
			bullet.setAutoRemove(false);
		}
	}

	/**
	 * 发射子弹
	 */
	@Override
	public void fire() {
		int i = 0, len = bullets.length;
		// Reset on every call, so the done flag lasts only until the next fire().
		this.enabled = false;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			if (bullet.isAnimationFinished()) {
				this.shotCountdown--;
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
		this.shotCountdown =  super.getLoop();
		enabled = false;
		PowerManager.instance.addPower(this, true);
		ItemQueue.instance.play(GameScreen.sndWhitePower, 1.0F);
	}

	@Override
	public boolean isDead() {
		return this.enabled;
	}
}
