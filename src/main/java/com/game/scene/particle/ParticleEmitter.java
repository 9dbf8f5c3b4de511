/*
 * Loads one particle effect definition and its image folder into a template, then hands out pooled
 * copies of it at given points. spawn takes an Effect from the pool, passes it the point and
 * appends it to the active list. update returns each effect whose b() reads true to the pool and
 * drops it, and draw passes every active effect the batch and the delta from Gdx.b.e(). Bullet
 * drives update and draw, and BulletLayer reads activeCount to tell when a trail is done.
 */
package com.game.scene.particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.game.util.Disposable;

public class ParticleEmitter implements Disposable {
    Effect current;
    int initialCount;
    int maxCount;
    ParticleEffect template;
    EffectPool pool;
    Array activeEffects;

    public ParticleEmitter(String effectFile, String imageDir, int initialCount, int maxCount) {
        this.initialCount = initialCount;
        this.maxCount = maxCount;
        this.template = new ParticleEffect();
        this.template.a(Gdx.e.b(effectFile), Gdx.e.b(imageDir));
        this.pool = new EffectPool(template, initialCount, maxCount);
        this.activeEffects = new Array();
        preload();
    }

    public void preload() {
        // Creating and releasing initialCount effects up front fills the pool before the first
        // spawn.
        for (int i = 0; i < this.initialCount; i++) {
            this.pool.newEffect().release();
        }
    }

    public void spawn(float x, float y) {
        this.current = this.pool.obtain();
        this.current.a(x, y);
        this.activeEffects.a(this.current);
    }

    public void draw(SpriteBatch batch) {
        int len = this.activeEffects.b;
        float delta = Gdx.b.e();
        // Draws the effects in insertion order, two per pass
        int i = len - 1;
        while (i >= 0) {
            ((Effect) this.activeEffects.a(len - 1 - i)).a(batch, delta);
            if (i - 1 >= 0) {
                i--;
                ((Effect) this.activeEffects.a(len - 1 - i)).a(batch, delta);
            }
            i--;
        }
    }

    public void update() {
        // Walking backwards keeps later removals from shifting entries that have not been checked
        // yet.
        for (int i = this.activeEffects.b - 1; i >= 0; i--) {
            Effect eff = (Effect) this.activeEffects.a(i);
            if (eff.b()) {
                eff.release();
                this.activeEffects.b(i);
            }
        }
    }

    @Override
    public void dispose(boolean flag) {
        // Active effects are dropped from the list, not released, before the pool is cleared and
        // the template effect with the images it loaded is disposed.
        this.activeEffects.c();
        this.pool.clear();
        this.template.dispose();
    }

    public void clear() {
        this.activeEffects.c();
    }

    public int activeCount() {
        return this.activeEffects.b;
    }
}
