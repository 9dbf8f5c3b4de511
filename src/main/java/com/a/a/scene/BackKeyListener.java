/*
 * Passes key code 67, when it reaches a(InputEvent, int), to the owning screen's onBack, then lets
 * the base listener handle the event as usual.
 */
package com.a.a.scene;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

class BackKeyListener extends ClickListener {

    final BaseScreen screen;

    BackKeyListener(BaseScreen s) {
        screen = s;
    }

    @Override
    public boolean a(InputEvent event, int keycode) {
        if (keycode == 67) {// backspace key
            screen.onBack();
        }
        return super.a(event, keycode);
    }
}
