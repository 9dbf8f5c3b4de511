/*
 * Manages enemy bullets as a lazily created singleton, in the same way as EffectBulletPool, with
 * 1800 preallocated bullets and an in-use array of the same capacity. The imported enemy
 * PathBullet shadows the emitter of the same name in this package, so the constructor builds those
 * bullet objects. Emitters register patterns and add launched bullets here. hitPlane and hitTarget
 * test in-use bullets against actors and free each hit bullet with z-order 0. dispose clears the
 * singleton and both lists, so a later getInstance builds a new pool.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.utils.Array;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.GameUtils;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.enemy.PathBullet;

/**
 * Singleton pool of 1800 preallocated enemy PathBullet objects. Bullets move between standbyPool and
 * inUsePool, and obtain casts them to HomingBullet, which each PathBullet is.
 */
public class PlaneBulletPool extends BulletManager {

    public static PlaneBulletPool instance;

    private PlaneBulletPool() {
        standbyPool = new Array(1800);
        for (int i = 0; i < 1800; i++) {
            PathBullet disc = new PathBullet();
            standbyPool.a(disc);
        }
        inUsePool = new Array(1800);
    }

    public static PlaneBulletPool getInstance() {
        if (instance == null) {
            instance = new PlaneBulletPool();
        }
        return instance;
    }

    public HomingBullet obtain() {
        return (HomingBullet) standbyPool.a();
    }

    @Override
    public void recycleAt(int pos) {
        // Only PathBullet objects can go back into standbyPool, because the cast throws on any
        // other type.
        HomingBullet pd = (HomingBullet) allBullets.b(pos);
        pd.dispose(false);
        standbyPool.a((PathBullet) pd);
        deactivate(pd);
    }

    public boolean hitPlane(SpriteActor plane) {
        // Walks backward so removal does not skip unchecked bullets, and stops as soon as the
        // plane's frame drops to 0 or below, without animating that hit.
        int i = inUsePool.b - 1;
        boolean hited = false;
        HomingBullet bullet = null;
        while (i >= 0) {
            bullet = (HomingBullet) inUsePool.a(i);
            if (bullet.isAlive()) {
                if (bullet.collidesWith((Collidable) plane)) {
                    // Z-order 0 marks the bullet free, so PathBullet can fire it again.
                    bullet.setZOrder(0);
                    plane.setState(bullet.getDamage());
                    removeFromInUse(i);
                    hited = true;
                    if (plane.getFrame() <= 0) {
                        return hited;
                    }
                    // The animation is placed at the bullet's y minus its pivot y.
                    AnimationPool.instance.play(bullet.getX(), bullet.getY() - bullet.getPivotY(), 1);
                }
            }
            i--;
        }
        return hited;
    }

    /**
     * Unlike hitPlane, applies no damage and always checks every in-use bullet, walking forward
     * and adjusting i and n after each removal.
     */
    public boolean hitTarget(PhysicsSprite target) {
        HomingBullet bullet;
        boolean hited = false;
        for (int i = 0, n = inUsePool.b; i < n; i++) {
            bullet = (HomingBullet) inUsePool.a(i);
            if (bullet.isAlive() && bullet.collidesWith((Collidable) target)) {
                bullet.setZOrder(0);
                removeFromInUse(i);
                n--;
                // the next bullet has moved into slot i
                i--;
                // The animation is placed at the bullet's vertical midpoint.
                AnimationPool.instance.play(bullet.getX(), bullet.getY() - bullet.getHeight() / 2f, 1);
                hited = true;
            }
        }
        return hited;
    }

    @Override
    public void dispose(boolean isSaving) {
        instance = null;
        super.dispose(isSaving);

        // Both lists end up null, so this object must not be used after dispose.
        GameUtils.clearList(standbyPool);
        standbyPool = null;

        GameUtils.clearList(inUsePool);
        inUsePool = null;
    }
}
