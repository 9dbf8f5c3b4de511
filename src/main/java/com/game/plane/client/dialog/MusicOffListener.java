/*
 * Attached to the options music button: a calls musicButton.a(false), and b clears
 * MusicPlayer.enabled, calls stop on MusicPlayer.instance and writes 0 to SaveData.flagsA slot 0
 * before the superclass b runs.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.save.SaveData;

class MusicOffListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    MusicOffListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.musicButton.a(false);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {

        MusicPlayer.enabled = false;
        MusicPlayer.instance.stop();
        // Only the in-memory slot changes here; the SaveData.save call in OptionsBackListener is
        // what persists it.
        SaveData.flagsA[0] = 0;
        super.b(event, x, y, pointer, button);
    }
}
