package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.f;

class CancelListener extends com.badlogic.gdx.e.a.c.e {

    final MainMenuScreen owner;
    CancelListener(MainMenuScreen owner){
        this.owner = owner;
    }

    /**
     * Acts on press and only hides the dialog; nothing goes to the store.
     */
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        System.out.println("actCancel");
        owner.hideConfirmDialog();
        return true;
    }
}
