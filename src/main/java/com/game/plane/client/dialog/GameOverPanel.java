/*
 * Builds the end-of-round panel on a background chosen by mode. It holds score and coin rows with
 * RollingNumber counters, rebirth and OK buttons each paired with a click twin at the same spot,
 * an optional bonus-coin pair, and a go-to-shop prompt (shopButton, confirmButton, noButton and
 * twins) that starts with a(false). The listeners in this package read and set the package-private
 * fields directly, so those fields are the shared state. show loads the counters from gameScreen
 * and must come before dispose, which nulls them.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.resource.ResourceManager;
import com.game.core.layout.ScreenLayout;
import com.talvodor.engine.game.number.RollingNumber;
import com.game.util.AppContext.GameSettings;
import com.game.util.AppContext;
import com.game.util.Disposable;
import com.game.plane.client.screen.game.GameScreen;

/**
 * 游戏结束之后的界面
 */
public class GameOverPanel extends e implements Disposable {
    final GameScreen gameScreen;

    private a background;

    private a coinBonusButton;
    a coinBonusButtonClick;

    private a scoreLabel; //得分

    private a coinLabel;  //金币

    a rebirthButton;
    a rebirthButtonClick;

    private a okButton;
    a okButtonClick;

    private RollingNumber gameScoreLabel;  //分数

    RollingNumber coinScoreLabel; // 金币

    a shopButton;

    a confirmButton;
    a confirmButtonClick;

    a noButton;
    a noButtonClick;

    //构造方法
    public GameOverPanel(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
        int mode = AppContext.instance.getMode(); // 1: Amazon 渠道, 2: Google 渠道
        String bgName;
        // Modes 1 and 2 get linkBg, the same image SharePanel uses, plus the bonus-coin button
        // below; any other mode gets gameOverPanel and no bonus button.
        if (mode == 1 || mode == 2) {
            bgName = "linkBg"; //游戏结束面板背景
        } else {
            bgName = "gameOverPanel";
        }

        background = new a(ResourceManager.instance.getSprite(bgName));
        // x and y are half the design size minus background.l() and m(), so x is 40 for
        // designWidth 480 and l() 400; w anchors the row offsets below.
        float x = (ScreenLayout.designWidth - background.l()) / 2;
        float y = (ScreenLayout.designHeight - background.m()) / 2;
        float w = background.l();
        background.c(x, y);
        b(background);

        if (mode == 1 || mode == 2) {
            coinBonusButton = new a(ResourceManager.instance.getSprite("post200coin")); //再领取200金币

            // Rows share the formula x + (w - l()) / 2 and step down from y+360 for the bonus
            // button through y+280, y+200 and y+120 to the OK button at y+30.
            coinBonusButton.b(x + (w - coinBonusButton.l()) / 2);
            coinBonusButton.c(y + 360);
            b(coinBonusButton);

            coinBonusButtonClick = new a(ResourceManager.instance.getSprite("post200coinClick"));
            // Each click twin copies its button's j() and k() so both images share one spot, and
            // it starts with a(false).
            coinBonusButtonClick.b(coinBonusButton.j());
            coinBonusButtonClick.c(coinBonusButton.k());
            coinBonusButtonClick.a(false);
            b(coinBonusButtonClick);
        }

        scoreLabel = new a(ResourceManager.instance.getSprite("scoreUI"));  //得分标签
        scoreLabel.b(x + (w - scoreLabel.l()) / 2);
        scoreLabel.c(y + 280);
        b(scoreLabel);

        coinLabel = new a(ResourceManager.instance.getSprite("coinUI"));  //金币标签
        coinLabel.b(x + (w - coinLabel.l()) / 2);
        coinLabel.c(y + 200);
        b(coinLabel);

        //再战一次
        rebirthButton = new a(ResourceManager.instance.getSprite("btnRebirth"));
        rebirthButton.b(x + (w - rebirthButton.l()) / 2);
        rebirthButton.c(y + 120);
        b(rebirthButton);

        rebirthButtonClick = new a(ResourceManager.instance.getSprite("btnRebirthClick"));
        rebirthButtonClick.b(rebirthButton.j());
        rebirthButtonClick.c(rebirthButton.k());
        rebirthButtonClick.a(false);
        b(rebirthButtonClick);

        //确认
        okButton = new a(ResourceManager.instance.getSprite("btnGameOK"));
        // The OK button is placed from ScreenLayout.halfWidth rather than from the background's x.
        okButton.b(ScreenLayout.halfWidth - okButton.l() / 2);
        okButton.c(y + 30);
        b(okButton);

        okButtonClick = new a(ResourceManager.instance.getSprite("btnGameOKClick"));
        okButtonClick.c(okButton.j(), okButton.k());
        okButtonClick.a(false);
        b(okButtonClick);

        gameScoreLabel = new RollingNumber("gameScore", 10);  //游戏得分标签
        gameScoreLabel.setReversed(false);
        gameScoreLabel.setAlign(0); //对齐方式
        // Sits at y+282 on the scoreLabel row (y+280), and only this counter gets a negative
        // spacing.
        gameScoreLabel.b((float) ScreenLayout.halfWidth);
        gameScoreLabel.c(y + 282);
        gameScoreLabel.setSpacing(-16); //间隔
        b(gameScoreLabel);

        coinScoreLabel = new RollingNumber("coinScore", 5); //金币标签
        coinScoreLabel.setAlign(2);
        // Offset 90 right of halfWidth and 16 above the coinLabel row at y+200; only this counter
        // gets setRolling.
        coinScoreLabel.b((float) (ScreenLayout.halfWidth + 90));
        coinScoreLabel.c(y + 200 + 16);
        coinScoreLabel.setReversed(false);
        coinScoreLabel.setRolling(true, 1);
        b(coinScoreLabel);


        shopButton = new a(ResourceManager.instance.getSprite("gotoShop")); //去商店提示框
        // The prompt is placed from the design size alone, not from the background.
        shopButton.c((ScreenLayout.designWidth - shopButton.l()) / 2, (ScreenLayout.designHeight - shopButton.m()) / 2);
        shopButton.a(false);
        b(shopButton);

        confirmButton = new a(ResourceManager.instance.getSprite("btnConfirm"));//确认按钮
        confirmButton.a(false);
        // Confirm sits 40 in from the prompt's right side (shop x + shop l() - confirm l() - 40),
        // while noButton mirrors it at shop x + 40, both 24 above the prompt's k().
        confirmButton.c(shopButton.j() + shopButton.l() - confirmButton.l() - 40, shopButton.k() + 24);
        b(confirmButton);

        confirmButtonClick = new a(ResourceManager.instance.getSprite("btnConfirmClick")); //确认按钮按下
        confirmButtonClick.a(false);
        confirmButtonClick.c(confirmButton.j(), confirmButton.k());
        b(confirmButtonClick);

        noButton = new a(ResourceManager.instance.getSprite("btnNo"));//取消按钮
        noButton.c(shopButton.j() + 40, shopButton.k() + 24);
        noButton.a(false);
        b(noButton);

        noButtonClick = new a(ResourceManager.instance.getSprite("btnNoClick"));
        noButtonClick.a(false);
        noButtonClick.c(noButton.j(), noButton.k());
        b(noButtonClick);

        a(false);//游戏结束面板默认不显示

        // Runs after every button exists because bindListeners dereferences them; coinBonusButton
        // is null-checked since only modes 1 and 2 create it.
        bindListeners();
    }


