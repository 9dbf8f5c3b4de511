package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in for libGDX scene2d ClickListener under its readable name: the same listener as
 * {@code e.a.c.e}, whose touchDown and touchUp the stage calls; they pass on to the readable
 * names, whose base bodies do the work of {@code e.a.c.e}.
 */
public class ClickListener extends com.badlogic.gdx.e.a.c.e {
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        touchUp(event, x, y, pointer, button);
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return super.a((f) event, x, y, pointer, button);
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.b((f) event, x, y, pointer, button);
    }
}
