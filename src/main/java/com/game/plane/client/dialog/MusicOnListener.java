/*
 * Attached to the options music icon area: a calls musicButton.a(true) and queues two actions on
 * it, and b sets MusicPlayer.enabled, passes titleMusic to MusicPlayer.instance.play and writes 1
 * to SaveData.flagsA slot 0.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class MusicOnListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    MusicOnListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.musicButton.a(true);

        // The same pair of actions, built with 0.5f, 0.5f and then 1f, 1f, 0.3f and
        // Interpolation.F, is also queued by MusicToggleListener and SoundOnListener.
        owner.musicButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                0.5f));
        owner.musicButton.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                com.badlogic.gdx.math.Interpolation.F));
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {

        MusicPlayer.enabled = true;
        MusicPlayer.instance.play(MainMenuScreen.titleMusic);
        // Not saved here; OptionsBackListener calls SaveData.save when the options layer is left.
        SaveData.flagsA[0] = 1;
        super.b(event, x, y, pointer, button);
    }
}
