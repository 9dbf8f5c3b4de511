/*
 * Power that drops its bullets one at a time, in a shuffled order, at an x near the owner and a y
 * tied to worldBottom. The constructor reads the whole config itself and builds one PhysicsSprite
 * per count, each with a collide rect and a texture chosen by region. recycle() reshuffles the
 * order, resets the counters and registers with PowerManager. fire() then releases one bullet per
 * shoot delay until count is reached, which isDead() reports.
 */
package com.game.plane.client.shot;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.power.Power;
import com.game.core.layout.ScreenLayout;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.resource.ResourceManager;
import com.game.util.GameUtils;
import com.game.plane.client.screen.game.GameScreen;

/**
 * 随机子弹
 * 
 */
public class RandomStrike extends Power {

	private int delayTimer;// 延时射击计数器
	private int[] order;// 随机产生子弹的位置
	private int shotIndex = 0;// 射击数量

	public RandomStrike(av config, b_2 player) {
		super.setOwner(player);
		int id = config.g("id");
		String url = config.f("powerUrl");
		int hitAniId = config.g("powerHitAniID");
		int damage = config.g("damage");
		int bulletCount = config.g("count");
		int loop = config.g("loop");
		int shootCooldown = config.g("powerCD");
		float speedY = config.h("speedY");
		int shootDelay = config.g("shootDelay");
		// The per-frame time is the reciprocal of perMinTimes; for example, 20 gives 0.05.
		float frameTime = 1.0f / config.g("perMinTimes");

		bullets = new PhysicsSprite[bulletCount];

		// 碰撞范围

		com.badlogic.gdx.utils.a collideRegions = config
				.e("collideRegion");

		// Each region serves ten bullets. With 25 bullets and 3 regions, bullets 0-9 use region 0,
		// 10-19 region 1 and 20-24 region 2. With only 2 regions, bullets 10-24 all use region 1.
		int bulletIndex = 0;
		int len = collideRegions.b;
		ae[][] textures = new ae[len][];

		// 每 10 颗子弹之后切换到下一组碰撞范围和贴图
		for (int v = 0; v < len && bulletIndex < bulletCount;) {
			af[] collideRegion = { GameUtils.readRect((av) collideRegions
					.a(v)) };

			// Each region's texture, named url plus the region index, is loaded once and shared by
			// all the bullets of that region.
			if (textures[v] == null) {
				textures[v] = new ae[1];
				textures[v][0] = ResourceManager.instance.getSprite(url + v);
			}

			bullets[bulletIndex] = new PhysicsSprite(frameTime, textures[v][0]);
			PhysicsSprite bullet = bullets[bulletIndex];
			bullet.setPolygons(GameUtils.copyRects(collideRegion));
			bullet.setLayer(damage);
			bullet.setUpdating(true);
			bullet.setAlignment(2);
			bullet.setActive(true);
			bullet.setShiftY(speedY);

			// The last region keeps the bullets left over.
			if (++bulletIndex % 10 == 0 && v < len - 1) {
				v++;
			}
		}

		super.setBullets(bullets);
		super.setCount(bulletCount);
		super.setPowerId(id);
		super.setLoop(loop);
		super.setCooldown(shootCooldown);
		super.setHitAnimationId(hitAniId);
		super.setShootDelay(shootDelay);
		super.setSpeedY(speedY);
		reset();
	}

	public void reset() {
		ready = false;
	}

	/**
	 * 发射子弹
	 */
	@Override
	public void fire() {
		// After recycle() the timer is 0, so the first call fires at once. With shootDelay 3,
		// later shots come on calls 4, 7 and so on.
		if (enabled || --delayTimer > 0)
			return;
		delayTimer = super.getShootDelay();

		b_2 player = super.getOwner();
		final int len = bullets.length;
		int index = shotIndex;
		// 等待射击中

		if (index < len) {
			shotIndex++;
			PhysicsSprite bullet = bullets[order[index]];
			float x = MathUtils.a((int) Math.max((int) (ScreenLayout.worldLeft
					+ bullet.l()), player.j() - 150),
					(int) Math.min((int) (ScreenLayout.worldRight
							- bullet.l()), player.j() + 150));
			bullet.b(x);
			bullet.c(ScreenLayout.worldBottom - bullet.m());
			bullet.a(true);
			PowerManager.instance.addBullet(bullet);

		}

		if (shotIndex == getCount()) {
			enabled = true;
		}
	}

	@Override
	public void recycle() {
		order = GameUtils.shuffle(order, getCount());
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
