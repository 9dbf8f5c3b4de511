package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in for libGDX scene2d ClickListener, the listener the
 * game attaches to actors and stages. The stage calls touchDown on the listeners of the touched
 * actor and its parents; those that answer true get the drags and the touchUp of that pointer,
 * wherever it is released. Points are in the coordinates of the actor the listener is on. Key
 * events reach the listeners of the stage's root.
 */
public class ClickListener {
    /** touchDown, called by the stage; it passes on to the readable name */
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    /** touchDragged */
    public void a(InputEvent event, float x, float y, int pointer) {
    }

    /** touchUp, called by the stage; it passes on to the readable name */
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        touchUp(event, x, y, pointer, button);
    }

    /** keyDown */
    public boolean a(InputEvent event, int keycode) {
        return false;
    }

    /** keyUp */
    public boolean b(InputEvent event, int keycode) {
        return false;
    }

    /** Taking the touch is the default. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }
}
