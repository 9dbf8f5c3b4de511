/*
 * Swaps SharePanel's facebookButton and facebookClick flags. a passes false to the button and true
 * to its click twin, and b passes them back and then opens a fixed page through
 * GameSettings.openUrl.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.util.AppContext.GameSettings;

class FacebookListener extends ClickListener {
    final SharePanel sharePanel;

    FacebookListener(SharePanel sharePanel) {
        this.sharePanel = sharePanel;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.facebookButton.a(false);
        sharePanel.facebookClick.a(true);
        return true;
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        // Neither handler calls super, and a returns true itself.
        sharePanel.facebookButton.a(true);
        sharePanel.facebookClick.a(false);
        GameSettings.openUrl("http://www.facebook.com/ExampleStudio");
    }

}
