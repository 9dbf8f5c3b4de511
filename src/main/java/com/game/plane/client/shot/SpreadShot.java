/*
 * Power that places its bullets around the owner in groups taken from five fixed x/y offsets, one
 * group per shoot delay. recycle() resets the counters and registers with PowerManager. fire()
 * places the next group and marks the power done once every bullet is out.
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.av;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.power.Power;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.plane.client.screen.game.GameScreen;

/**
 * 分散
 * 
 */
public class SpreadShot extends Power {

	private int delayTimer;// 延时射击计数器
	private int shotIndex = 0;// 射击数量
	private int[] xOffsets = { -150, -50, 50, 150, 0 };// 坐标
	private int[] yOffsets = { -120, -100, -100, -120, -100 };// 坐标
	/**
	 * Sets the group size: true places bullets up to the next index with i % 5 == 3, and false
	 * places one. recycle() sets it true, so with 10 bullets the groups are 0-3, 4, 5-8 and 9.
	 */
	private boolean firstShot;

	public SpreadShot(av config, b_2 player) {
		super(config);
		super.setOwner(player);
		reset();
	}

	public void reset() {
		ready = false;
		int i = 0, len = bullets.length;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			bullet.setAlignment(8); // 图片坐标点为中上位置
			bullet.setActive(true);
			bullet.setShiftY(super.getSpeedY());
		}
	}

	/**
	 * 发射子弹
	 */
	@Override
	public void fire() {
		if (enabled || --delayTimer > 0)
			return;
		// The timer is reset only when a group is placed, so the next group follows shootDelay
		// calls later.
		delayTimer = super.getShootDelay();

		int len = bullets.length;
		b_2 player = super.getOwner();
		int i = shotIndex;
		// 等待射击中
		for (; i < len; ++i) {
			shotIndex++;
			PhysicsSprite bullet = bullets[i];
			int indexMod = i % 5;
			if (!firstShot) {
				bullet.b(player.j() + xOffsets[indexMod]);
				bullet.c(player.k() + yOffsets[indexMod]);
				bullet.a(true);
				PowerManager.instance.addBullet(bullet);
				firstShot = true;
				break;
			} else {
				bullet.b(player.j() + xOffsets[indexMod]);
				bullet.c(player.k() + yOffsets[indexMod]);

				bullet.a(true);
				PowerManager.instance.addBullet(bullet);
				if (indexMod == 3) {
					firstShot = false;
					break;
				}
			}
		}

		if (shotIndex == getCount()) {
			enabled = true;
		}
	}

	@Override
	public void recycle() {
		this.firstShot = true;
		this.shotIndex = 0;
		enabled = false;
		delayTimer = 0;
		PowerManager.instance.addPower(this, false);
		ItemQueue.instance.play(GameScreen.sndOtherPower, 1.0F);
	}

	@Override
	public boolean isDead() {
		return this.enabled;
	}
}
