package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

//不确认按钮
class NoButtonListener extends e {
    final GameOverPanel panel;

    NoButtonListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        panel.noButtonClick.a(true);
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        // Undoes RebirthListener's else branch and re-flags rebirthButton, which its press had
        // cleared, so another restart can be tried.
        panel.noButton.a(false);
        panel.noButtonClick.a(false);
        panel.shopButton.a(false);
        panel.confirmButton.a(false);
        panel.rebirthButton.a(true);
        super.b(event, x, y, pointer, button);
    }


}
