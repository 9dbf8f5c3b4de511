/*
 * Keeps a pool of bullets and a list of those in flight for an actor group. fireBullet copies a
 * template bullet's settings onto a pooled bullet, launches it at a point and adds it both as a
 * child and to the list, and each a(delta) call then moves every listed bullet. checkCollision
 * gives hit bullets state 1, and updateBullets removes and disposes such a bullet once its trail
 * has no effects, or, without particles, once its c().b reads 0. initPool must run first, because
 * the pool and list stay null until then.
 */
package com.game.scene.bullet;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.Array;
import com.a.a.scene.actor.SpriteActor;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public abstract class BulletLayer extends e implements Disposable {
    int capacity;
    int initialCount;
    private Array activeBullets;
    private PooledBullet currentBullet;
    private BulletPool bulletPool;

    protected BulletLayer(int initialCount, int capacity) {
        this.initialCount = initialCount;
        this.capacity = capacity;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        updateBullets();
    }

    /**
     * Vertices pass through GameUtils.copyRects, while regions and vertex data are handed over as
     * they are.
     */
    public void fireBullet(Bullet bullet, float x, float y) {
        this.currentBullet = bulletPool.obtain();
        currentBullet.setOffsetY(bullet.getOffsetY());
        currentBullet.setLayer(bullet.getLayer());
        currentBullet.setRegions(bullet.getRegions(), 0);
        currentBullet.setVertices(GameUtils.copyRects(bullet.getVertices()));
        currentBullet.setVertexData(bullet.getVertexData());
        currentBullet.launch();
        currentBullet.c(x, y);
        b(currentBullet);
        activeBullets.a(currentBullet);
    }

    public boolean checkCollision(SpriteActor sprite) {
        // Only state-0 bullets are tested, and setting state 1 on a hit keeps a bullet from being
        // hit again and stops its movement. The result is false on every path, so the caller
        // learns of hits only through sprite.collidesWith.
        for (int i = activeBullets.b - 1; i >= 0; i--) {
            Bullet bullet = (Bullet) activeBullets.a(i);
            if (bullet.getZOrder() == 0 && bullet.collidesWith(sprite)) {
                bullet.setZOrder(1);
                bullet.d();
                bullet.a(com.badlogic.gdx.e.a.a.a.a(sprite.j(), sprite.k(), 0.2f));
                bullet.a(com.badlogic.gdx.e.a.a.a.c(0.1f, 0.2f));
                sprite.collidesWith(bullet);
            }
        }
        return false;
    }

    @Override
    public void dispose(boolean flag) {
        this.bulletPool.clear();
        this.bulletPool = null;
        GameUtils.clearList(this.activeBullets);
        this.activeBullets = null;
    }

    protected void initPool() {
        this.bulletPool = new BulletPool(this.initialCount, this.capacity);
        this.activeBullets = new Array();
        prefillPool();
    }

    public void prefillPool() {
        // With initialCount 5, this creates and frees five bullets, for i from 4 down to 0, so the
        // first obtain calls reuse them.
        int i = this.initialCount - 1;
        while (i >= 0) {
            this.bulletPool.newBullet().recycle();
            i--;
        }
    }

    protected void updateBullets() {
        if (this.activeBullets.b != 0) {
            // Walking backwards means that removing index i never shifts an entry that has not
            // been visited yet.
            for (int i = this.activeBullets.b - 1; i >= 0; i--) {
                Bullet bullet = (Bullet) this.activeBullets.a(i);
                bullet.move();
                if (bullet.getZOrder() == 1) {
                    if (Bullet.showParticles) {
                        if (bullet.getTrail().activeCount() == 0) {
                            this.activeBullets.b(i);
                            bullet.dispose(false);
                        } else if (!bullet.isHidden() && bullet.c().b == 0) {
                            bullet.setHidden(true);
                        }
                    } else if (bullet.c().b == 0) {
                        this.activeBullets.b(i);
                        bullet.dispose(false);
                    }
                }
            }
        }
    }
}
