/*
 * Cancel button of GameOverPanel's go-to-shop prompt, which RebirthListener opens when coins fall
 * short; b closes the prompt and restores the rebirth button.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

//不确认按钮
class NoButtonListener extends ClickListener {
    final GameOverPanel panel;

    NoButtonListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        panel.noButtonClick.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        panel.noButton.a(false);
        panel.noButtonClick.a(false);
        panel.shopButton.a(false);
        panel.confirmButton.a(false);
        // Restores the rebirthButton flag that RebirthListener.a set to false, so the player can
        // try again.
        panel.rebirthButton.a(true);
        super.b(event, x, y, pointer, button);
    }


}
