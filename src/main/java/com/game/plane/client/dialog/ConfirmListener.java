/*
 * Click listener for the confirm button of MainMenuScreen's confirm dialog: its a override hides
 * the dialog first and only then calls AppContext.store.close(), returning true.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.util.AppContext;

class ConfirmListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {

    final MainMenuScreen owner;

    ConfirmListener(MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {

        System.out.println("actConfirm");
        owner.hideConfirmDialog();
        AppContext.store.close();
        return true;
    }
}
