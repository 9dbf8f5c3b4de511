/*
 * Callback that BulletSpawner invokes once with a bullet, at the moment that bullet first
 * registers a hit on its target.
 */
package com.a.a.a.emitter;

public interface BulletListener {
	public abstract void onBullet(Bullet bullet);
}
