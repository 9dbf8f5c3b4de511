/*
 * Loading screen that draws a background and a spinner on its stage. During the first loading
 * passes of the process it also shows tip images chosen by load progress and may play a one-time
 * music clip. load builds the actors, and prepareFrame swaps the visible tip as progress crosses
 * each fifth. release clears the static firstRun flag, so loading screens created later skip the
 * tips. draw renders nothing while visible is false.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.game.plane.client.save.SaveData;
import com.game.resource.ResourceManager;
import com.game.core.layout.ScreenLayout;
import com.game.util.AppContext;
import com.game.util.GameUtils;

public class LoadingScreen extends com.game.screen.LoadingScreen {
    private Texture barTexture;

    LoadingSpinner loadingSpinner;

    private ae progressBar;
    private int barWidth;

    private a[] helpImages;

    /**
     * Static, so every instance shares it: load and prepareFrame touch the tips only while it is
     * true, and release sets it false.
     */
    private static boolean firstRun = true;

    /**
     * helpIndex is the tip currently shown and currentHelpIndex the one that progress asks for;
     * prepareFrame acts only when they differ.
     */
    private int helpIndex;
    private int currentHelpIndex;

    private com.badlogic.gdx.assets.AssetManager loader;

    private boolean visible = true;

    /**
     * LoadingSpinner advances this on each draw and uses it to pick its animation frame.
     */
    float elapsed;

    public LoadingScreen(boolean enableProgressBar) {
        super(enableProgressBar);
    }

    @Override
    public void onKey(int i) {
    }

    /**
     * MainMenuScreen turns this off, so its loading pass draws nothing.
     */
    public void setVisible(boolean value) {
        visible = value;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void resume() {
        if (progressBar != null) {
            progressBar.k().a(
                    progressBar.k().j());
        }

        if (barTexture != null) {
            barTexture.a(barTexture.j());
        }

        super.resume();
    }

    @Override
    public void load() {
        super.load();

        loader = super.getLoader();

        // Progress bar
        Pixmap pix = new Pixmap(1024, 32, Pixmap.Format.RGBA8888);
        // white
        pix.a(-1);
        pix.a(0, 0, pix.b(), pix.c());

        Texture texture = new Texture(pix);

        pix.d();

        barWidth = com.badlogic.gdx.Gdx.b.c() - 20;

        progressBar = new ae(texture, 0, 0, barWidth, 32);

        TextureAtlas loadingAtlas = GameUtils.newAtlas("image/ui/loading/loadingBg.ttp");
        a background = new a(GameUtils.createRegion(loadingAtlas, "loadingBg"));

        stage.a(background);

        loadingSpinner = new LoadingSpinner(this);
        stage.a(loadingSpinner);

        // Show helpful tips
        if (firstRun) {
            currentHelpIndex = 0;
            helpIndex = 0;

            String[] names = new String[]{
                    "help0to6", "help6to12", "help12to18", "help18to24", "help24to30",
                    "help30to45", "help45to60", "help60to80", "help80to100",
            };

            TextureAtlas helpAtlas = GameUtils.newAtlas("image/ui/loading/helpWords.ttp");

            // Only five tip slots exist, so the loop takes the first five names, and prepareFrame
            // chooses among indices 0 to 4.
            helpImages = new a[5];

            for (int i = 0; i < helpImages.length; ++i) {
                ae tmp = GameUtils.createRegion(helpAtlas, names[i]);
                tmp.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

                helpImages[i] = new a(tmp);
                helpImages[i].c((ScreenLayout.designWidth - helpImages[i].l()) / 2.0F, 100.0F);
                helpImages[i].a(false);

                stage.a(helpImages[i]);
            }

            // Initially first image only shows up
            helpImages[currentHelpIndex].a(true);

            if (SaveData.flagsA[0] != 0) {
                GameUtils.loadMusic("audio/firstLoading.mp3").a();
            }
        }

        if (AppContext.instance.getMode() == 13) {
            AppContext.store.writeInt(4);
        }
    }

    @Override
    public void draw() {
        if (isVisible()) {
            SpriteBatch batch = renderer;

            batch.b();

            batch.c();

            stage.b();
            stage.a();
        }
    }

    @Override
    public void layout() {

    }

    @Override
    public void onBack() {

    }

    @Override
    public int getScreenId() {
        return 0;
    }

    /**
     * Buckets the value read from the loader in steps of 0.2: 0.45 selects tip 2 and 0.85 selects
     * tip 4. At exactly 1.0 no branch matches, so the last choice stays. The tips are touched only
     * while firstRun is true and ResourceManager.useAtlas is set.
     */
    @Override
    public void prepareFrame() {
        super.prepareFrame();

        if (firstRun && ResourceManager.useAtlas) {
            float loadingProgress = getLoader().c();

            if (loadingProgress < 0.2f) {
                currentHelpIndex = 0;
            } else if (loadingProgress < 0.4f) {
                currentHelpIndex = 1;
            } else if (loadingProgress < 0.6f) {
                currentHelpIndex = 2;
            } else if (loadingProgress < 0.8f) {
                currentHelpIndex = 3;
            } else if (loadingProgress < 1.0f) {
                currentHelpIndex = 4;
            }

            // The old tip is hidden before the new one is shown, so exactly one stays visible.
            // helpIndex is updated afterwards, so the last tip's animation is attached only once,
            // when that tip first appears.
            if (helpIndex != currentHelpIndex) {
                helpImages[helpIndex].a(false);
                helpImages[currentHelpIndex].a(true);

                if (currentHelpIndex == 4) {
                    // Last tip: animate it around its center
                    helpImages[currentHelpIndex].f(
                            helpImages[currentHelpIndex].l() / 2.0F,
                            helpImages[currentHelpIndex].m() / 2.0F);

                    com.badlogic.gdx.scenes.scene2d.actions.ParallelAction action = com.badlogic.gdx.e.a.a.a.b(
                            com.badlogic.gdx.e.a.a.a.c(0.0f, 1.0f),
                            com.badlogic.gdx.e.a.a.a.c(2.0f, 2.0f, 1.0f));

                    helpImages[currentHelpIndex].a(com.badlogic.gdx.e.a.a.a.a(1.0f, action));
                }

                helpIndex = currentHelpIndex;
            }
        }
    }

    /**
     * Clears firstRun after the base release; from then on prepareFrame no longer reads
     * helpImages, which is set to null here.
     */
    @Override
    public void release() {
        progressBar.k().d();
        progressBar = null;

        loadingSpinner.a();

        super.release();

        firstRun = false;

        barTexture = null;

        GameUtils.nullifyAll(helpImages);
        helpImages = null;
    }
}
