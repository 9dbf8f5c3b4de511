package com.a.a.a.pool;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.utils.Array;
import com.app.game.core.audio.ItemQueue;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * Holds emitters and drives the enabled ones each frame.
 */
public class BulletManager2 implements Disposable {

    private Array bullets;
    private int count;
    private int level;

    private b batch;
    private float alpha;
    int index = 0;

    public BulletManager2() {
        bullets = new Array();

        init();
    }

    private void init() {
    }

    public BulletBase getBullet(int index) {
        // count follows add(); indexes at or past it give null.
        return index >= count ? null : (BulletBase) bullets.a(index);
    }

    public void resetAll() {
        BulletBase bullet;
        for (int i = 0, n = bullets.b; i < n; i++) {
            bullet = (BulletBase) bullets.a(i);
            bullet.setEnabled(false);
        }
    }

    public void add(BulletBase bullet) {
        bullets.a(bullet);
        count++;
    }

    public void setBatch(b batch, float offset) {
        this.batch = batch;
        this.alpha = offset;
    }

    public void update(boolean now) {
        boolean reusable = false;
        BulletBase bullet;
        for (int i = 0, n = bullets.b; i < n; i++) {
            bullet = (BulletBase) bullets.a(i);
            if (bullet.isEnabled()) {
                // Disabled emitters are skipped entirely.
                bullet.setActive(now);
                if (bullet.isDead()) {
                    reusable = true;
                }
            }
        }
        // seek runs at most once per update, only if some emitter reported isDead and a batch was
        // set.
        if (reusable & batch != null) {
            ItemQueue.instance.play(batch, alpha);
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Passes the level to each enabled emitter's removeAt. For AimedBullet, this switches its
     * pattern.
     */
    public void applyState(int targetLevel) {
        BulletBase bullet;
        for (int i = 0, n = bullets.b; i < n; i++) {
            bullet = (BulletBase) bullets.a(i);
            if (bullet.isEnabled()) {
                bullet.removeAt(targetLevel);
            }
        }
    }

    @Override
    public void dispose(boolean isSaving) {
        batch = null;
        GameUtils.clearList(bullets);
        bullets = null;
    }

    /**
     * Only stores the value; applyState does not update it.
     */
    public void setLevel(int maxLevel) {
        this.level = maxLevel;
    }
}
