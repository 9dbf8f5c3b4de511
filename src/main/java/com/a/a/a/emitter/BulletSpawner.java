/*
 * Owns a BulletPool for one template bullet and the list of bullets it has handed out, and the
 * constructor prefills the pool. obtainBullet takes a reset bullet from the pool and tracks it.
 * updateBullets runs on each frame from BulletGroupBase. It tests every tracked bullet against its
 * target, notifies the listener once per hit, and returns finished bullets to the pool.
 */
package com.a.a.a.emitter;

import com.game.util.Disposable;

public class BulletSpawner implements Disposable {

	BulletPool pool;
	PooledBullet lastBullet;
	com.badlogic.gdx.utils.a activeBullets;
	private BulletListener listener;
	private int count, maxSize;

	public BulletSpawner(Bullet bullet, int count, int maxCount, boolean shouldparticle) {
		this.count = count;
		this.maxSize = maxCount;

		pool = new BulletPool(bullet, count, maxSize, shouldparticle);
		activeBullets = new com.badlogic.gdx.utils.a();
		prefill();

	}

	public void prefill() {

		// Creates count bullets up front and frees each one into the pool, so a count of 10 stores
		// 10 ready copies before any is requested.
		for (int i = count - 1; i >= 0; i--) {
			pool.newPooledBullet().free();
		}

	}

	public void setListener(BulletListener b) {
		this.listener = b;
	}

	public PooledBullet obtainBullet() {
		lastBullet = pool.obtainBullet();
		activeBullets.a(lastBullet);
		return lastBullet;
	}

	@Override
	public void dispose(boolean includingImages) {
		activeBullets.c();
		pool.clear();
	}

	public void updateBullets() {
		com.badlogic.gdx.utils.a bullets = activeBullets;
		PooledBullet bullet;
		// Walks from the end, so changes made at index i cannot shift the entries still to be
		// visited.
		for (int i = bullets.b - 1; i >= 0; i--) {
			bullet = (PooledBullet) bullets.a(i);

			// 已击中的子弹
			if (bullet.getState() == 1) {
				// 粒子效果关闭或粒子已播放完毕时回收
				if (!Bullet.particleEnabled) {
					bullet.free();
					bullets.b(i);
					bullet.dispose(false);
					continue;
				} else if (bullet.isParticleOn() && bullet.getParticle().activeCount() == 0) {
					bullet.free();
					bullets.b(i);
					bullet.dispose(false);
					continue;
				}
			}

			// 如果子弹有击中敌机
			if (bullet.getState() != 1 && bullet.collidesWithTarget()) {
				if (listener != null)
					listener.onBullet(bullet);

				bullet.setState(1);

				// Without a trail the bullet goes back to the pool at once; with one, it is hidden
				// and kept until its trail dies out on a later frame.
				if (!bullet.isParticleOn()) {
					bullet.free();
					bullets.b(i);
					bullet.dispose(false);
				} else
					bullet.setHidden(true);
			}
		}
	}
}
