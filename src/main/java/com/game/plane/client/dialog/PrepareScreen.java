/*
 * Builds and runs the screen where options are picked before a fight. Its stage holds a
 * background, a RollingNumber for coins, one row per entry of costs with a price label and a pick
 * button, a counter with minus and plus for the last row, shop, fight and back buttons, and a
 * not-enough-coins dialog. The listener classes in this package read and change its
 * package-private fields directly. Picks move coins only within the screen: FightListener writes
 * them to SaveData, while back, shop and go-to-shop return them through resetPurchases. The
 * constructor must call buildUi before bindListeners, which reads buttons that buildUi creates.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.game.screen.layer.SceneLayer;
import com.talvodor.engine.game.number.RollingNumber;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.AppContext;
import com.game.util.GameUtils;
import com.game.plane.client.save.SaveData;

public class PrepareScreen extends SceneLayer
{
  /**
   * Price of each option, indexed like levels and optionButtons; its length of 7 sets how many
   * rows buildUi builds.
   */
  int[] costs = { 400, 400, 600, 600, 600, 2000, 2000 };
  private String[] optionNames = new String[6];

  /**
   * Set at the end of the constructor and cleared in dispose.
   */
  public static PrepareScreen instance;

  private Actor[] optionRows;
  /**
   * OptionTouchListener and OptionPlusListener pass true to an entry's a when its option goes from
   * 0 to 1, and the refund paths pass false when it returns to 0.
   */
  Image[] optionButtons;
  Image gotoShopButton;
  Image confirmButton;
  Image confirmClickButton;
  Image noButton;
  Image noClickButton;
  private Image background;
  private Image fightButton;
  Image fightClickButton;
  Image backButton;
  Image backClickButton;
  private Image gameOverBg;
  Image shopButton;
  Image shopClickButton;
  RollingNumber coinLabel;
  /**
   * Counter for the last option only; the price labels are separate NumberLabels.
   */
  NumberLabel countLabel;
  /**
   * Units picked per option: 0 or 1 for every row but the last, which can hold any count. It is
   * created lazily in resetPurchases.
   */
  byte[] levels;
  /**
   * Balance on this screen, with picks already deducted; each change is followed by setTarget on
   * coinLabel.
   */
  int coins = 0;
  /**
   * SaveData.coins as last read; show uses its gap to coins to keep pending picks deducted.
   */
  private int lastCoins;
  /**
   * NumberLabel indexes this by digit value, so it needs at least ten frames in digit order.
   */
  ae[] digitFrames;
  /**
   * Set while the confirm dialog is up; the fight, back, shop, row and refund listeners ignore
   * touches then.
   */
  boolean dialogOpen;

  public PrepareScreen(BaseScreen screen)
  {
    super(screen);
    buildUi();
    bindListeners();
    instance = this;
  }

  /**
   * Called by OptionPlusListener when the balance falls short. Setting dialogOpen makes the gated
   * listeners ignore touches.
   */
  final void showConfirm()
  {
    this.confirmButton.a(true);
    this.noButton.a(true);
    this.gotoShopButton.a(true);
    this.gameOverBg.a(true);

    this.dialogOpen = true;
  }

  /**
   * Passes false to all six dialog images, pressed ones included, and clears dialogOpen. show
   * calls it, so every showing starts with dialogOpen false.
   */
  final void hideConfirm()
  {
    this.confirmButton.a(false);
    this.confirmClickButton.a(false);
    this.noButton.a(false);
    this.noClickButton.a(false);
    this.gotoShopButton.a(false);
    this.gameOverBg.a(false);

    this.dialogOpen = false;
  }

  public void buildUi() {
    // Once visible is set at the end, later calls return here, so the stage is never filled twice.
    if (this.visible) return;

    Stage localStage = getStage();
    this.digitFrames = GameUtils.splitRegion(ResourceManager.instance.getSprite("shopScore"), 14, 14, true);

    this.background = new Image(((TextureRegionResource)ResourceManager.instance.getResource("armyBaseBg")).getRegion());
    localStage.a(this.background);

    // Both start at the saved balance, so the first show finds no pending picks.
    this.coins = SaveData.coins;
    this.lastCoins = SaveData.coins;
    this.coinLabel = new RollingNumber("coinScore", 12);
    this.coinLabel.b(440.0F);
    this.coinLabel.c((float) (ScreenLayout.designHeight - 90));
    this.coinLabel.setAlign(1);
    this.coinLabel.setRolling(true, 100);
    this.coinLabel.setTarget(this.coins);

    localStage.a(this.coinLabel);

    this.countLabel = new NumberLabel(this, 0);

    // i starts at designHeight - 176 and drops by 67 per row, so row k uses i = designHeight - 176
    // - 67k; for k = 2 that is designHeight - 310.
    int i = ScreenLayout.designHeight - 176;
    int j = this.costs.length;
    this.optionButtons = new Image[j];
    this.optionRows = new Actor[j];
    for (int k = 0; k < j; k++) {
      this.optionRows[k] = new Actor();
      this.optionRows[k].b(0.0F, i - 47, ScreenLayout.designWidth, 47.0F);
      localStage.a(this.optionRows[k]);

      NumberLabel localNumberLabel = new NumberLabel(this, this.costs[k]);
      localNumberLabel.e(14.0F);
      // The price label sits at x 330, offset from the row by half of 47 minus its m(), plus 4.
      // The minus button and counter on the last row use the same offset.
      localNumberLabel.c(330.0F, this.optionRows[k].k() + (47.0F - localNumberLabel.m()) / 2.0F + 4.0F);
      localStage.a(localNumberLabel);
      // Each row listener gets its index and the row count, which lets it tell the last row from
      // the others.
      this.optionRows[k].b(new OptionTouchListener(this, k, j));
      this.optionButtons[k] = new Image(ResourceManager.instance.getSprite("btnOption"));
      this.optionButtons[k].c(418.0F, i - 40);
      this.optionButtons[k].a(false);
      this.optionButtons[k].f(this.optionButtons[k].l() / 2.0F, this.optionButtons[k].m() / 2.0F);
      localStage.a(this.optionButtons[k]);
      // A release on the pick button refunds that option.
      this.optionButtons[k].b(new OptionRefundListener(this, k, j));
      // the last option can be bought several times, so it gets a counter with minus and plus buttons
      if (k == j - 1) {
        Image localImage1 = new Image(ResourceManager.instance.getSprite("btnMinus"));
        localImage1.f(localImage1.l() / 2.0F, localImage1.m() / 2.0F);
        localImage1.e(33.0F);
        localImage1.c(190.0F, this.optionRows[k].k() + (47.0F - localImage1.m()) / 2.0F + 4.0F);
        localStage.a(localImage1);
        localImage1.b(new OptionMinusListener(this, localImage1, k));
        this.countLabel.e(14.0F);
        this.countLabel.c(238.0F, this.optionRows[k].k() + (47.0F - this.countLabel.m()) / 2.0F + 4.0F);
        localStage.a(this.countLabel);

        Image localImage2 = new Image(ResourceManager.instance.getSprite("btnPlus"));
        localImage2.f(localImage2.l() / 2.0F, localImage2.m() / 2.0F);
        localImage2.c(270.0F, localImage1.k());
        localStage.a(localImage2);
        localImage2.b(new OptionPlusListener(this, localImage2, k));
      }

      i -= 67;
    }

    this.shopButton = new Image(ResourceManager.instance.getSprite("btnShop"));
    this.shopButton.b(17.0F);
    this.shopButton.c(ScreenLayout.designHeight - 630 - this.shopButton.m());
    localStage.a(this.shopButton);
    this.shopClickButton = new Image(ResourceManager.instance.getSprite("btnShopClick"));
    this.shopClickButton.a(false);
    this.shopClickButton.c(this.shopButton.j(), this.shopButton.k());
    localStage.a(this.shopClickButton);

    this.fightButton = new Image(((TextureRegionResource)ResourceManager.instance.getResource("btnFight")).getRegion());
    this.fightClickButton = new Image(((TextureRegionResource)ResourceManager.instance.getResource("btnFightClick")).getRegion());
    this.fightButton.b(ScreenLayout.designWidth - this.fightButton.l());
    this.fightClickButton.b(this.fightButton.j());
    this.fightButton.c(0.0F);
    this.fightClickButton.c(this.fightButton.k());
    this.fightClickButton.a(false);
    localStage.a(this.fightButton);
    localStage.a(this.fightClickButton);

    this.backButton = new Image(((TextureRegionResource)ResourceManager.instance.getResource("btnBack")).getRegion());
    this.backClickButton = new Image(((TextureRegionResource)ResourceManager.instance.getResource("btnBackClick")).getRegion());
    this.backButton.b(0.0F);
    this.backClickButton.b(this.backButton.j());
    this.backButton.c(0.0F);
    this.backClickButton.c(this.backButton.k());
    this.backClickButton.a(false);
    localStage.a(this.backButton);
    localStage.a(this.backClickButton);

    this.gameOverBg = new Image(ResourceManager.instance.getSprite("gameOverBg"));
    this.gameOverBg.a(false);
    localStage.a(this.gameOverBg);

    this.gotoShopButton = new Image(ResourceManager.instance.getSprite("gotoShop"));
    this.gotoShopButton.c((ScreenLayout.designWidth - this.gotoShopButton.l()) / 2.0F, (ScreenLayout.designHeight - this.gotoShopButton.m()) / 2.0F);
    this.gotoShopButton.a(false);
    localStage.a(this.gotoShopButton);

    this.dialogOpen = false;

    this.confirmButton = new Image(ResourceManager.instance.getSprite("btnConfirm"));
    this.confirmButton.a(false);
    this.confirmButton.c(this.gotoShopButton.j() + this.gotoShopButton.l() - this.confirmButton.l() - 40.0F, this.gotoShopButton.k() + 24.0F);
    localStage.a(this.confirmButton);
    this.confirmClickButton = new Image(ResourceManager.instance.getSprite("btnConfirmClick"));
    this.confirmClickButton.a(false);
    this.confirmClickButton.c(this.confirmButton.j(), this.confirmButton.k());
    localStage.a(this.confirmClickButton);

    this.noButton = new Image(ResourceManager.instance.getSprite("btnNo"));
    this.noButton.c(this.gotoShopButton.j() + 40.0F, this.gotoShopButton.k() + 24.0F);
    this.noButton.a(false);
    localStage.a(this.noButton);
    this.noClickButton = new Image(ResourceManager.instance.getSprite("btnNoClick"));
    this.noClickButton.a(false);
    this.noClickButton.c(this.noButton.j(), this.noButton.k());
    localStage.a(this.noClickButton);

    this.visible = true;
    // Called last because it needs optionButtons and countLabel; on the first build it also
    // creates levels.
    resetPurchases();
  }

  @Override
  public void draw(SpriteBatch paramSpriteBatch)
  {
    float f = Gdx.b.e();
    Stage localStage = getStage();
    localStage.a(f);
    localStage.a();
  }

  /**
   * Must run after buildUi, which creates these buttons; the row, pick, minus and plus listeners
   * are attached inside buildUi instead.
   */
  public void bindListeners() {
    this.confirmButton.b(new PrepareGoToShopListener(this));
    this.noButton.b(new PreparePromptNoListener(this));
    this.shopButton.b(new ShopListener(this));
    this.fightButton.b(new FightListener(this));
    this.backButton.b(new PrepareBackListener(this));
  }

  @Override
  public void update()
  {
  }

  @Override
  public void dispose()
  {
    getStage().d();
    this.coinLabel.dispose(true);
    this.coinLabel = null;
    this.background.a();
    this.background = null;
    this.fightButton.a();
    this.fightButton = null;
    this.fightClickButton.a();
    this.fightClickButton = null;
    this.backButton.a();
    this.backButton = null;
    this.backClickButton.a();
    this.backClickButton = null;
    this.costs = null;
    int i = 0; for (int j = this.optionNames.length; i < j; i++) {
      this.optionNames[i] = null;
    }
    this.optionNames = null;
    this.levels = null;
    GameUtils.nullifyAll(this.digitFrames);
    this.digitFrames = null;
    instance = null;
    super.dispose();
  }

  @Override
  public void show()
  {
    hideConfirm();
    this.fightButton.a(true);
    this.backButton.a(true);

    // coins already spent on this screen stay deducted from the refreshed balance
    int i = this.lastCoins - this.coins;
    // For example, lastCoins 1000 and coins 600 give i = 400; if SaveData.coins has since risen to
    // 1500, coins becomes 1100.
    this.lastCoins = SaveData.coins;
    this.coins = (this.lastCoins - i);
    // The new target is set while rolling is off, and rolling is then turned back on with 100.
    this.coinLabel.setRolling(false, 1);
    this.coinLabel.setTarget(this.coins);
    this.coinLabel.setRolling(true, 100);
    Gdx.d.a(getStage());
    // In modes 1 and 2, when the owning screen reports id 1, the screen sends the same key 5 that
    // the shop button sends.
    if ((AppContext.instance.getMode() == 1) || (AppContext.instance.getMode() == 2)) {
      if (getScreen().getScreenId() == 1)
        getScreen().onKey(5);
    }
  }

  @Override
  public void hide()
  {
  }

  @Override
  public void pause()
  {
  }

  @Override
  public void resume()
  {
  }

  // refunds every picked option and clears the selection
  public void resetPurchases() {
    // The first call comes from buildUi and creates levels sized to costs, all zero, so nothing is
    // refunded then.
    if (this.levels == null)
      this.levels = new byte[this.costs.length];

    int i = 0; for (int j = this.levels.length; i < j; i++) {
      if (this.levels[i] > 0) {
        // For example, one unit of option 0 and three of option 6 return 400 + 6000 = 6400.
        this.coins += this.levels[i] * this.costs[i];
      }
      this.levels[i] = 0;
      this.optionButtons[i].a(false);
    }
    this.countLabel.setValue(0);
  }
}
