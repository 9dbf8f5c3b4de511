package com.a.a.scene;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

class BackKeyListener extends e {

    final BaseScreen screen;

    BackKeyListener(BaseScreen s) {
        screen = s;
    }

    @Override
    public boolean a(f event, int keycode) {
        if (keycode == 67) {// backspace key
            screen.onBack();
        }
        // The key is still passed to the superclass, and its result is returned unchanged.
        return super.a(event, keycode);
    }
}
