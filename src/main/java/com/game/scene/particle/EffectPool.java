package com.game.scene.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.game.util.ObjectPool;

/**
 * Pool of Effect instances that all use one loaded ParticleEffect as their template.
 */
public class EffectPool extends ObjectPool {
    private final ParticleEffect atlas;

    public EffectPool(ParticleEffect atlas, int initialCount, int maxCount) {
        super(initialCount, maxCount);
        this.atlas = atlas;
    }

    protected Effect newEffect() {
        return new Effect(this, atlas);
    }

    @Override
    public Effect obtain() {
        // The cast holds because newObject only ever creates Effect instances.
        Effect effect = (Effect) super.obtain();
        effect.a();
        return effect;
    }

    @Override
    protected Object newObject() {
        return newEffect();
    }
}
