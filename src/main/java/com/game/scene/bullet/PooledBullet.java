/*
 * A Bullet that keeps a reference to its pool, so recycle can hand it back through free.
 */
package com.game.scene.bullet;

public class PooledBullet extends Bullet {
    final BulletPool pool;

    PooledBullet(BulletPool pool) {
        this.pool = pool;
    }

    public void recycle() {
        this.pool.free(this);
    }
}
