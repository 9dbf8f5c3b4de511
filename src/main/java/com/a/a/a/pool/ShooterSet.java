/*
 * Groups one shooter's emitters and drives them together. update calls shoot on each enabled
 * emitter and plays the shot sound once if any of them reported a shot. selectLevel forwards a
 * level to the enabled emitters, and disableAll switches every emitter off. count follows add and
 * bounds getBullet.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.app.game.core.audio.ItemQueue;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class ShooterSet implements Disposable {

    private Array bullets;
    /**
     * Increased only by add.
     */
    private int count;
    private int level;

    private Sound shotSound;
    private float shotVolume;
    int index = 0;

    public ShooterSet() {
        bullets = new Array();

        init();
    }

    private void init() {
    }

    /**
     * Any index at or beyond count returns null.
     */
    public BulletBase getBullet(int index) {
        return index >= count ? null : (BulletBase) bullets.a(index);
    }

    public void disableAll() {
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

    public void setShotSound(Sound sound, float volume) {
        this.shotSound = sound;
        this.shotVolume = volume;
    }

    /**
     * Disabled emitters are skipped, so their shoot delay does not count down.
     */
    public void update(boolean now) {
        boolean fired = false;
        BulletBase bullet;
        for (int i = 0, n = bullets.b; i < n; i++) {
            bullet = (BulletBase) bullets.a(i);
            if (bullet.isEnabled()) {
                bullet.shoot(now);
                if (bullet.hasFired()) {
                    fired = true;
                }
            }
        }
        // seek runs at most once per update, only if some emitter reported hasFired and a sound was
        // set.
        if (fired & shotSound != null) {
            ItemQueue.instance.play(shotSound, shotVolume);
        }
    }

    public int getLevel() {
        return level;
    }

    /**
     * Passes the level to each enabled emitter's selectLevel. For AimedBullet, this switches its
     * pattern.
     */
    public void selectLevel(int targetLevel) {
        BulletBase bullet;
        for (int i = 0, n = bullets.b; i < n; i++) {
            bullet = (BulletBase) bullets.a(i);
            if (bullet.isEnabled()) {
                bullet.selectLevel(targetLevel);
            }
        }
    }

    @Override
    public void dispose(boolean isSaving) {
        shotSound = null;
        GameUtils.clearList(bullets);
        bullets = null;
    }

    /**
     * Only stores the value; selectLevel does not update it.
     */
    public void setLevel(int maxLevel) {
        this.level = maxLevel;
    }
}
