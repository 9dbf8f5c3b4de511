/*
 * An ObjectPool of PooledBullet copies made from one template bullet; every copy gets a particle
 * emitter or not, according to the flag given here. Both obtain and obtainBullet return a bullet
 * that has gone through deactivate, so a reused bullet comes back unhidden with particles off.
 */
package com.a.a.a.emitter;

import com.game.util.ObjectPool;

public class BulletPool extends ObjectPool {

	private final Bullet bulletTemplate;
	private final boolean withParticle;

	public BulletPool(Bullet bullet, int commonCapacity, int maxCapacity, boolean shouldParticle) {
		super(commonCapacity, maxCapacity);
		this.bulletTemplate = bullet;
		this.withParticle = shouldParticle;
	}

	protected PooledBullet newPooledBullet() {
		return new PooledBullet(this, bulletTemplate, withParticle);
	}

	public PooledBullet obtainBullet() {
		PooledBullet bullet = (PooledBullet) super.obtain();
		bullet.deactivate();
		return bullet;
	}

	@Override
	protected Object newObject() {
		return newPooledBullet();
	}

	
	/**
	 * Routes the base obtain through obtainBullet, so callers using the plain ObjectPool API get
	 * the same reset.
	 */
	@Override
	public Object obtain() {
		return obtainBullet();
	}
}
