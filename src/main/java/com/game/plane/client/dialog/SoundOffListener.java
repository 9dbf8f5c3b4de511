/*
 * Attached to the options sound button: a calls soundButton.a(false), and b clears
 * ItemQueue.enabled and writes 0 to SaveData.flagsA slot 1 before the superclass b runs;
 * OptionsBackListener's save persists the change.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.save.SaveData;

class SoundOffListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final OptionsScreen owner;

    SoundOffListener(OptionsScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.soundButton.a(false);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {

        ItemQueue.enabled = false;
        SaveData.flagsA[1] = 0;
        super.b(event, x, y, pointer, button);
    }
}
