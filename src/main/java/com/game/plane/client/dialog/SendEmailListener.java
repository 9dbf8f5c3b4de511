package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.util.AppContext.GameSettings;

/**
 * The subject is the title fixed when SharePanel was built, while the body reads gameScore
 * again at release. The two can differ if the score changed in between. Outside modes 1 and 2 the
 * subject is null.
 */
class SendEmailListener extends ClickListener {
    final SharePanel sharePanel;
    private final String shareText;

    SendEmailListener(SharePanel sharePanel, String shareText) {
        this.sharePanel = sharePanel;
        this.shareText = shareText;
    }

    //分享按钮点击
    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.sendButton.a(false);
        sharePanel.sendClick.a(true);
        return true;
    }

    //取消分享按钮点击
    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        sharePanel.sendButton.a(true);
        sharePanel.sendClick.a(false);
        GameSettings.sendEmail(
                "games@studio.example",
                shareText,
                "Hi, this is my score in Galaxy Clash:" + sharePanel.gameScreen.gameScore.getValue()
                        + ". Please let me know when you update the game and add leaderboards."
        );
    }


}
