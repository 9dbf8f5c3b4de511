/*
 * Builds a plane selection layer on a scene stage. load pulls texture regions from ResourceManager
 * and, for each of planeCount planes, creates a small image, a big image, a name, an icon and a
 * role image, plus OK, Back and Enable buttons. bindListeners then hands out the listener classes,
 * which share selected, prevSelected, orderIndex and isEnablePlane with this class and call
 * updateView to bring the images in line with the selection. show resets the selection and puts a
 * GestureDetector ahead of the stage; its a(velocityX, velocityY, button) leaves flags for
 * SwipeListener.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b_2;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.a.a.scene.BaseScreen;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.core.scene.flame.FlameSpawner;
import com.game.core.layout.ScreenLayout;
import com.game.screen.layer.SceneLayer;
import com.game.util.AppContext;
import com.game.plane.client.save.SaveData;

/**
 * Every per-plane array is sized by planeCount, but planeOrder, planeColumns, planeOwned and the
 * enable image names hold exactly five entries, so planeCount must not exceed five.
 */
public class WarScreen extends SceneLayer implements com.badlogic.gdx.input.GestureDetector.GestureListener {

    /**
     * Static, so every instance shares it; it sizes the per-plane arrays in load and is the wrap
     * limit SwipeListener uses for orderIndex.
     */
    public static int planeCount = 5;
    /**
     * Offset from the top of the design area used for the top row: topFrame, loadingAnimation and
     * the small and big planes all get y = designHeight - margin - m()/2.
     */
    private final int margin = 80;

    private com.badlogic.gdx.e.a.b.a bgImage;
    private com.badlogic.gdx.e.a.b.a fireImage;
    private FlameSpawner fireEffect;

    private b_2 spinner;

    // plane shown in each column, left to right
    int[] planeOrder = new int[] {
            1, 2, 0, 3, 4
    };
    /**
     * Column of the current selection, kept so that planeOrder[orderIndex] == selected. The start
     * value 2 holds plane 0, matching selected = 0, and show restores that pair.
     */
    int orderIndex = 2;
    /**
     * Column centres, set in load at multiples of designWidth / 6, using integer division; with a
     * design width of 600, the five columns sit at 100, 200, 300, 400 and 500.
     */
    private int[] planeX;


    private com.badlogic.gdx.e.a.b.a[] smallPlanes;
    private com.badlogic.gdx.e.a.b.a[] bigPlanes;
    private com.badlogic.gdx.e.a.b.a topFrame;
    private PhysicsSprite loadingAnimation;
    private com.badlogic.gdx.e.a.b.a infoBg;

    // column of each plane
    int[] planeColumns = new int[] {
            2, 0, 1, 3, 4
    };

    private com.badlogic.gdx.e.a.b.a[] nameImages;
    private com.badlogic.gdx.e.a.b.a[] roleImages;
    private com.badlogic.gdx.e.a.b.a[] iconImages;
    /**
     * -1 means there is no earlier selection, which updateView treats as nothing to restore.
     */
    int prevSelected = -1;

    /**
     * Per-plane start and end x for the icon; updateView puts each newly selected icon at the
     * start and adds an action built with the end.
     */
    private float[] iconStartX;
    private float[] iconX;

    /**
     * The same pairing for role images, except that both values subtract an eighth of l() rather
     * than half.
     */
    private float[] roleStartX;
    private float[] roleX;

    /**
     * A plane index, not a column; it also indexes planeOwned and enableImages.
     */
    int selected = 0;

	private com.badlogic.gdx.e.a.b.a okButton;
	com.badlogic.gdx.e.a.b.a okPressedImage;
	com.badlogic.gdx.e.a.b.a backPressedImage;
	com.badlogic.gdx.e.a.b.a enablePressedButton;
    /**
     * Replaced in load() by SaveData.ownedPlanes. This initializer only holds until then.
     */
    private byte[] planeOwned = new byte[] {
        1, 0, 0, 0, 0
    };
    private com.badlogic.gdx.e.a.b.a backButton;
	com.badlogic.gdx.e.a.b.a enableButton;
    private com.badlogic.gdx.e.a.b.a[] enableImages;

