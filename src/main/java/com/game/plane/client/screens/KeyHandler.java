/*
 * Key listener that ModeScreen attaches to the active layer's stage; key code 67 calls
 * ModeScreen.onBack, and then the event goes on to the base listener.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class KeyHandler extends ClickListener {
    final ModeScreen owner;

    KeyHandler(ModeScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean b(InputEvent event, int keycode) {
        // 67: backspace key
        if(keycode == 67){
            owner.onBack();
        }

        return super.a(event, keycode);
    }
}
