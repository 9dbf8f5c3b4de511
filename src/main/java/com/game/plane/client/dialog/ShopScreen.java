/*
 * Builds and runs the shop layer: item slots from the "shopItem" config inside a scrolling panel,
 * a back button, and hidden prompt and loading overlays. Touch listeners only record a choice;
 * resume, reached through update, then opens a pay flow chosen by app mode and by purchaseIndex
 * (ids 0–5 are coin packs logged to the store, ids 6–9 are planes paid with coins). setEnabled
 * reports the outcome: on success it grants the reward, refreshes the coin label and saves. show
 * and pause reset the overlays. Field initializers such as planeIndexById run before the
 * constructor body, so the mode 11/12 remap is in place before initUi builds the items.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b_2;
import com.a.a.scene.BaseScreen;
import com.app.game.core.audio.ItemQueue;
import com.game.core.layout.ScreenLayout;
import com.talvodor.engine.game.number.RollingNumber;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.screen.layer.SceneLayer;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.AppContext;
import com.game.util.GameUtils;
import com.game.plane.client.screens.Enableable;
import com.game.plane.client.screens.MainMenuScreen;
import com.game.plane.client.screens.widgets.DigitDisplay;
import com.game.plane.client.screens.widgets.ScrollingActor;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screen.game.GameScreen;

public class ShopScreen extends SceneLayer implements Enableable {
	/**
	 * Position in the items array (config order), whereas purchaseIndex holds the config id; the
	 * plane branches read the price from items[selectedIndex].
	 */
	int selectedIndex;
	/**
	 * 购买结束后需要暂停的界面
	 */
	SceneLayer pendingScreen;

	
	/**
	 * Points at the most recently constructed shop.
	 */
	public static ShopScreen instance;
	/**
	 * 各个道具
	 */
	private DigitDisplay[] items;

	private com.badlogic.gdx.e.a.b.a background;

	com.badlogic.gdx.e.a.b.a backButton;

	com.badlogic.gdx.e.a.b.a backButtonClick;

	private com.badlogic.gdx.e.a.b.a[] groups;

	private b_2[] extraActors;

	/**
	 * 文字数字
	 */
	private com.badlogic.gdx.graphics.g2d.ae[] scoreDigits;

	private com.badlogic.gdx.e.a.b.a gameOverBg;

	private com.badlogic.gdx.e.a.b.a loadingPay;

	private ItemPanel itemPanel;

	private ScrollingActor itemLayout;

	private RollingNumber coinLabel;

	private com.badlogic.gdx.e.a.b.a notEnoughCoin;

	com.badlogic.gdx.e.a.b.a confirmButton;

	com.badlogic.gdx.e.a.b.a confirmButtonClick;

	/**
	 * 0 when one slot fits in the panel height, 1 when the content must scroll; only mode 1
	 * creates the arrows that resume toggles.
	 */
	private int layoutMode;
	/**
	 * 向上
	 */
	private PhysicsSprite arrowUp;
	private PhysicsSprite arrowDown;
	/**
	 * 是否可以通过返回键退出
	 */
	boolean exitRequested;
	/**
	 * 点击了道具，等待发起购买
	 */
	boolean pendingPurchase;
	/**
	 * Gate for resume: a pay flow starts only while this is true. resume clears it, and
	 * setEnabled, show, pause and the not-enough-coins path set it again. It starts false, so a
	 * tap waits until one of those has run.
	 */
	private boolean payPending;
	/**
	 * 当前购买的道具编号
	 */
	int purchaseIndex;

	public ShopScreen(BaseScreen screen) {
		super(screen);
		instance = this;
		// Modes 11 and 12 remap ids 6–9 to planes 1–4 in order instead of 3, 4, 1, 2, matching
		// what applyPurchaseRewardAlt grants for each id.
		if (AppContext.instance.getMode() == 11 
				|| AppContext.instance.getMode() == 12) {
			planeIndexById[6] = 1;
			planeIndexById[7] = 2;
			planeIndexById[8] = 3;
			planeIndexById[9] = 4;
		}
		initUi();
		bindListeners();
		AppContext.store.writeRecord(this);
	}

	/**
	 * Creates one DigitDisplay per entry of the "shopItem" config array and stacks them in a
	 * ScrollingActor held by an ItemPanel; scoreDigits must already be split.
	 */
	private void buildItems() {
		com.badlogic.gdx.utils.av config = ((ConfigResource) ResourceManager.instance.getResource("shopItem"))
				.getConfig();
		int len = config.b();
		items = new DigitDisplay[len];
		int alignX = config.g("itemX");
		int alignY = config.g("itemHeight");
		int slotWidth = config.g("groupWidth");
		int slotHeight = config.g("groupHeight");
		final int containerHeight = config.g("panelHeight");
		// Example: groupHeight 600 with panelHeight 500 gives mode 1 (scrolling with arrows);
		// groupHeight 400 gives mode 0.
		layoutMode = slotHeight <= containerHeight ? 0 : 1;
		itemLayout = new ScrollingActor(alignX, alignY, slotWidth, slotHeight);
		itemPanel = new ItemPanel(itemLayout);
		// The panel's bottom edge sits 170 below the design top, minus the visible height; e.g.
		// designHeight 800 with panelHeight 500 in mode 1 gives y 130.
		itemPanel.c(0, ScreenLayout.designHeight - 170
				- (layoutMode == 1 ? containerHeight : slotHeight));
		itemPanel.e(ScreenLayout.designWidth, containerHeight);
		getStage().a(itemPanel);
		if (layoutMode != 0) {
			arrowUp = new PhysicsSprite(0.1f, "arrowUp",2);
			// The arrows are centred on halfWidth and placed 2 units beyond the panel's top and
			// bottom edges.
			arrowUp.c(ScreenLayout.halfWidth - arrowUp.l() / 2,
					itemPanel.k() + itemPanel.m() + 2);
			getStage().a(arrowUp);
			arrowDown = new PhysicsSprite(0.1f, "arrowDown",2);
			arrowDown.c(ScreenLayout.halfWidth - arrowDown.l() / 2,
					itemPanel.k() - arrowDown.m() - 2);
			getStage().a(arrowDown);

		}
		for (int i = 0; i < len; i++) {
			com.badlogic.gdx.utils.av ivr = config.a(i);
			 int id = ivr.g("id");
			String payCore = ivr.f("payCore");
			 String urlBg = ivr.f("urlBg");
			 int type = ivr.g("type");
			 int money = ivr.g("money");
			 int coin = ivr.g("coin");
			 String urlBtn = ivr.f("urlBtn");
			 String urlBtnClick = ivr.f("urlBtnClick");
			 String urlBtnPay = ivr.f("urlBtnPay");
			 int btnX = ivr.g("btnX");
			 int btnY = ivr.g("btnY");
			items[i] = new DigitDisplay(urlBg,
					type, money, coin, urlBtn, urlBtnClick, urlBtnPay, btnX,
					btnY);
			DigitDisplay item = items[i];
			item.setText(payCore);
			item.setImages(scoreDigits, 124, 10);
			itemLayout.b(item);
			// Ids 0–5 map to plane 0 and always get a listener. An id whose plane is already owned
			// is shown in state 1 with no listener, so it cannot be bought again. Ids must stay
			// below 10 to index planeIndexById.
			if (planeIndexById[id] > 0 && SaveData.ownedPlanes[planeIndexById[id]] == 1) {
				item.setState(1);
			} else {
				item.b(new ItemTouchListener(this, id, i, payCore,
						item));
			}

		}
	}

	/**
	 * 显示金币不足提示、确认按钮以及背景板
	 */
	private void showConfirmButtons() {
		notEnoughCoin.a(true);
		confirmButton.a(true);
		gameOverBg.a(true);
		items[selectedIndex].setState(0);
	}

	/**
	 * Called by ConfirmTouchListener on release and by show.
	 */
	final void hideConfirmButtons() {
		notEnoughCoin.a(false);
		confirmButton.a(false);
		confirmButtonClick.a(false);
		gameOverBg.a(false);
	}

	/**
	 * Reached from resume after an item tap and from startPurchase; both set purchaseIndex,
	 * selectedIndex and payCode first.
	 */
	private void showPayDialog() {
		if (MainMenuScreen.clickSound != null) {
			ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
		} else {
			ItemQueue.instance.play(GameScreen.sndClick, 0.5f);
		}
		int appMode = AppContext.instance.getMode();
		switch (appMode) {
		case 2:
			payCoinsAlt();
			break;
		case 11:
		case 12:
			showLoadingPay();
			break;
		default:
			payCoinsDefault();
		}
	}

	/**
	 * 默认的计费流程
	 */
	private void payCoinsDefault() {
		// Coin packs go through the store, so the loading overlay and backdrop stay up and the
		// back button stays hidden until show or pause restores them.
		if (purchaseIndex<=5) {
			loadingPay.a(true);
			gameOverBg.a(true);
			backButton.a(false);
		}

		switch (purchaseIndex) {
		case 0:
			AppContext.store.logPurchase("buyCoin1W", payCode);
			break;
		case 1:
			AppContext.store.logPurchase("buyCoin2W", payCode);
			break;
		case 2:
			AppContext.store.logPurchase("buyCoin10W", payCode);
			break;
		case 3:
			AppContext.store.logPurchase("buyCoin25W", payCode);
			break;
		case 4:
			AppContext.store.logPurchase("buyCoin55W", payCode);
			break;
		case 5:
			AppContext.store.logPurchase("buyCoin120W", payCode);
			break;
		case 6:
		case 7:
		case 8:
		case 9:
			// With enough coins, setEnabled(true) deducts the price and grants the plane at once.
			// Otherwise the prompt appears and the gate reopens for another tap. Example: 3000
			// coins against a price of 5000 shows the prompt.
			if (SaveData.coins >= items[selectedIndex].defaultValue) {
				setEnabled(true);
			} else {
				// 显示没钱对话框
				payPending = true;
				showConfirmButtons();

			}
			break;
		default:
			// Any other id falls back to show, which resets the overlays.
			show();
		}
	}

	/**
	 * 计费模式 2 的流程
	 */
	private void payCoinsAlt() {
	
		// Same flow as payCoinsDefault; only the letter case of the purchase keys differs.
		if (purchaseIndex<=5) {
			loadingPay.a(true);
			gameOverBg.a(true);
			backButton.a(false);
		}

	
		switch (purchaseIndex) {
		case 0:
			AppContext.store.logPurchase("buycoin1w", payCode);
			break;
		case 1:
			AppContext.store.logPurchase("buycoin2w", payCode);
			break;
		case 2:
			AppContext.store.logPurchase("buycoin10w", payCode);
			break;
		case 3:
			AppContext.store.logPurchase("buycoin25w", payCode);
			break;
		case 4:
			AppContext.store.logPurchase("buycoin55w", payCode);
			break;
		case 5:
			AppContext.store.logPurchase("buycoin120w", payCode);
			break;
		case 6:
		case 7:
		case 8:
		case 9:
			if (SaveData.coins >= items[selectedIndex].defaultValue) {
				setEnabled(true);
			} else {
				// 显示没钱对话框
				payPending = true;
				showConfirmButtons();

			}
			break;
		default:
			show();
		}
	}

	/**
	 * 显示加载中对话框
	 */
	private void showLoadingPay() {
		// Modes 11 and 12 send every id, coins or plane, to the store with a null key and only the
		// pay code. Nothing is granted until setEnabled(true).
		loadingPay.a(true);
		gameOverBg.a(true);
		backButton.a(false);
		AppContext.store.logPurchase(null, payCode);
	}

	/**
	 * 发放购买的金币或飞机
	 */
	private void applyPurchaseReward() {
		// Coin packs add coins. Plane ids subtract the price of items[selectedIndex], so
		// selectedIndex must still point at the bought item. Example: id 7 priced 8000 with 10000
		// coins leaves 2000 and sets ownedPlanes[4], matching planeIndexById's default 7→4.
		switch (purchaseIndex) {
		case 0:
			SaveData.coins += 10000;
			AppContext.store.logEvent("buyCoin1W");
			break;
		case 1:
			SaveData.coins += 25000;
			AppContext.store.logEvent("buyCoin2W");
			break;
		case 2:
			SaveData.coins += 100000;
			AppContext.store.logEvent("buyCoin10W");
			break;
		case 3:
			SaveData.coins += 250000;
			AppContext.store.logEvent("buyCoin25W");
			break;
		case 4:
			SaveData.coins += 550000;
			AppContext.store.logEvent("buyCoin55W");
			break;
		case 5:
			SaveData.coins += 1200000;
			AppContext.store.logEvent("buyCoin120W");
			break;
		case 6:
			SaveData.coins -= items[selectedIndex].defaultValue;
			SaveData.ownedPlanes[3] = 1;
			AppContext.store.logEvent("buyRedPlane");
			break;
		case 7:
			SaveData.coins -= items[selectedIndex].defaultValue;
			SaveData.ownedPlanes[4] = 1;
			AppContext.store.logEvent("buyPinkPlane");
			break; 
		case 8:
			SaveData.coins -= items[selectedIndex].defaultValue;
			SaveData.ownedPlanes[1] = 1;
			AppContext.store.logEvent("buyGreenPlane");
			break;
		case 9:
			SaveData.coins -= items[selectedIndex].defaultValue;
			SaveData.ownedPlanes[2] = 1;
			AppContext.store.logEvent("buyBluePlane");
			break;
		}
		 
	}

	/**
	 * 计费模式 11/12 下发放购买奖励
	 */
	private void applyPurchaseRewardAlt() {
		// Ids 3–5 grant nothing here. Planes are granted without deducting coins. Afterwards the
		// screen passed to startPurchase is paused and released.
		switch (purchaseIndex) {
		case 0:
			SaveData.coins += 20000;
			AppContext.store.logEvent("buyCoin2W");
			break;
		case 1:
			SaveData.coins += 50000;
			AppContext.store.logEvent("buyCoin5W");
			break;
		case 2:
			SaveData.coins += 90000;
			AppContext.store.logEvent("buyCoin9W");
			break;
		case 6:
			SaveData.ownedPlanes[1] = 1;
			AppContext.store.logEvent("buyGreenPlane");
			break;
		case 7:
			SaveData.ownedPlanes[2] = 1;
			AppContext.store.logEvent("buyBluePlane");
			break;
		case 8:
			SaveData.ownedPlanes[3] = 1;
			AppContext.store.logEvent("buyRedPlane");
			break;
		case 9:
			SaveData.ownedPlanes[4] = 1;
			AppContext.store.logEvent("buyPinkPlane");
			break;
		}
		if (pendingScreen != null) {
			pendingScreen.pause();
			pendingScreen = null;
		}
	}

	/**
	 * The order matters: scoreDigits are split before buildItems uses them, and the overlays are
	 * added to the stage after the items so they are drawn on top.
	 */
	public void initUi() {
		if (visible) {
			// 重复调用
			return;
		}
		com.badlogic.gdx.e.a.j stage = getStage();
		scoreDigits = GameUtils.splitRegion(ResourceManager.instance
				.getSprite("shopScore"), 14, 14, true);
		background = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("shopBg"));
		stage.a(background);
		coinLabel = new RollingNumber("coinScore", 12);
		coinLabel.b(440);
		coinLabel.c(ScreenLayout.designHeight - 90);
		coinLabel.setAlign(1);
		coinLabel.setRolling(false, 100);
		coinLabel.setTarget(SaveData.coins);
		stage.a(coinLabel);
		backButton = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("btnBack"));
		backButton.b(0);
		backButton.c(0);
		stage.a(backButton);
		backButtonClick = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("btnBackClick"));
		backButtonClick.a(false);
		// The pressed image sits exactly on the normal back button and starts hidden.
		backButtonClick.c(backButton.j(),
				backButton.k());
		stage.a(backButtonClick);
		buildItems();
		gameOverBg = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("gameOverBg"));
		gameOverBg.a(false);
		stage.a(gameOverBg);
		loadingPay = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("loadingPay"));
		// Centred; e.g. designWidth 480 and an image width of 300 give x 90.
		loadingPay.c((ScreenLayout.designWidth - loadingPay.l()) / 2,
				(ScreenLayout.designHeight - loadingPay.m()) / 2);
		loadingPay.a(false);
		stage.a(loadingPay);

		notEnoughCoin = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("notEnoughCoin"));
		notEnoughCoin.a(false);
		notEnoughCoin.c((ScreenLayout.designWidth - notEnoughCoin.l()) / 2,
				(ScreenLayout.designHeight - notEnoughCoin.m()) / 2);
		stage.a(notEnoughCoin);

		confirmButton = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("btnConfirm"));
		confirmButton.a(false);
		confirmButton.c((ScreenLayout.designWidth - confirmButton.l()) / 2,
				(ScreenLayout.designHeight - confirmButton.m()) / 2 - 40);
		stage.a(confirmButton);
		confirmButtonClick = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance
				.getSprite("btnConfirmClick"));
		confirmButtonClick.a(false);
		confirmButtonClick.c((ScreenLayout.designWidth - confirmButtonClick.l()) / 2,
				(ScreenLayout.designHeight - confirmButtonClick.m()) / 2 - 40);
		stage.a(confirmButtonClick);
		// Set last, so the guard above skips only a call made after a full build.
		visible = true;
	}

	/**
	 * Entry point for other screens. Index 1 gives purchaseIndex 6 and selectedIndex 3, so this
	 * matches the tap path only when config slot i+2 holds id i+5.
	 */
	public void startPurchase(int index, SceneLayer screen) {
		purchaseIndex = index + 5;
		selectedIndex = index + 2;
		payCode = items[selectedIndex].getText();
		pendingScreen = screen;
		showPayDialog();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		// Steps the stage by the frame delta, then renders it; the purchase logic runs in resume
		// instead.
		float dt = com.badlogic.gdx.Gdx.b.e();
		com.badlogic.gdx.e.a.j stage = getStage();
		stage.a(dt);
		stage.a();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Reports the outcome of a pay flow, with true meaning success; either outcome reopens the
		// purchase gate first.
		payPending = true;
		if (!enabled) {
			// On failure the item's value is reset; in modes 11, 12 and 13 the waiting screen and
			// this shop are paused, which also clears the loading overlay.
			items[selectedIndex].setValue(0);
			if (AppContext.instance.getMode() == 11 ||
					AppContext.instance.getMode() == 13 ||
					AppContext.instance.getMode() == 12) {
				if (pendingScreen != null) {
					pendingScreen.pause();
					pendingScreen = null;
				}
				this.pause();
			}
		} else {
			items[selectedIndex].setValue(1);

			// Modes 11 and 12 use the alternate reward table and pause here; other modes pause
			// only in modes 0 and 10.
			if (AppContext.instance.getMode() == 11 || 
					AppContext.instance.getMode() == 12) {
				applyPurchaseRewardAlt();
				pause();
			} else {
				applyPurchaseReward();
			}
			// The label and the save run after the reward, so both show the new coin total.
			coinLabel.setTarget(SaveData.coins);
			SaveData.save();
			switch (AppContext.instance.getMode()) {
			case 10:
			case 0:
				pause();
				break;
			}
		}
	}

	/**
	 * Must run after initUi, which creates the buttons it binds.
	 */
	public void bindListeners() {
		confirmButton
				.b(new ConfirmTouchListener(this));

		backButton.b(new BackTouchListener(this));
	}

	@Override
	public void update() {
		// Forwards to resume, so both the deferred purchase and the arrow visibility are checked
		// whenever update runs.
		resume();
	}

	@Override
	public void dispose() {
		background.a();
		background = null;
		backButton.a();
		backButton = null;
		backButtonClick.a();
		backButtonClick = null;
		GameUtils.nullifyAll(groups);
		groups = null;
		GameUtils.nullifyAll(extraActors);
		extraActors = null;
		GameUtils.nullifyAll(scoreDigits);
		scoreDigits = null;
		// The arrows exist only in layout mode 1, hence the null checks.
		if (arrowDown != null) {
			arrowDown.dispose(true);
			arrowDown = null;
		}
		if (arrowUp != null) {
			arrowUp.dispose(true);
			arrowUp = null;
		}
		super.dispose();
	}

	@Override
	public void show() {
		com.badlogic.gdx.Gdx.d.a(getStage());
		// Allows the next back-button release to leave the shop.
		exitRequested = true;
		// In mode 11, if no flow has reset the gate yet, the selected item's value is cleared.
		if (AppContext.instance.getMode() == 11 && !payPending) {
			items[selectedIndex].setValue(0);
		}
		payPending = true;
		coinLabel.setTarget(SaveData.coins);
		backButton.a(true);
		hideConfirmButtons();
		loadingPay.a(false);
		if (AppContext.instance.getMode() == 13) {
			AppContext.store.writeInt(0);
		}
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		// Closes a pay flow from the shop's side: it reopens the gate, removes the backdrop and
		// loading overlay, and brings back the back button.
		payPending = true;
		gameOverBg.a(false);
		loadingPay.a(false);
		backButton.a(true);
	}

	@Override
	public void resume() {
		// 点击道具后，在下一帧发起购买
		if (payPending && pendingPurchase) {
			payPending = false;
			pendingPurchase = false;
			showPayDialog();
		}
		if (layoutMode != 0) {
			// The up arrow is hidden at the top (offset 0) and the down arrow once the offset
			// reaches content height minus panel height. Example: content 900 and panel 500 hide
			// the down arrow from offset 400.
			if (itemPanel.getScrollOffset() <= 0) {
				arrowUp.a(false);
			} else {
				arrowUp.a(true);
			}
			if (itemPanel.getScrollOffset() >= itemLayout.m()
					- itemPanel.m()) {
				arrowDown.a(false);
			} else {
				arrowDown.a(true);
			}
		}
	}

	/**
	 * 道具 id 对应的飞机编号
	 */
	private int[] planeIndexById = { 0, 0, 0, 0, 0, 0, 3, 4, 1, 2 };
	int pendingItemIndex = -1;
	/**
	 * 当前道具的计费代码
	 */
	String payCode = "000";
}