    //给按钮绑定监听器
    private void bindListeners() {
        if (coinBonusButton != null)
            coinBonusButton.b(new CoinBonusListener(this));//再领取200金币按钮
        rebirthButton.b(new RebirthListener(this)); //再战一次按钮
        confirmButton.b(new GameOverGoToShopListener(this)); //确认按钮
        noButton.b(new NoButtonListener(this)); //取消按钮
        okButton.b(new OkButtonListener(this)); //确定
    }


    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        super.a(batch, parentAlpha);
    }


    /**
     * Calls a() on the counters and images, b().c() on the OK and rebirth buttons that carry
     * listeners, nulls those fields, then v(); a later show or second dispose would throw
     * NullPointerException on coinScoreLabel.
     */
    @Override
    public void dispose(boolean internal) {
        coinScoreLabel.dispose(true);
        gameScoreLabel.dispose(true);
        coinScoreLabel.a();
        coinScoreLabel = null;
        gameScoreLabel.a();
        gameScoreLabel = null;
        okButtonClick.a();
        okButtonClick = null;
        okButton.a();
        okButton.b().c();
        okButton = null;
        scoreLabel.a();
        scoreLabel = null;
        coinLabel.a();
        coinLabel = null;
        rebirthButton.a();
        rebirthButton.b().c();
        rebirthButton = null;
        rebirthButtonClick.a();
        rebirthButtonClick = null;
        v();
    }

    /**
     * Takes the panel off the HUD stage it was added to.
     */
    public void release() {
        a();
    }

    //游戏结束面板的显示
    public void show() {
        // Targets come from gameScreen.coins and gameScreen.score as they stand at this call, and
        // RebirthListener may later lower the coin target.
        coinScoreLabel.setTarget(gameScreen.coins); //set金币
        gameScoreLabel.setTarget(gameScreen.score);//set分数
        // Passes true again because RebirthListener.a passes false to rebirthButton and the
        // confirm path does not restore it.
        rebirthButton.a(true);//显示再战一次按钮
        a(true);//显示
        com.badlogic.gdx.Gdx.d.a(gameScreen.hudStage);
        GameSettings.showAd(); //显示广告

    }

    public void hide() {
        // Undoes what SharePanel.show sets: gameOver goes false and gameOverBg gets a(false).
        a(false);
        gameScreen.gameOver = false;
        gameScreen.gameOverBg.a(false);
    }

}
