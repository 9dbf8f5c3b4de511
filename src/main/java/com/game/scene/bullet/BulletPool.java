/*
 * Pools PooledBullet objects, each created bound to this pool so it can free itself, and calls
 * reset on every obtain so a reused bullet comes back unhidden.
 */
package com.game.scene.bullet;

import com.game.util.ObjectPool;

public class BulletPool extends ObjectPool {
    public BulletPool(int initialCount, int maxCount) {
        super(initialCount, maxCount);
    }

    protected PooledBullet newBullet() {
        return new PooledBullet(this);
    }

    @Override
    public PooledBullet obtain() {
        PooledBullet bullet = (PooledBullet) super.obtain();
        bullet.reset();
        return bullet;
    }

    @Override
    protected Object newObject() {
        return newBullet();
    }
}
