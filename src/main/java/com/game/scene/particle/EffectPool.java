/*
 * Pools Effect copies of one template ParticleEffect and calls a() on each one before obtain
 * returns it. newObject routes creation through newEffect, which ParticleEmitter.preload also
 * calls directly.
 */
package com.game.scene.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.game.util.ObjectPool;

public class EffectPool extends ObjectPool {
    private final ParticleEffect template;

    public EffectPool(ParticleEffect template, int initialCount, int maxCount) {
        super(initialCount, maxCount);
        this.template = template;
    }

    protected Effect newEffect() {
        return new Effect(this, template);
    }

    @Override
    public Effect obtain() {
        Effect effect = (Effect) super.obtain();
        effect.a();
        return effect;
    }

    @Override
    protected Object newObject() {
        return newEffect();
    }
}
