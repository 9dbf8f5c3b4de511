/*
 * Builds the share panel over the linkBg image with five image buttons (more games, rating, email,
 * facebookButton, exit), each with a click twin placed at the same coordinates and started with
 * a(false). Listeners in this package reach the pairs through the package-private fields, and
 * bindListeners picks the store links and email subject from AppContext's mode. show sets
 * gameScreen.gameOver and passes true to gameScreen.gameOverBg, the reverse of GameOverPanel.hide;
 * dispose tears the images down and nulls them.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.game.resource.ResourceManager;
import com.game.core.layout.ScreenLayout;
import com.game.util.AppContext;
import com.game.util.Disposable;
import com.game.plane.client.screen.game.GameScreen;

public class SharePanel extends e implements Disposable {
    final GameScreen gameScreen;

    //背景图片
    private a background = new a(ResourceManager.instance.getSprite("linkBg"));
    a moreGameButton; //更多游戏的按钮
    a moreGameClick; //更多游戏的按钮点击
    a ratingButton;  //评价按钮
    a ratingClick; //评价按钮点击
    a sendButton; //分享按钮
    a sendClick;  //分享按钮点击
    a facebookButton;  //facebook的按钮
    a facebookClick;  //facebook点击
    a exitButton;  //退出按钮
    a exitClick;  //退出按钮点击

    public SharePanel(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        // x and y offset every button; x is half of designWidth minus background.l(), for example
        // 40 for designWidth 480 and l() 400.
        float x = (ScreenLayout.designWidth - background.l()) / 2;
        float y = (ScreenLayout.designHeight - background.m()) / 2;
        background.c(x, y);
        b(background);//设置背景图片

        moreGameButton = new a(ResourceManager.instance.getSprite("moreGame"));//更多游戏的按钮
        moreGameClick = new a(ResourceManager.instance.getSprite("moreGameClick"));//点击后的更多游戏按钮
        // The four upper buttons sit at y+350, y+275, y+200 and y+125, steps of 75, each offset by
        // half of background.l() minus its own l(); exit sits below at y+30.
        moreGameButton.c((background.l() - moreGameButton.l()) / 2 + x, 50 + y + 300);
        moreGameClick.c(moreGameButton.j(), moreGameButton.k());
        moreGameClick.a(false);
        b(moreGameButton);
        b(moreGameClick);

        ratingButton = new a(ResourceManager.instance.getSprite("rating"));//评分按钮
        ratingClick = new a(ResourceManager.instance.getSprite("ratingClick"));//点击评分按钮
        ratingButton.c((background.l() - ratingButton.l()) / 2 + x, 50 + y + 225);
        ratingClick.c(ratingButton.j(), ratingButton.k());
        ratingClick.a(false);
        b(ratingButton);
        b(ratingClick);

        sendButton = new a(ResourceManager.instance.getSprite("send"));//发邮件图片按钮
        sendClick = new a(ResourceManager.instance.getSprite("sendClick"));//点击发邮件图片按钮
        sendButton.c((background.l() - sendButton.l()) / 2 + x, 50 + y + 150);
        sendClick.c(sendButton.j(), sendButton.k());
        sendClick.a(false);
        b(sendButton);
        b(sendClick);

        facebookButton = new a(ResourceManager.instance.getSprite("facebook"));//FacebookButton
        facebookClick = new a(ResourceManager.instance.getSprite("facebookClick"));//FacebookButtonClick
        facebookButton.c((background.l() - facebookButton.l()) / 2 + x, 50 + y + 75);
        facebookClick.c(facebookButton.j(), facebookButton.k());
        facebookClick.a(false);
        b(facebookButton);
        b(facebookClick);


        exitButton = new a(ResourceManager.instance.getSprite("exit")); //返回按钮
        exitClick = new a(ResourceManager.instance.getSprite("exitClick")); //点击了返回按钮的时候
        exitButton.c(x + (background.l() - exitButton.l()) / 2, y + 30);
        exitClick.c(exitButton.j(), exitButton.k());
        exitClick.a(false);
        b(exitButton);
        b(exitClick);
        a(false);
        // bindListeners dereferences each button field, so it must follow their creation.
        bindListeners();
    }


    //绑定点击事件
    private void bindListeners() {
        // All three stay null when mode is neither 1 nor 2, and the listeners receive that null.
        String moreGameUrl = null;
        String ratingUrl = null;
        String sendTitle = null;
        int mode = AppContext.instance.getMode();
        if (mode == 1) { // Amazon 渠道
            ratingUrl = "amzn://apps/android?p=com.game.plane.client";
            moreGameUrl = "amzn://apps/android?s=example%20studio";
            sendTitle = "Here's my score in Galaxy Clash on Amazon: " + gameScreen.gameScore.getValue();
        } else if (mode == 2) { // Google 渠道
            ratingUrl = "market://details?id=com.game.plane.client";
            moreGameUrl = "market://search?q=pub:Example Studio";
            sendTitle = "Here's my score in Galaxy Clash on Google: " + gameScreen.gameScore.getValue();
        }

        moreGameButton.b(new MoreGameListener(this, moreGameUrl)); //更多游戏按钮点击事件
        ratingButton.b(new RatingListener(this, ratingUrl));//评分按钮点击
        sendButton.b(new SendEmailListener(this, sendTitle));//发送邮件点击
        facebookButton.b(new FacebookListener(this));//分享facebook按钮点击
        exitButton.b(new ShareExitListener(this));//返回按钮点击

    }

    /**
     * Calls a() on each image, plus b().c() on the five buttons that carry listeners, nulls every
     * field, then v(); a second call would throw NullPointerException on the nulled background.
     */
    @Override
    public void dispose(boolean internal) {
        background.a();
        background = null;
        exitButton.a();
        exitButton.b().c();
        exitButton = null;
        exitClick.a();
        exitClick = null;
        facebookButton.a();
        facebookButton.b().c();
        facebookButton = null;
        facebookClick.a();
        facebookClick = null;
        moreGameButton.a();
        moreGameButton.b().c();
        moreGameButton = null;
        moreGameClick.a();
        moreGameClick = null;
        ratingButton.a();
        ratingButton.b().c();
        ratingButton = null;
        ratingClick.a();
        ratingClick = null;
        sendButton.a();
        sendButton.b().c();
        sendButton = null;
        sendClick.a();
        sendClick = null;
        v();
    }

    /**
     * Takes the panel off the HUD stage it was added to.
     */
    public void release() {
        a();
    }


    //面板展示
    public void show() {
        // Mirrors GameOverPanel.hide, which clears gameOver and passes false to gameOverBg.
        gameScreen.gameOver = true;
        a(true);
        gameScreen.gameOverBg.a(true);
        // Hands gameScreen.hudStage to Gdx.d.a, as GameOverPanel.show does.
        com.badlogic.gdx.Gdx.d.a(gameScreen.hudStage);
    }


}
