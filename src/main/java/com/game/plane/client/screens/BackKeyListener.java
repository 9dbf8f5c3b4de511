/*
 * Key listener for MainMenuScreen: its b override calls onBack for keycode 67, and for every
 * keycode it returns what the superclass's a(event, keycode) returns.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class BackKeyListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MainMenuScreen screen;

    BackKeyListener(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean b(InputEvent event, int keycode) {
        // 67 is the backspace (DEL) key code
        if(keycode == 67) {
            screen.onBack();
        }
        return super.a(event,keycode);
    }
}
