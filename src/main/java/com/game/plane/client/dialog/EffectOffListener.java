/*
 * Sets OptionsScreen.effectLevel to 0 from a and plays the click sound; applyEffectLevel then
 * leaves all six particle flags false, calls a(true) only on the off button's pressed twin, and
 * saves 0.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class EffectOffListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    EffectOffListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.effectLevel = 0;

        ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
        owner.applyEffectLevel();
        return super.a(event, x, y, pointer, button);
    }
}
