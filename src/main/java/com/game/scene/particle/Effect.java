/*
 * A ParticleEffect built from a template and tied to the EffectPool that created it; release hands
 * it back to that pool.
 */
package com.game.scene.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class Effect extends ParticleEffect {
    final EffectPool pool;

    Effect(EffectPool pool, ParticleEffect template) {
        super(template);
        this.pool = pool;
    }

    public void release() {
        pool.free(this);
    }
}
