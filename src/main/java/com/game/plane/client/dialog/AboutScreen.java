/*
 * Builds a screen from a background image and two back-button images, then runs its stage on each
 * draw. The constructor calls buildUi before addBackListener because the listener is attached to
 * backButton, which only buildUi assigns. buildUi is guarded by visible, so a second call adds
 * nothing. show passes the stage to Gdx.d.a, and dispose calls a() on each image and nulls it
 * before handing over to super.dispose().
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

public class AboutScreen extends SceneLayer {
    private a aboutBg;
    private a backButton;
    /**
     * Package-private, unlike the other two images, so classes in this package can reach it;
     * buildUi gives it a(false).
     */
    a backButtonClick;

    public AboutScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        addBackListener();
    }

    public void buildUi() {
        if (!visible) {
            j stage = getStage();
            aboutBg = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("aboutBg")).getRegion());
            stage.a(aboutBg);

            backButton = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("btnBack")).getRegion());
            backButtonClick = new a(((TextureRegionResource)ResourceManager.instance
                    .getResource("btnBackClick")).getRegion());

            backButton.b(30);
            // (quarterHeight>>2)+6 divides by four and adds six, e.g. a quarterHeight of 200 gives
            // 50 + 6 = 56.
            backButton.c((ScreenLayout.quarterHeight>>2)+6);

            // Copies backButton's j() and k() into backButtonClick's b and c, the same setters
            // backButton was given 30 and the computed value through, so both images carry the
            // same values.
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
        backButton.b(new AboutBackListener(this));
    }

    @Override
    public void update() {

    }


    @Override
    public void dispose() {
        aboutBg.a();
        aboutBg = null;

        backButton.a();
        backButton = null;

        backButtonClick.a();
        backButtonClick = null;

        super.dispose();
    }

    @Override
    public void show() {
        com.badlogic.gdx.Gdx.d.a(getStage());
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