	/**
	 * Listeners refuse presses while it is set; show and pause clear it.
	 */
	boolean isEnablePlane;
    /**
     * load creates it only when the AppContext mode is 11 and leaves it null otherwise, hence the
     * null checks in pause and dispose.
     */
    com.badlogic.gdx.e.a.b.a gameOverBg;

	/**
	 * load must run before bindListeners, because the listeners go to spinner and the buttons that
	 * load creates.
	 */
	public WarScreen(BaseScreen screen) {
        super(screen);
		load();
		bindListeners();
	}

	public void load() {
        // visible is set at the end of load, so a second call returns before building a duplicate
        // set of actors.
        if (visible) return;

        com.badlogic.gdx.e.a.j stage = getStage();
        bgImage = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("warBg"))).getRegion());
        stage.a(bgImage);

        fireEffect = new FlameSpawner();
        stage.a(fireEffect);

        fireImage = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("warfire"))).getRegion());
        fireImage.c(0f);
        stage.a(fireImage);

        spinner = new b_2();
        spinner.b(0f);
        spinner.c(ScreenLayout.quarterHeight);
        spinner.d(ScreenLayout.designWidth);
        spinner.e(ScreenLayout.halfHeight);
        stage.a(spinner);

        planeX = new int[planeCount];
        int offset = ScreenLayout.designWidth/6;
        for (int i=0; i<planeCount; i++) {
            planeX[i] = offset*(i+1);
        }

        topFrame = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("topFrame"))).getRegion());
        topFrame.c(ScreenLayout.designHeight-margin - topFrame.m()/2f);
        stage.a(topFrame);

        // The eight regions smallLoading0 to smallLoading7 become the frames of loadingAnimation;
        // only clips[0] supplies the values passed to d and e.
        com.badlogic.gdx.graphics.g2d.ae[] clips = new com.badlogic.gdx.graphics.g2d.ae[8];
        for (int i = 0, length = clips.length; i < length; i++) {
            clips[i] = ((TextureRegionResource)(ResourceManager.instance.getResource("smallLoading" + i))).getRegion();
        }
        loadingAnimation = new PhysicsSprite(0.25f, clips);
        loadingAnimation.d(clips[0].r());
        loadingAnimation.e(clips[0].s());
        loadingAnimation.b(ScreenLayout.halfWidth - loadingAnimation.l()/2f);
        loadingAnimation.c(ScreenLayout.designHeight - margin - loadingAnimation.m()/2f);
        stage.a(loadingAnimation);

        infoBg = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("infoBg")).getRegion());
        infoBg.c(-8f);
        stage.a(infoBg);

        iconStartX = new float[planeCount];
        iconX = new float[planeCount];

        roleStartX = new float[planeCount];
        roleX = new float[planeCount];

        smallPlanes = new com.badlogic.gdx.e.a.b.a[planeCount];
        bigPlanes = new com.badlogic.gdx.e.a.b.a[planeCount];
        nameImages = new com.badlogic.gdx.e.a.b.a[planeCount];
        iconImages = new com.badlogic.gdx.e.a.b.a[planeCount];
        roleImages = new com.badlogic.gdx.e.a.b.a[planeCount];
        // Each plane i goes in column planeColumns[i]; plane 0 goes to column 2, so with five
        // columns it starts at planeX[2], the middle.
        for (int i=0; i<planeCount; i++) {
            com.badlogic.gdx.e.a.e group = stage.j();

            int ti = planeColumns[i];
            smallPlanes[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("smallPlane"+i)).getRegion());
            com.badlogic.gdx.e.a.b.a plane = smallPlanes[i];
            plane.b(planeX[ti] - plane.l()/2f);
            plane.c(ScreenLayout.designHeight - margin - plane.m()/2f);
            stage.a(plane);
            // Only the small image is handed a PlaneClickListener through b; the big image for the
            // same plane is placed at the same spot and gets a(false) until updateView flips the
            // pair.
            plane.b(new PlaneClickListener(this, i));

            bigPlanes[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("bigPlane"+i)).getRegion());
            com.badlogic.gdx.e.a.b.a bigPlane = bigPlanes[i];
            bigPlane.b(planeX[ti] - bigPlane.l()/2f);
            bigPlane.c(ScreenLayout.designHeight - margin - bigPlane.m()/2f);
            bigPlane.a(false);
            stage.a(bigPlane);

            nameImages[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("name0"+i)).getRegion());
            com.badlogic.gdx.e.a.b.a image = nameImages[i];
            image.b(ScreenLayout.halfWidth - image.l() / 2f);
            image.c(ScreenLayout.threeQuarterHeight - image.m() / 2f +10f);
            image.a(false);
            stage.a(image);

            iconImages[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("bigPlaneIcon"+i)).getRegion());
            image  = iconImages[i];
            iconStartX[i] = ScreenLayout.halfWidth - image.l()/2f;
            iconX[i] = ScreenLayout.threeQuarterWidth - image.l()/2f;

            image.b(iconX[i]);
            image.c((ScreenLayout.designHeight - image.m())/2f - 30f);
            image.a(false);
            // Icon and role images go through group.a together with fireImage, not through
            // stage.a.
            group.a(fireImage, image);

            roleImages[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("role"+i)).getRegion());
            image  = roleImages[i];
            roleStartX[i] = ScreenLayout.quarterWidth - image.l()/8f;

            roleX[i] = group.j() - image.l()/8f;

            image.b(roleX[i]);
            image.c(0f);
            image.a(false);
            group.a(fireImage, image);
        }

        okButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnOK"))).getRegion());
        okPressedImage = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnOKClick"))).getRegion());

        backButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnBack"))).getRegion());
        backPressedImage = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnBackClick"))).getRegion());

        enableButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnEnable"))).getRegion());
        enablePressedButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)(ResourceManager.instance.getResource("btnEnableClick"))).getRegion());

        backButton.c(0f);
        backPressedImage.c(0f);
        okButton.c(0f);
        okPressedImage.c(0f);
        enableButton.c(0f);
        enablePressedButton.c(0f);
        // OK, OK pressed, Enable and Enable pressed share this x and a y of 0, so they overlap;
        // updateView gives a(true) to one of OK and Enable and a(false) to the other.
        float r = ScreenLayout.designWidth-okButton.l();
        okButton.b(r);
        okPressedImage.b(r);
        enableButton.b(r);
        enablePressedButton.b(r);

        stage.a(backButton);
        stage.a(backPressedImage);
        backPressedImage.a(false);
        stage.a(okButton);
        stage.a(okPressedImage);
        okPressedImage.a(false);

        stage.a(enableButton);
        stage.a(enablePressedButton);
        enableButton.a(false);
        enablePressedButton.a(false);

        String[] imageNames = {
            "", "enableGreen", "enableBlue", "enableRed", "enablePink"
        };
        enableImages = new com.badlogic.gdx.e.a.b.a[planeCount];
        // The loop starts at 1, so imageNames[0] is never read and enableImages[0] stays null;
        // updateView and pause check for that null.
        for (int i=1; i<planeCount; i++) {
            enableImages[i] = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource(imageNames[i])).getRegion());
            com.badlogic.gdx.e.a.b.a enableImage = enableImages[i];
            enableImage.a(false);
            enableImage.b((ScreenLayout.designWidth - enableImage.l())/2f);
            enableImage.c((ScreenLayout.halfHeight - enableImage.m())/2f);
            stage.a(enableImages[i]);
        }

        if (AppContext.instance.getMode() == 11) {
            gameOverBg = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("gameOverBg"));
            gameOverBg.a(false);
            stage.a(gameOverBg);
        }
        // The array is shared by reference, so later changes to SaveData.ownedPlanes show up here.
        planeOwned = SaveData.ownedPlanes;

        visible = true;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
        float delta = com.badlogic.gdx.Gdx.b.e();
        com.badlogic.gdx.e.a.j stage = getStage();
        stage.a(delta);
        stage.a();
	}

	@Override
	public boolean a(float x, float y) {
		return false;
	}

    /**
     * Written by a(velocityX, velocityY, button), then read and cleared by SwipeListener on the
     * spinner.
     */
    boolean touchPending = false;
    boolean swipeLeft;

    @Override
	public boolean a(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean a(float velocityX, float velocityY, int button) {
        // A swipe is recorded only when c().b of the selected icon is 0; otherwise touchPending
        // stays false and SwipeListener does nothing. A velocityX of exactly 0 counts as not left.
        if (iconImages[selected].c().b == 0) {
            touchPending = true;
            if (velocityX < 0) {
                swipeLeft = true;
            } else {
                swipeLeft = false;
            }
        }
		// Returning false leaves the event unclaimed by the detector, so the stage, added after it
		// in show, still receives it and SwipeListener can read the flags.
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(com.badlogic.gdx.math.ag initialPointer1, com.badlogic.gdx.math.ag initialPointer2, com.badlogic.gdx.math.ag pointer1,
			com.badlogic.gdx.math.ag pointer2) {

		return false;
	}

	public void bindListeners() {
        spinner.b(new SwipeListener(this));
        backButton.b(new BackListener(this));
        okButton.b(new OkListener(this));
        enableButton.b(new EnableListener(this));
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public void update() {
		// Copying selected into prevSelected means the next updateView has no other plane to
		// restore.
		prevSelected = selected;
		resume();
	}

	@Override
	public void dispose() {
        // Calls a() on the actors and nulls the references, including planeOrder and planeColumns,
        // so no listener or updateView call may run on this layer afterwards. gameOverBg is
        // checked because only mode 11 creates it.
        getStage().d();

        fireImage.a();
        fireImage = null;
        bgImage = null;
        planeX = null;
        planeOrder = null;
        planeColumns = null;
        for (int i=0; i<planeCount; i++) {
            smallPlanes[i].a();
            smallPlanes[i] = null;

            bigPlanes[i].a();
            bigPlanes[i] = null;

            nameImages[i].a();
            nameImages[i] = null;

            roleImages[i].a();
            roleImages[i] = null;

            iconImages[i].a();
            iconImages[i] = null;
        }
        smallPlanes = null;
        bigPlanes = null;
        nameImages = null;
        roleImages = null;
        iconImages = null;
        topFrame.a();
        topFrame = null;
        loadingAnimation.dispose(true);
        loadingAnimation = null;

        iconStartX = null;
        iconX = null;
        roleStartX = null;
        roleX = null;

        spinner.a();
        spinner = null;

        okButton.a();
        okButton = null;
        okPressedImage.a();
        okPressedImage = null;

        backButton.a();
        backButton = null;
        backPressedImage.a();
        backPressedImage = null;

        enableButton.a();
        enableButton = null;
        enablePressedButton.a();
        enablePressedButton = null;
        enableImages = null;

        if (gameOverBg != null) {
            gameOverBg.a();
            gameOverBg = null;
        }
        super.dispose();
	}

	@Override
	public void show() {
        // selected and orderIndex are reset together to keep planeOrder[orderIndex] == selected.
        // prevSelected is left as it was, so updateView restores that plane if it is neither -1
        // nor 0.
        isEnablePlane = false;

		selected = 0;
        orderIndex = 2;
        updateView();

		// The detector is added before the stage, so gestures are checked first and the same
		// events then reach the stage's listeners.
		com.badlogic.gdx.input.GestureDetector gestureDetector = new com.badlogic.gdx.input.GestureDetector(this);
        com.badlogic.gdx.InputMultiplexer multiplexer = new com.badlogic.gdx.InputMultiplexer();
        multiplexer.a(gestureDetector);
        multiplexer.a(this.getStage());

        com.badlogic.gdx.Gdx.d.a(multiplexer);

        // In mode 13, 0 is written through AppContext.store on every show.
        if (AppContext.instance.getMode() == 13) {
            AppContext.store.writeInt(0);
        }
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
        if (gameOverBg != null) {
            gameOverBg.a(false);
        }
        isEnablePlane = false;
        // For an owned selection this repeats the button calls of updateView's owned branch, and
        // it also passes false to the plane's enable image, guarding index 0, whose image is null.
        if (planeOwned[selected] != 0) {
            enableButton.a(false);
            enablePressedButton.a(false);

            okButton.a(true);
            if (enableImages[selected] != null) {
                enableImages[selected].a(false);
            }
        }
	}

	@Override
	public void resume() {
        // fireEffect is assigned in load, so before load runs this call is skipped.
        if (fireEffect != null) {
            fireEffect.updateFlames();
        }
	}

	/**
	 * Brings the images in line with selected and prevSelected; callers set both first, as
	 * PlaneClickListener and SwipeListener do.
	 */
	public void updateView() {
        {
            // The target x is the selected plane's column centre minus half of l(); for plane 0
            // that is planeX[2].
            float x = planeX[planeColumns[selected]] - loadingAnimation.l()/2f;

            loadingAnimation.a(com.badlogic.gdx.e.a.a.a.a(x, loadingAnimation.k(), 0.25f, com.badlogic.gdx.math.Interpolation.b));
        }

        int selected = this.selected;
        int pre = prevSelected;
        bigPlanes[selected].a(true);
        smallPlanes[selected].a(false);

        nameImages[selected].a(true);
        iconImages[selected].a(true);

        iconImages[selected].a(com.badlogic.gdx.e.a.a.a.b(0f));
        iconImages[selected].a(com.badlogic.gdx.e.a.a.a.c(0.3f));

        // Each time a plane is selected, its icon and role are put back at iconStartX and
        // roleStartX before the actions built with iconX and roleX are added, so every selection
        // starts them from the same place.
        iconImages[selected].b(iconStartX[selected]);
        iconImages[selected].a(com.badlogic.gdx.e.a.a.a.a(iconX[selected], iconImages[selected].k(), 0.3f));

        roleImages[selected].a(true);
        roleImages[selected].a(com.badlogic.gdx.e.a.a.a.b(0f));
        roleImages[selected].a(com.badlogic.gdx.e.a.a.a.c(0.5f));
        roleImages[selected].b(roleStartX[selected]);
        roleImages[selected].a(com.badlogic.gdx.e.a.a.a.a(roleX[selected], roleImages[selected].k(), 0.3f));


        // Skipped when there is no previous plane (-1) or it is the same one; with pre ==
        // selected, these calls would undo the ones just made on that index.
        if (pre != -1 && pre != selected) {
            smallPlanes[pre].a(true);
            bigPlanes[pre].a(false);

            nameImages[pre].a(false);

            // Index 0 has no enable image.
            if (enableImages[pre] != null) {
                enableImages[pre].a(false);
            }

            roleImages[pre].a(com.badlogic.gdx.e.a.a.a.b(-1000f, 0f, 0.25f));
            roleImages[pre].a(com.badlogic.gdx.e.a.a.a.b(0.25f));

            iconImages[pre].a(com.badlogic.gdx.e.a.a.a.b(1000f, 0f, 0.25f));
            iconImages[pre].a(com.badlogic.gdx.e.a.a.a.b(0.25f));
        }

        if (planeOwned[selected] != 0) {
            enableButton.a(false);
            okButton.a(true);
        } else {
            enableImages[selected].a(true);
            enableButton.a(true);
            okButton.a(false);
        }
	}

	public int getSelected() {
		return selected;
	}
}
