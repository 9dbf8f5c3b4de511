package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.f;
import com.a.a.scene.ScreenManager;
import com.game.plane.client.screens.MainMenuScreen;

class ShareExitListener extends com.badlogic.gdx.e.a.c.e {
    final SharePanel owner;
    ShareExitListener(SharePanel sharePanel){
        this.owner = sharePanel;
    }

    /**
     * A press gives exitButton a(false) and exitClick a(true); the release swaps them back.
     */
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        owner.exitButton.a(false);
        owner.exitClick.a(true);
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        owner.exitButton.a(true);
        owner.exitClick.a(false);

        // The pop runs before the new MainMenuScreen is pushed.
        ScreenManager.instance.pop(false);
        ScreenManager.instance.push(new MainMenuScreen(), true);
    }
}
