/*
 * Back button listener for the options layer: a calls backButtonPressed.a(true); b, after the
 * superclass b, calls a(false) on it, plays the click sound with 0.5f, calls onBack on the owner's
 * screen and saves.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class OptionsBackListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    OptionsBackListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.backButtonPressed.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {
        super.b(event, x, y, pointer, button);
        owner.backButtonPressed.a(false);

        ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
        owner.getScreen().onBack();
        // The music and sound listeners only write SaveData.flagsA without saving, so this call is
        // what persists their changes.
        SaveData.save();
    }
}
