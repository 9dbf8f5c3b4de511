/*
 * Listener for GameOverPanel's bonus-coin button: a passes true to coinBonusButtonClick.a, and b
 * passes false to it.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

//   再领取200金币按钮监听事件
class CoinBonusListener extends ClickListener {
    final GameOverPanel panel;


    CoinBonusListener(GameOverPanel panel) {
        this.panel = panel;
    }

    //按下去的时候
    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        panel.coinBonusButtonClick.a(true);
        // Returns true directly instead of super's result, and b does not call super either.
        return true;
    }

    //松开去的时候
    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        panel.coinBonusButtonClick.a(false);
    }


}
