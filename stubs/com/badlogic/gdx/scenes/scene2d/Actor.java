package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Stand-in for libGDX scene2d Actor under its readable name: the actor of {@code e.a.b_2}, which
 * it extends. Its draw also goes on to {@code draw(SpriteBatch, float)}, the form some game
 * actors override.
 */
public class Actor extends b_2 {
    @Override
    protected void drawSelf(SpriteBatch batch, float parentAlpha) {
        draw((SpriteBatch) batch, parentAlpha);
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
    }
}
