/*
 * Handles the Back image of WarScreen: a passes true to backPressedImage.a, and b passes false,
 * plays clickSound and calls onBack on the owning screen.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class BackListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WarScreen screen;

    BackListener(WarScreen warScreen) {
        super();

        screen = warScreen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // While isEnablePlane is set, the press is refused with false and the superclass a is
        // skipped.
        if (screen.isEnablePlane) {
            return false;
        }
        screen.backPressedImage.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);

        screen.backPressedImage.a(false);
        ItemQueue.instance.play(MainMenuScreen.clickSound, .5f);
        // b still resets the image and plays the sound when isEnablePlane is set; only onBack is
        // gated.
        if (!screen.isEnablePlane) {
            screen.getScreen().onBack();
        }
    }
}
