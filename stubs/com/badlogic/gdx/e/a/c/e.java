package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.f;

/**
 * Stand-in for libGDX scene2d ClickListener (obfuscated name {@code e.a.c.e}), the listener the
 * game attaches to actors and stages. The stage calls touchDown on the listeners of the touched
 * actor and its parents; those that answer true get the drags and the touchUp of that pointer,
 * wherever it is released. Points are in the coordinates of the actor the listener is on. Key
 * events reach the listeners of the stage's root.
 */
public class e {
    /** touchDown: taking the touch is the default */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return true;
    }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) {
    }

    /** touchUp */
    public void b(f event, float x, float y, int pointer, int button) {
    }

    /** keyDown */
    public boolean a(f event, int keycode) {
        return false;
    }

    /** keyUp */
    public boolean b(f event, int keycode) {
        return false;
    }
}
