/*
 * Builds a help screen from a background image and two back-button images, attaches a
 * HelpBackListener to backButton and runs the stage on each draw. The constructor order matters,
 * because addBackListener dereferences backButton, which only buildUi assigns. HelpBackListener
 * calls a(true) and a(false) on backButtonClick, which is why that field is package-private. show
 * hands the stage to Gdx.d.a and, in app mode 13, writes 0 to AppContext.store, as
 * MainMenuScreen.show does.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.game.screen.layer.SceneLayer;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.AppContext;

public class HelpScreen extends SceneLayer {
    private a helpBg;
    private a backButton;
    a backButtonClick;
    public HelpScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        addBackListener();
    }

    public void buildUi() {
        if (!visible) {
            j stage = getStage();
            helpBg = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("helpBg")).getRegion());
            stage.a(helpBg);

            backButton = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("btnBack")).getRegion());
            backButtonClick = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("btnBackClick")).getRegion());

            backButton.b(30);
            // (quarterHeight>>2)+6 divides by four and adds six, e.g. a quarterHeight of 200 gives
            // 56.
            backButton.c((ScreenLayout.quarterHeight>>2)+6);

            // backButtonClick takes backButton's j() and k() through the same b and c setters, so
            // both images carry the same values.
            backButtonClick.b(backButton.j());
            backButtonClick.c(backButton.k());
            backButtonClick.a(false);

            stage.a(backButton);
            stage.a(backButtonClick);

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

    public void addBackListener() {
        backButton.b(new HelpBackListener(this));
    }

    @Override
    public void update() {

    }


    @Override
    public void dispose() {
        helpBg.a();
        helpBg = null;

        backButton.a();
        backButton = null;

        backButtonClick.a();
        backButtonClick = null;

        super.dispose();
    }

    @Override
    public void show() {
        com.badlogic.gdx.Gdx.d.a(getStage());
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

    }

}
