/*
 * Back-button listener for HelpScreen: a sets backButtonClick.a(true) and returns the superclass
 * result, while b calls the superclass first, sets backButtonClick.a(false) and then calls onBack
 * on the owning screen.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;

class HelpBackListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final HelpScreen screen;

    HelpBackListener(HelpScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        screen.backButtonClick.a(true);
        return super.a(event,x,y,pointer,button);
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        super.b(event,x,y,pointer,button);
        screen.backButtonClick.a(false);
        // clickSound is the static field of the MainMenuScreen imported from the screens package,
        // not of the dialog class with the same name, and plays at volume 0.5.
        ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
        screen.getScreen().onBack();
    }
}
