/*
 * Handles the OK image of WarScreen: a passes true to okPressedImage.a and returns the superclass
 * result; b passes false, plays clickSound and forwards key 4 to the owning screen.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class OkListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WarScreen screen;

    OkListener(WarScreen warScreen) {
        super();

        screen = warScreen;
    }

    /**
     * Unlike the Back and Enable listeners, no isEnablePlane check gates this press.
     */
    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        screen.okPressedImage.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);

        screen.okPressedImage.a(false);
        ItemQueue.instance.play(MainMenuScreen.clickSound, .5f);
        screen.getScreen().onKey(4);
    }
}
