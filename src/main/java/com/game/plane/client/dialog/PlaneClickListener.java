/*
 * WarScreen.load creates one of these per small plane image, with that plane's index. On a press
 * it makes that plane the selection, plays clickSound and calls updateView.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class PlaneClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    private final int planeIndex;
    final WarScreen screen;

    PlaneClickListener(WarScreen warScreen, int index) {
        super();

        screen = warScreen;
        planeIndex = index;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (screen.isEnablePlane) {
            return false;
        }
        screen.prevSelected = screen.selected;
        screen.selected = planeIndex;
        // planeColumns is the inverse of planeOrder, so this keeps planeOrder[orderIndex] equal to
        // selected and later swipes continue from here; index 1 gives column 0, and planeOrder[0]
        // is 1.
        screen.orderIndex = screen.planeColumns[planeIndex];

        ItemQueue.instance.play(MainMenuScreen.clickSound, .5f);
        screen.updateView();
        return super.a(event, x, y, pointer, button);
    }

}
