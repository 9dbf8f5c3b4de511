/*
 * Sets OptionsScreen.effectLevel to 1 from a and plays the click sound with 0.5f; applyEffectLevel
 * then turns on only the two particle flags that level 1 selects and saves the level.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class EffectListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    EffectListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.effectLevel = 1;

        ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
        owner.applyEffectLevel();
        return super.a(event, x, y, pointer, button);
    }
}
