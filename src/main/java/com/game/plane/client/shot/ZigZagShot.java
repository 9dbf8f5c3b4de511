/*
 * Power that releases one bullet per shoot delay from the owner's point and attaches an action
 * aimed at a target x beside the owner. recycle() clears the index and the timer and registers
 * with PowerManager, so the first fire() after it releases at once. The power is done once count
 * bullets are out.
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.power.Power;
import com.game.core.layout.ScreenLayout;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.plane.client.screen.game.GameScreen;

public class ZigZagShot extends Power {

	private int delayTimer;// 延时射击计数器
	private int shotIndex = 0;// 射击数量

	public ZigZagShot(av config, b_2 player) {
		super(config);
		super.setOwner(player);
		reset();
	}

	public void reset() {
		ready = false;
		int i = 0, len = bullets.length;
		for (; i < len; i++) {
			PhysicsSprite bullet = bullets[i];
			bullet.setAlignment(8);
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
		delayTimer = super.getShootDelay();

		b_2 player = super.getOwner();
		final int len = bullets.length;
		int index = shotIndex;
		// 等待射击中

		if (index < len) {
			shotIndex++;
			PhysicsSprite bullet = bullets[index];
			// 偶数子弹飞向左侧, 奇数子弹飞向右侧
			int x;
			// For even indices, the target is bounded by the larger of worldLeft + bullet.l() and
			// player.j() - 150 on one side and by player.j() on the other. Odd indices mirror this
			// with player.j() + 150 and worldRight - bullet.l().
			if ((index & 1) == 0)
				x = (int) MathUtils.a((int) Math.max((int) (ScreenLayout.worldLeft
						+ bullet.l()), player.j() - 150),
						player.j());
			else {
				x = (int) Math.min(
						(int) (ScreenLayout.worldRight - bullet.l()),
						player.j() + 150);
				x = (int) MathUtils.a(player.j(), x);
			}
			bullet.b(player.j());
			bullet.c(player.k());
			bullet.a(true);
			// The target y is player.k() plus the result of MathUtils.a(-50, 50).
			bullet.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(x,
					player.k() + MathUtils.a(-50, 50), 0.5f),
					com.badlogic.gdx.e.a.a.a.d(0.2f)));
			PowerManager.instance.addBullet(bullet);

		}

		if (shotIndex == getCount()) {
			enabled = true;
		}
	}

	@Override
	public void recycle() {
		enabled = false;
		shotIndex = 0;
		delayTimer = 0;
		PowerManager.instance.addPower(this, false);
		ItemQueue.instance.play(GameScreen.sndOtherPower, 1.0F);
	}

	@Override
	public boolean isDead() {
		return this.enabled;
	}

}
