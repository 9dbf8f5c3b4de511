/*
 * Builds the main menu: a background, a FlameSpawner, a logo, a frame and a panel of items read
 * from the mainMenuItem config, plus up and down arrows when the item group is taller than the
 * panel, and a confirm dialog only in app mode 13. Each item gets a MenuItemListener carrying its
 * onClick value, which may call showConfirmDialog. The dialog's yes and no buttons call
 * hideConfirmDialog through ConfirmListener and CancelListener. update clears active and calls
 * resume, which advances the flames and sets the arrows' flags from the panel's scroll offset.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.av;
import com.a.a.scene.BaseScreen;
import com.game.core.scene.flame.FlameSpawner;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.core.layout.ScreenLayout;
import com.game.screen.layer.SceneLayer;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.resource2.TextureRegionResource;
import com.game.util.AppContext;
import com.game.plane.client.screens.widgets.ScrollingActor;

public class MainMenuScreen extends SceneLayer {
    private a titleBg;

    private a logo;
    private a frame;

    private PhysicsSprite upArrow;
    private PhysicsSprite downArrow;
    private boolean active;
    private ScrollingActor scrollArea;
    private ItemPanel menuScroll;
    private MenuItem[] menuItems;
    /**
     * 1 when groupHeight is greater than panelHeight, else 0; upArrow and downArrow exist only
     * when it is non-zero.
     */
    private int scrollMode;
    private a confirmImage;
    private b_2 yesButton;
    private b_2 noButton;
    private a gameOverBg;
    private FlameSpawner backgroundEffect;
    private boolean needsRefresh = true;

    public MainMenuScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        addListeners();
    }

    /**
     * Called only from buildUi in app mode 13, so gameOverBg, confirmImage, yesButton and noButton
     * stay null in other modes. All four start with a(false), and showConfirmDialog switches them
     * to a(true).
     */
    private void buildConfirmDialog() {
        j stage = getStage();

        gameOverBg = new a(ResourceManager.instance.getSprite("gameOverBg"));
        gameOverBg.a(false);
        stage.a(gameOverBg);

        confirmImage = new a(ResourceManager.instance.getSprite("sndConfirm"));
        confirmImage.b((ScreenLayout.designWidth-confirmImage.l())/2);
        confirmImage.c((ScreenLayout.designHeight-confirmImage.m())/2);
        confirmImage.a(false);
        confirmImage.f(confirmImage.l()/2, confirmImage.m()/2);
        stage.a(confirmImage);

        yesButton = new b_2();
        // Both buttons take confirmImage's j() and k() plus fixed offsets: +50 and +220 on the
        // first value and +40 on the second for both, with 130 and 60 as the last two values.
        yesButton.b(confirmImage.j() + 50, confirmImage.k() + 40, 130, 60);
        yesButton.a(false);
        stage.a(yesButton);
        yesButton.b(new ConfirmListener(this));

        noButton = new b_2();
        noButton.b(confirmImage.j() + 220, confirmImage.k() + 40, 130, 60);
        noButton.a(false);
        stage.a(noButton);
        noButton.b(new CancelListener(this));
    }

    /**
     * Reached from MenuItemListener for an onClick of -2 only in mode 13, the same mode in which
     * buildConfirmDialog runs, so the four fields are non-null here.
     */
    final void showConfirmDialog() {
        //show the dialog background
        gameOverBg.a(true);
        confirmImage.a(true);
        //scale the dialog in from half size
        confirmImage.a(com.badlogic.gdx.e.a.a.a.a(0.5f, 0.5f));
        confirmImage.a(com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.3f, com.badlogic.gdx.math.Interpolation.F));
        yesButton.a(true);
        noButton.a(true);
    }

    /**
     * Reached from ConfirmListener and CancelListener, and sets the same four flags back to false.
     */
    final void hideConfirmDialog() {
        gameOverBg.a(false);
        confirmImage.a(false);
        yesButton.a(false);
        noButton.a(false);
    }

    public void buildUi() {
        // visible is set true at the end, so a repeated call returns without adding a second set
        // of actors.
        if (!visible) {
            j stage = getStage();
            titleBg = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("titleBg")).getRegion());
            stage.a(titleBg);

            backgroundEffect = new FlameSpawner();
            stage.a(backgroundEffect);

            logo = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("logo")).getRegion());
            logo.b((ScreenLayout.designWidth-logo.l())/2);

            int mode = AppContext.instance.getMode();
            // Modes 11, 12 and 14 place the logo at designHeight - logo.m() - 30, e.g. 800 - 100 -
            // 30 = 670; every other mode uses ScreenLayout.threeQuarterHeight.
            if (mode != 11 && mode != 14 && mode != 12){
                logo.c(ScreenLayout.threeQuarterHeight);
            } else {
                logo.c(ScreenLayout.designHeight - logo.m() - 30);
            }
            stage.a(logo);

            frame = new a(ResourceManager.instance.getSprite("frame"));
            frame.b((ScreenLayout.designWidth-frame.l())/2);
            frame.c(10);
            stage.a(frame);

            av itemsConfig = ((ConfigResource)ResourceManager.instance.getResource("mainMenuItem")).getConfig();
            int numItems = itemsConfig.b();
            menuItems = new MenuItem[numItems];
            int xOffset = itemsConfig.g("itemX");
            int itemHeight = itemsConfig.g("itemHeight");
            int groupWidth = itemsConfig.g("groupWidth");
            int groupHeight = itemsConfig.g("groupHeight");
            int panelHeight = itemsConfig.g("panelHeight");

            // For example, a groupHeight of 600 and a panelHeight of 400 give scrollMode 1, while
            // equal heights give 0.
            scrollMode = (groupHeight > panelHeight ? 1 : 0);
            // itemX and itemHeight go in as ScrollingActor's scrollX and scrollSpeed.
            scrollArea = new ScrollingActor(xOffset, itemHeight, groupWidth, groupHeight);
            menuScroll = new ItemPanel(scrollArea);

            menuScroll.c(0, frame.k() + 50);
            menuScroll.e(ScreenLayout.designWidth, panelHeight);
            getStage().a(menuScroll);

            for (int i = 0; i < numItems; i++) {
                av itemConfig = itemsConfig.a(i);
                String itemImage = itemConfig.f("urlBtn");
                String itemImageClk = itemConfig.f("urlBtnClick");
                // The listener keeps onClick, which decides what MenuItemListener.b runs: -1, -2
                // and -3 are special cases, and other values go to onKey unchanged.
                int actionType = itemConfig.g("onClick");
                menuItems[i] = new MenuItem(this, itemImage, itemImageClk);
                MenuItem sprite = menuItems[i];
                scrollArea.b(sprite);
                sprite.b(new MenuItemListener(this, sprite, actionType));
            }

            // The arrows' second coordinates are menuScroll.k() + menuScroll.m() + 2 and
            // menuScroll.k() - downArrow.m() - 2, leaving a gap of 2 at either end of the panel.
            if (scrollMode != 0) {
                upArrow = new PhysicsSprite(0.1f, "arrowUp", 2);
                upArrow.c(ScreenLayout.halfWidth - upArrow.l()/2, menuScroll.k() + menuScroll.m() + 2);
                getStage().a(upArrow);

                downArrow = new PhysicsSprite(0.1f, "arrowDown", 2);
                downArrow.c(ScreenLayout.halfWidth - downArrow.l()/2, menuScroll.k() - downArrow.m() - 2);
                getStage().a(downArrow);
            }

            if (AppContext.instance.getMode() == 13) {
                buildConfirmDialog();
            }

            visible = true;
        }
    }

    @Override
    public void draw(SpriteBatch batch) {
        final float delta = com.badlogic.gdx.Gdx.b.e();
        j stage = getStage();
        stage.a(delta);
        stage.a();
    }

    public void addListeners() {
    }

    /**
     * Clears active and then runs resume, so the flame update and the arrow check happen on each
     * update call, not only on resume.
     */
    @Override
    public void update() {
        active = false;
        resume();
    }

    @Override
    public void dispose() {
        titleBg.a();
        titleBg = null;

        logo.a();
        logo = null;

        frame.a();
        frame = null;

        scrollArea = null;
        menuScroll = null;

        // Null-checked because the arrows exist only when scrollMode is non-zero.
        if (upArrow != null) {
            upArrow.dispose(true);
            upArrow = null;
        }
        if (downArrow != null) {
            downArrow.dispose(true);
            downArrow = null;
        }

        menuItems = null;
        backgroundEffect.dispose(true);
        backgroundEffect = null;

        super.dispose();
    }

    @Override
    public void show() {
        active = true;
        needsRefresh  = true;
        com.badlogic.gdx.Gdx.d.a(getStage());
        // gameOverBg is null outside mode 13, hence the check.
        if (gameOverBg != null) {
            gameOverBg.a(false);
        }

        if (AppContext.instance.getMode() == 13) {
            AppContext.store.writeInt(0);
        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        if (backgroundEffect != null) {
            backgroundEffect.updateFlames();
        }
        if (scrollMode != 0) {
            // upArrow gets a(false) once the offset is 0. downArrow gets it once the offset reaches
            // scrollArea.m() - menuScroll.m(), e.g. 600 - 400 = 200.
            if (menuScroll.getScrollOffset() <= 0) {
                upArrow.a(false);
            } else {
                upArrow.a(true);
            }
            if (menuScroll.getScrollOffset() >= scrollArea.m() - menuScroll.m()) {
                downArrow.a(false);
            } else {
                downArrow.a(true);
            }
        }
    }

}
