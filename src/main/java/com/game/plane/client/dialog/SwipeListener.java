/*
 * Bound to WarScreen's spinner in bindListeners, it consumes the touchPending and swipeLeft flags
 * set by the screen's a(velocityX, velocityY, button). It steps orderIndex one column, selects
 * planeOrder at the new column and calls updateView.
 */
package com.game.plane.client.dialog;

class SwipeListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final WarScreen screen;

    SwipeListener(WarScreen warScreen) {
        super();

        this.screen = warScreen;
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);

        // swipeLeft false decrements orderIndex, wrapping 0 to planeCount - 1: from 0 it goes to 4
        // and selects planeOrder[4], which is plane 4.
        if (screen.touchPending && !screen.swipeLeft) {
            screen.orderIndex--;
            if (screen.orderIndex < 0) {
                screen.orderIndex = WarScreen.planeCount - 1;
            }

            screen.prevSelected = screen.selected;
            screen.selected = screen.planeOrder[screen.orderIndex];
            // update view

            screen.updateView();

        } else if (screen.touchPending && screen.swipeLeft) {
            screen.orderIndex++;
            if (screen.orderIndex >= WarScreen.planeCount) {
                screen.orderIndex = 0;
            }

            screen.prevSelected = screen.selected;
            screen.selected = screen.planeOrder[screen.orderIndex];
            // update view
            screen.updateView();
        }

        // Cleared on every call, so a flag left by one gesture cannot move the selection on a
        // later one.
        screen.touchPending = false;
    }
}
