package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

//   再领取200金币按钮监听事件
class CoinBonusListener extends e {
    final GameOverPanel panel;


    CoinBonusListener(GameOverPanel panel) {
        this.panel = panel;
    }

    //按下去的时候
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        panel.coinBonusButtonClick.a(true);
        return true;
    }

    //松开去的时候
    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        panel.coinBonusButtonClick.a(false);
    }


}
