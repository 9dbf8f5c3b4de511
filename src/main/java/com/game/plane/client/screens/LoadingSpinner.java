/*
 * Draws the looping loading animation for a LoadingScreen, choosing the frame by the owner's
 * elapsed time.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.core.layout.ScreenLayout;
import com.game.util.GameUtils;

class LoadingSpinner extends com.badlogic.gdx.e.a.b_2 {
    final LoadingScreen owner;
    private Animation spinnerAtlas;

    public LoadingSpinner(LoadingScreen owner) {
        this.owner = owner;

        spinnerAtlas =
                GameUtils.loadAnimation("image/ui/loading/loading.xml", 0.1f);
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        // Time is summed on the owner and advanced on each draw call. The placement halves each
        // difference with >> 1, which rounds down: 480 - 101 = 379 gives 189.
        owner.elapsed += com.badlogic.gdx.Gdx.b.e();

        ae loadingImage = spinnerAtlas.a(owner.elapsed, true);
        batch.a(loadingImage, ((ScreenLayout.designWidth - loadingImage.r()) >> 1),
                ((ScreenLayout.designHeight - loadingImage.s()) >> 1));
    }
}
