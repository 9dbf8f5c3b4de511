/*
 * Attached to the options sound switch area, b flips the sound setting from ItemQueue.enabled
 * after the superclass b runs, as MusicToggleListener does for music: on becomes off with slot 1
 * set to 0 and soundButton.a(false), and off becomes on with the click sound played at 1.0f, slot
 * 1 set to 1 and two actions queued on soundButton.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class SoundToggleListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    SoundToggleListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {
        super.b(event, x, y, pointer, button);
        if (ItemQueue.enabled) {
            ItemQueue.enabled = false;
            SaveData.flagsA[1] = 0;
            owner.soundButton.a(false);
        } else {
            ItemQueue.enabled = true;
            ItemQueue.instance.play(MainMenuScreen.clickSound, 1.0f);
            SaveData.flagsA[1] = 1;
            owner.soundButton.a(true);
            owner.soundButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                    0.5f));
            owner.soundButton.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                    com.badlogic.gdx.math.Interpolation.F));
        }
    }
}
