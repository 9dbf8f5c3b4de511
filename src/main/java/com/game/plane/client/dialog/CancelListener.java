/*
 * Click listener for the cancel button of MainMenuScreen's confirm dialog: its a override prints
 * actCancel, calls hideConfirmDialog on the owner and returns true.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

class CancelListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final MainMenuScreen owner;
    CancelListener(MainMenuScreen owner){
        this.owner = owner;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("actCancel");
        owner.hideConfirmDialog();
        return true;
    }
}
