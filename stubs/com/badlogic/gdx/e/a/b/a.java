package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX scene2d ui Image (obfuscated name {@code e.a.b.a}): an actor the size of its
 * region that draws the region stretched over its bounds, honouring origin, scale, rotation and
 * colour.
 */
public class a extends b_2 {
    private final ae region;

    public a(ae region) {
        this.region = region;
        e(region.r(), region.s());
    }

    public a(Texture texture) {
        this(new ae(texture));
    }

    @Override
    protected void drawSelf(SpriteBatch batch, float parentAlpha) {
        Color color = s();
        batch.a(color.o, color.p, color.q, color.r * parentAlpha);
        if (p() == 1 && q() == 1 && r() == 0) {
            batch.a(region, j(), k(), l(), m());
        } else {
            batch.a(region, j(), k(), n(), o(), l(), m(), p(), q(), r());
        }
    }
}
