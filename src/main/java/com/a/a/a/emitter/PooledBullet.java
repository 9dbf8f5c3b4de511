/*
 * A Bullet that keeps the BulletPool it was created for, so free returns it there without the
 * caller holding the pool.
 */
package com.a.a.a.emitter;

public class PooledBullet extends Bullet {

	final BulletPool owner;

	public PooledBullet(BulletPool pool, Bullet bullet, boolean shouldParticle) {
		super(bullet, shouldParticle);
		this.owner = pool;
	}
	
	public void free() {
		owner.free(this);
	}
}
