/*
 * Exit-button listener for SharePanel: a sets exitButton to a(false) and exitClick to a(true), and
 * b swaps them back before replacing the current screen with a new MainMenuScreen from the screens
 * package through ScreenManager.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.a.a.scene.ScreenManager;
import com.game.plane.client.screens.MainMenuScreen;

class ShareExitListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final SharePanel owner;
    ShareExitListener(SharePanel sharePanel){
        this.owner = sharePanel;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        owner.exitButton.a(false);
        owner.exitClick.a(true);
        return true;
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        owner.exitButton.a(true);
        owner.exitClick.a(false);

        // The pop runs before the new MainMenuScreen is pushed.
        ScreenManager.instance.pop(false);
        ScreenManager.instance.push(new MainMenuScreen(), true);
    }
}
