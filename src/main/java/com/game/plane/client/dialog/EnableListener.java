/*
 * Handles the Enable image of WarScreen. a passes false to enableButton.a and true to
 * enablePressedButton.a. b either hands the selected plane to ShopScreen.startPurchase when the
 * AppContext mode is 11, or forwards key 5 to the owning screen and plays clickSound.
 * isEnablePlane gates both.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.util.AppContext;
import com.game.plane.client.screens.MainMenuScreen;

class EnableListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WarScreen screen;

    EnableListener(WarScreen warScreen) {
        super();

        screen = warScreen;
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (screen.isEnablePlane) {
            return;
        }

        // load creates gameOverBg only in mode 11, so this branch relies on the mode still
        // matching the one seen at load.
        if (AppContext.instance.getMode() == 11) {
            screen.gameOverBg.a(true);

            screen.enablePressedButton.a(false);
            screen.enableButton.a(true);

            ShopScreen.instance.startPurchase(screen.selected, screen);

        } else {
            screen.getScreen().onKey(5);
            ItemQueue.instance.play(MainMenuScreen.clickSound, .5f);

            screen.enablePressedButton.a(false);
            screen.enableButton.a(false);
        }
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("isEnablePlane: " + screen.isEnablePlane);
        if (!screen.isEnablePlane) {
            screen.enableButton.a(false);
            screen.enablePressedButton.a(true);
        }
        // Returns true even while isEnablePlane is set, unlike BackListener and
        // PlaneClickListener, which return false then.
        return true;
    }
}
