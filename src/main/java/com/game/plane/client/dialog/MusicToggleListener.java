/*
 * Attached to the options music switch area, this listener flips music on each b call by reading
 * MusicPlayer.enabled: on becomes off, calling stop, writing 0 to SaveData.flagsA slot 0 and
 * calling musicButton.a(false), while off becomes on with the opposite writes.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.MainMenuScreen;

class MusicToggleListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    MusicToggleListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {
        // Only b is overridden, so a keeps the inherited behaviour and the superclass b runs
        // before the flip.
        super.b(event, x, y, pointer, button);

        // MusicPlayer.enabled is the only state read, and MusicOnListener and MusicOffListener set
        // the same flag, so whichever control was used last decides the branch.
        if (MusicPlayer.enabled) {
            MusicPlayer.enabled = false;
            MusicPlayer.instance.stop();
            SaveData.flagsA[0] = 0;
            owner.musicButton.a(false);
        } else {
            MusicPlayer.enabled = true;
            // Turning music on restarts backgroundMusic and queues on musicButton the same two
            // actions that MusicOnListener uses.
            MusicPlayer.instance.play(MainMenuScreen.titleMusic);
            SaveData.flagsA[0] = 1;
            owner.musicButton.a(true);

            owner.musicButton.a(com.badlogic.gdx.e.a.a.a.a(0.5f,
                    0.5f));
            owner.musicButton.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
                    com.badlogic.gdx.math.Interpolation.F));
        }
    }
}
