/*
 * Attached to the options sound icon area: a calls soundButton.a(true) and queues the same two
 * actions the music listeners use, and b sets ItemQueue.enabled, plays the click sound with 1.0f
 * and writes 1 to SaveData.flagsA slot 1.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class SoundOnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    SoundOnListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.soundButton.a(true);

        owner.soundButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                0.5f));
        owner.soundButton.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                com.badlogic.gdx.math.Interpolation.F));
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {

        // ItemQueue.enabled is set before play is called, while SoundOffListener plays nothing at
        // all.
        ItemQueue.enabled = true;
        ItemQueue.instance.play(MainMenuScreen.clickSound, 1.0f);
        SaveData.flagsA[1] = 1;
        super.b(event, x, y, pointer, button);
    }
}
