/*
 * Retry button of GameOverPanel. If SaveData.coins holds at least 3000, it charges 3000, sets
 * bossRush and restarts the game; otherwise it opens the go-to-shop prompt that
 * GameOverGoToShopListener and NoButtonListener close.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.plane.client.save.SaveData;

//再战一次按钮，监听事件
class RebirthListener extends ClickListener {
    final GameOverPanel panel;

    RebirthListener(GameOverPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        panel.rebirthButtonClick.a(true); //显示按下状态
        panel.rebirthButton.a(false);  //隐藏再战一次按钮
        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        if (SaveData.coins >= 3000) {//如果总版本数大于等于3000
            // If coins exceeds version - 3000, it is cut to that value. For example, version
            // 3500 with 800 coins gives remain -300, leaving 500 coins.
            int remain = SaveData.coins - panel.gameScreen.coins - 3000;
            if (remain < 0) { //小于0
                // Caps gameScreen.coins at SaveData.coins minus 3000. With 3200 saved and 500 in
                // gameScreen, remain is -300 and gameScreen.coins becomes 200, which both labels
                // then target.
                panel.gameScreen.coins = remain + panel.gameScreen.coins;
                panel.coinScoreLabel.setTarget(panel.gameScreen.coins);
                panel.gameScreen.coinScore.setTarget(panel.gameScreen.coins);
            }
            // Charged after the cap, so remain is computed from the total before the 3000 is
            // removed.
            SaveData.coins -= 3000;
            SaveData.save();
            panel.gameScreen.bossRush = true;
            panel.gameScreen.resultPanel.hide();
            panel.gameScreen.restart();
            panel.rebirthButton.a(true); //再战一次按钮显示
            panel.rebirthButtonClick.a(false);
        } else {
            // rebirthButton stays at false here until NoButtonListener or GameOverPanel.show
            // passes true again.
            panel.rebirthButtonClick.a(false);
            panel.shopButton.a(true); //商店标签
            panel.confirmButton.a(true); //去商店按钮
            panel.noButton.a(true);  //取消按钮
        }
        super.b(event, x, y, pointer, button);
    }
}
