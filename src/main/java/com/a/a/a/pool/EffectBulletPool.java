/*
 * Holds the effect bullets that AimedBullet launches, as a singleton created lazily by
 * getInstance: 1500 OffsetMover objects preallocated in standbyPool and an in-use array of initial
 * capacity 256. An optional particle emitter is drawn before the bullets. hitPlane tests in-use
 * bullets against an actor, applies damage and plays hit animations. dispose clears the instance,
 * so the next getInstance builds a fresh pool.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.Array;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.game.scene.particle.ParticleEmitter;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.player.OffsetMover;

public class EffectBulletPool extends BulletManager {

    public static EffectBulletPool instance;
    /**
     * Read only in the constructor, so it must be set before the first getInstance call.
     */
    public static boolean particleEnabled = false;

    public ParticleEmitter particleEmitter;

    private EffectBulletPool() {
        standbyPool = new Array(1500);
        for (int i = 0; i < 1500; i++) {
            OffsetMover disc = new OffsetMover();
            standbyPool.a(disc);
        }
        inUsePool = new Array(256);

        if (particleEnabled) {
            particleEmitter = new ParticleEmitter("image/particle/bulletPath.p", "image/particle", 48, 60);
        }
    }

    public static EffectBulletPool getInstance() {
        if (instance == null) {
            instance = new EffectBulletPool();
        }
        return instance;
    }

    public HomingBullet obtain() {
        return (HomingBullet) standbyPool.a();
    }

    @Override
    public void recycleAt(int pos) {
        HomingBullet pd = (HomingBullet) allBullets.b(pos);
        pd.dispose(false);
        standbyPool.a((OffsetMover) pd);
        deactivate(pd);
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float offset) {
        if (particleEmitter != null) {
            particleEmitter.update();
            particleEmitter.draw(spriteBatch);
        }
        super.draw(spriteBatch, offset);
    }

    /**
     * Scans from the last in-use bullet down, so removeFromInUse does not shift bullets not yet
     * checked. A hit sets z-order 0, which lets AimedBullet.shoot launch that bullet again.
     */
    public boolean hitPlane(SpriteActor plane) {
        int n = inUsePool.b;
        boolean hited = false;
        HomingBullet bullet = null;
        for (int i = n - 1; i >= 0; i--) {
            bullet = (HomingBullet) inUsePool.a(i);
            if (bullet.isAlive()
                    && bullet.collidesWith((Collidable) plane)) {
                bullet.setZOrder(0);
                plane.setState(bullet.getDamage());
                hited = true;
                removeFromInUse(i);
                // Once the plane's frame reaches 0 or less, returns at once without playing an
                // animation for this hit.
                if (plane.getFrame() <= 0) {
                    return hited;
                }

                final ag point = bullet.getLastPoint();
                final int bulletType = bullet.getAniId();
                float offsetY = point.h;
                // Animation id 7 is played with 50 added to its y.
                if (bulletType == 7) {
                    offsetY += 50f;
                }
                AnimationPool.instance.play(bullet.getX(), offsetY, bulletType);
                hited = true;
            }
        }
        return hited;
    }

    @Override
    public void dispose(boolean isSaving) {
        super.dispose(isSaving);
        instance = null;
    }
}
