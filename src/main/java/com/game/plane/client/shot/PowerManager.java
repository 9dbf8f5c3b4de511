/*
 * Singleton bullet layer that builds the active power from the "power" XML config and tests that
 * power's bullets against the player. create() picks a Power class by id and records it in
 * currentPower; checkHits() uses that power's hit animation id when a bullet connects. Powers
 * reach this layer through the static instance, so getInstance() must run before any power's
 * recycle().
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.av;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.game.scene.power.Power;
import com.game.scene.power.PowerLayer;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.resource.ResourceManager;
import com.game.util.GameUtils;
import com.game.plane.client.battle.AnimationPool;

public class PowerManager extends PowerLayer {

	public static PowerManager instance;
	/**
	 * Shared by create() and checkHits(). An id outside 0 to 4 leaves it holding the previous
	 * power.
	 */
	private static Power currentPower = null;

	private PowerManager() {
		super.initLists();
	}

	public static Power create(int powerId, b_2 player) {
		av powerConfigs = ResourceManager.instance.getXml("power");
		av config = GameUtils.findConfig(
				powerConfigs.e("power"), "id", powerId);
		switch (powerId) {
		case 0:
			currentPower = new LineShot(config, player);
			break;
		case 1:
			currentPower = new WaveShot(config, player);
			break;
		case 2:
			currentPower = new SpreadShot(config, player);
			break;
		case 3:
			currentPower = new ZigZagShot(config, player);
			break;
		case 4:
			currentPower = new RandomStrike(config, player);
			break;
		default:
			break;
		}
		return currentPower;
	}

	/**
	 * 获取控制器
	 */
	public static PowerManager getInstance() {
		if (instance == null)
			instance = new PowerManager();
		return instance;
	}

	/**
	 * Check hits,如果被mark了,则移除此子弹
	 */
	public boolean checkHits(SpriteActor player) {
		com.badlogic.gdx.utils.a bullets = super.getBullets();
		boolean hitFlag = false;
		int i = 0;
		// The index advances only when the bullet is not removed, so after a removal the same
		// index is read again.
		while (i < bullets.b) {
			PhysicsSprite bullet = (PhysicsSprite) bullets.a(i);
			if (bullet.collidesWith((Collidable) player)) {
				hitFlag = true;
				player.setState(bullet.getLayer());

				// Once the player's frame is zero or less, the bullet is removed without a hit
				// animation and checking stops.
				if (player.getFrame() <= 0) {
					if (bullet.isActive())
						removeBullet(bullet);
					break;
				}
				ag point = bullet.getContactPoint();
				AnimationPool.instance.play(point.g, point.h
						, currentPower.getHitAnimationId());

				if (bullet.isActive()) {
					removeBullet(bullet);
					continue;
				}
			}
			i++;
		}
		return hitFlag;
	}

	@Override
	public void dispose(boolean fullDispose) {
		super.dispose(fullDispose);
		instance = null;
	}
}
