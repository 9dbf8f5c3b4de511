/*
 * Handles SharePanel's more-games button pair: a passes false to moreGameButton and true to
 * moreGameClick, and b reverses both and opens url.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.util.AppContext.GameSettings;

class MoreGameListener extends ClickListener {
    final SharePanel sharePanel;
    /**
     * Fixed at construction; SharePanel passes null when mode is neither 1 nor 2.
     */
    private final String url;

    MoreGameListener(SharePanel sharePanel, String url) {
        this.sharePanel = sharePanel;
        this.url = url;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.moreGameButton.a(false);
        sharePanel.moreGameClick.a(true);
        return true;
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.moreGameButton.a(true);
        sharePanel.moreGameClick.a(false);
        GameSettings.openUrl(url);
    }


}
