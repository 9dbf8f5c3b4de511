/*
 * Handles SharePanel's rating button pair: a passes false to ratingButton and true to ratingClick,
 * and b reverses both and opens url, which SharePanel picks per mode and leaves null outside modes
 * 1 and 2.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.util.AppContext.GameSettings;

class RatingListener extends ClickListener {
    final SharePanel sharePanel;
    private final String url;

    RatingListener(SharePanel sharePanel, String url) {
        this.sharePanel = sharePanel;
        this.url = url;
    }

//   点击评分按钮
    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.ratingButton.a(false);
        sharePanel.ratingClick.a(true);
        // Unlike the other SharePanel listeners, a returns super's result instead of true.
        return super.a(event, x, y, pointer, button);
    }

    //取消点击评分按钮
    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.ratingButton.a(true);
        sharePanel.ratingClick.a(false);
        GameSettings.openUrl(url);
    }

}
