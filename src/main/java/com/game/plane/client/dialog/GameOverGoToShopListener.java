/*
 * Confirm button of GameOverPanel's go-to-shop prompt: a passes true to confirmButtonClick, and b
 * passes false to the prompt's images and then calls gameScreen.getScreen().onKey(2).
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

//确认按钮（去商城）
class GameOverGoToShopListener extends ClickListener {
    final GameOverPanel panel;

    GameOverGoToShopListener(GameOverPanel panel) {
        this.panel = panel;
    }


    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        panel.confirmButtonClick.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);
        // Clears confirmButton, its click twin, shopButton and noButton, but leaves rebirthButton
        // as RebirthListener set it, unlike NoButtonListener.
        panel.confirmButton.a(false);
        panel.confirmButtonClick.a(false);
        panel.shopButton.a(false);
        panel.noButton.a(false);
        panel.gameScreen.getScreen().onKey(2);

    }

}
