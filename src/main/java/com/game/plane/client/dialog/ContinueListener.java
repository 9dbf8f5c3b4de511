/*
 * Click listener for the pause layer's continue button: a calls a(true) on the owner's
 * continueButtonPressed, and b, after the superclass b runs, calls a(false) on it and then onBack
 * on the owner's screen.
 */
package com.game.plane.client.dialog;

class ContinueListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final PauseScreen owner;

    ContinueListener(PauseScreen screen) {
        owner = screen;
    }

    @Override
    public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                           int button) {
        owner.continueButtonPressed.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                         int button) {
        super.b(event, x, y, pointer, button);

        owner.continueButtonPressed.a(false);
        owner.getScreen().onBack();
    }
}
