/*
 * Sets OptionsScreen.effectLevel to 2 from a and plays the click sound; applyEffectLevel then sets
 * all six particle flags true, calls a(true) only on the on button's pressed twin, and saves 2.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class EffectOnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    EffectOnListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.effectLevel = 2;

        ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
        owner.applyEffectLevel();
        return super.a(event, x, y, pointer, button);
    }
}
