/*
 * Draws the splash logo animation on the SplashScreen stage. Each update adds its delta to the
 * owner's elapsedTime, which both picks the looping frame here and tells SplashScreen when to move
 * on.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.util.GameUtils;

class LogoDrawer extends com.badlogic.gdx.e.a.b_2 {
    final SplashScreen owner;

    Animation logoAtlas;

    public LogoDrawer(SplashScreen owner) {
        this.owner = owner;

        logoAtlas = GameUtils.loadAnimation("image/logo/logo.xml", 1f / 6f);
    }

    @Override
    public void a(float deltaTime) {
        super.a(deltaTime);

        owner.elapsedTime += deltaTime;
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        if (logoAtlas != null) {
            batch.a(logoAtlas.a(owner.elapsedTime, true), 0.0F, 0.0F);
        }
    }
}
