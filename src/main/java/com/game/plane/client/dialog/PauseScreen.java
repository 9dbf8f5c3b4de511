/*
 * Builds the pause layer: a pausePanel placed by ScreenLayout.centerOnScreen, with exit and
 * continue buttons that each have a pressed twin at the button's j() and k(). When getMode()
 * returns 11, buildSwitchPanel places those buttons itself and adds music and sound switches plus
 * an exit confirmation group that showExitConfirm and hideExitConfirm switch together. The
 * constructor runs buildPauseUi before bindListeners, which repeats the mode check to bind the
 * switch listeners. ContinueListener uses continueButtonPressed and getScreen, and dispose
 * null-checks the switch and confirmation groups because only the mode 11 path creates them.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b_2;
import com.game.util.AppContext;
import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.game.screen.layer.SceneLayer;
import com.game.resource.ResourceManager;
import com.game.plane.client.save.SaveData;

public class PauseScreen extends SceneLayer {

    private com.badlogic.gdx.e.a.b.a pausePanel;
    private com.badlogic.gdx.e.a.b.a continueButton;
    /**
     * Package-private so ContinueListener can call a on it.
     */
    com.badlogic.gdx.e.a.b.a continueButtonPressed;
    private com.badlogic.gdx.e.a.b.a exitButton;
    com.badlogic.gdx.e.a.b.a exitButtonPressed;

    /**
     * musicButton, soundButton, musicArea and soundArea stay null unless buildSwitchPanel runs.
     */
    com.badlogic.gdx.e.a.b.a musicButton;
    com.badlogic.gdx.e.a.b.a soundButton;
    private b_2 musicArea;
    private b_2 soundArea;

    /**
     * confirmPanel, gameOverBg and both confirm areas are likewise created only by
     * buildSwitchPanel.
     */
    private com.badlogic.gdx.e.a.b.a confirmPanel;
    // 确认页面
    private com.badlogic.gdx.e.a.b.a gameOverBg;
    private b_2 confirmYesArea;
    private b_2 confirmNoArea;

    public PauseScreen(BaseScreen screen) {
        super(screen);
        buildPauseUi();
        bindListeners();
    }

    /**
     * Needs pausePanel placed first, since every position here comes from its j(), k() or l().
     */
    private void buildSwitchPanel() {
        com.badlogic.gdx.e.a.j stage = getStage();

        float panelX = pausePanel.j();
        float panelY = pausePanel.k();

        musicArea = new b_2();
        // The b arguments match OptionsScreen's switch areas, and the following c adds panel
        // offsets: with panelX 40 and panelY 100, musicArea gets 342 and 405, soundArea 342 and
        // 320.
        musicArea.b(90.0f, ScreenLayout.designHeight - 250, 178.0f, 58.0f);
        musicArea.c(302.0f + panelX,
                221.0f + panelY + 84.0f);
        stage.a(musicArea);

        soundArea = new b_2();
        soundArea.b(90.0f, ScreenLayout.designHeight - 335, 178.0f, 58.0f);

        soundArea.c(302.0f + panelX,
                136.0f + panelY + 84.0f);
        stage.a(soundArea);

        musicButton = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnOption"));
        musicButton.a(SaveData.flagsA[0] == 1);
        // Each button is offset from its area's j() and k() by 4 and 3, or 4 and 4, as in
        // OptionsScreen.
        musicButton.c(musicArea.j() + 4, musicArea.k()
                + 3);
        musicButton.f(musicButton.l() / 2,
                musicButton.m() / 2);
        stage.a(musicButton);

        soundButton = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnOption"));
        soundButton.a(SaveData.flagsA[1] == 1);
        soundButton.c(soundArea.j() + 4, soundArea.k()
                + 4);
        soundButton.f(soundButton.l() / 2,
                soundButton.m() / 2);
        stage.a(soundButton);

        // exitButton
        exitButton = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnExit"));
        // Exit and continue use panelY + 34 here, against pausePanel.k() + 24 in the other branch
        // of buildPauseUi.
        exitButton.b(panelX + 40.0f);
        exitButton.c(34.0f + panelY);
        stage.a(exitButton);

        exitButtonPressed = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnExitClick"));
        exitButtonPressed.b(exitButton.j());
        exitButtonPressed.c(exitButton.k());
        stage.a(exitButtonPressed);
        exitButtonPressed.a(false);

        // continue button
        continueButton = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnContinue"));
        // Continue is placed from the panel's far side: panelX + l() of the panel - l() of the
        // button - 40, so a panel at 40 with l() 400 and a button with l() 120 gives 280.
        continueButton.b(panelX + pausePanel.l()
                - continueButton.l() - 40.0f);
        continueButton.c(34.0f + panelY);
        stage.a(continueButton);

        continueButtonPressed = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("btnContinueClick"));
        continueButtonPressed.b(continueButton.j());
        continueButtonPressed.c(continueButton.k());
        stage.a(continueButtonPressed);
        continueButtonPressed.a(false);

        // game over bg
        gameOverBg = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("gameOverBg"));
        // gameOverBg, confirmPanel and both confirm areas start false and are only switched
        // together by showExitConfirm and hideExitConfirm.
        gameOverBg.a(false);
        stage.a(gameOverBg);

        // confirm panel
        confirmPanel = new com.badlogic.gdx.e.a.b.a(
                ResourceManager.instance.getSprite("sndConfirm"));
        // b gets half of designWidth minus l(), so designWidth 480 with l() 400 gives 40; c does
        // the same with designHeight and m().
        confirmPanel
                .b((ScreenLayout.designWidth - confirmPanel
                        .l()) / 2);
        confirmPanel
                .c((ScreenLayout.designHeight - confirmPanel
                        .m()) / 2);
        confirmPanel.a(false);
        confirmPanel.f(confirmPanel.l() / 2,
                confirmPanel.m() / 2);
        stage.a(confirmPanel);

        // yes button
        confirmYesArea = new b_2();
        // The yes and no areas share the 130 and 60 arguments and differ only in their first
        // offset from confirmPanel.j(), 50 against 220.
        confirmYesArea.b(confirmPanel.j() + 50.0f,
                confirmPanel.k() + 40.0f, 130.0f, 60.0f);
        confirmYesArea.a(false);
        stage.a(confirmYesArea);
        // These two areas get their listeners here rather than in bindListeners, so they are bound
        // whenever the confirmation group exists.
        confirmYesArea.b(new ConfirmClickListener(this));

        // no button
        confirmNoArea = new b_2();
        confirmNoArea.b(confirmPanel.j() + 220.0f,
                confirmPanel.k() + 40.0f, 130.0f, 60.0f);
        confirmNoArea.a(false);
        stage.a(confirmNoArea);
        confirmNoArea.b(new CancelClickListener(this));
    }

    private void bindConfirmListeners() {
        // These fields are set by buildSwitchPanel; each check skips a field that was not.
        if (musicArea != null) {
            musicArea.b(new PauseMusicOnListener(this));
        }

        if (soundArea != null) {
            soundArea.b(new PauseSoundOnListener(
                    this));
        }

        if (musicButton != null) {
            musicButton
                    .b(new PauseMusicOffListener(this));
        }
        if (soundButton != null) {
            soundButton
                    .b(new PauseSoundOffListener(this));
        }
    }

    /**
     * Usable only after buildSwitchPanel, the sole place these four fields are created.
     */
    final void showExitConfirm() {
        gameOverBg.a(true);
        confirmPanel.a(true);
        // Each call queues the two actions on confirmPanel again, starting from 0.5f.
        confirmPanel.a(com.badlogic.gdx.e.a.a.a.a(0.5f, 0.5f));
        confirmPanel.a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f, com.badlogic.gdx.math.Interpolation.F));

        confirmYesArea.a(true);
        confirmNoArea.a(true);
    }

    /**
     * Calls a(false) on the same four actors and leaves confirmPanel's queued actions alone.
     */
    final void hideExitConfirm() {
        gameOverBg.a(false);
        confirmPanel.a(false);
        confirmYesArea.a(false);
        confirmNoArea.a(false);
    }

    public void buildPauseUi() {
        // The visible flag makes repeat calls do nothing, so the panel is not added to the stage
        // twice.
        if (!visible) {
            com.badlogic.gdx.e.a.j stage = getStage();

            pausePanel = new com.badlogic.gdx.e.a.b.a(
                    ResourceManager.instance.getSprite("pausePanel"));
            // Must run before both branches, which place the buttons from pausePanel's j(), k()
            // and l().
            ScreenLayout.centerOnScreen(pausePanel, stage,
                    true, true);
            stage.a(pausePanel);
            // Both branches create exitButton, continueButton and their twins, which bindListeners
            // and dispose use without null checks.
            if (AppContext.instance.getMode() == 11) {
                buildSwitchPanel();
            } else {
                // exitButton
                exitButton = new com.badlogic.gdx.e.a.b.a(
                        ResourceManager.instance.getSprite("btnExit"));
                exitButton.b(pausePanel.j() + 40.0f);
                exitButton.c(pausePanel.k() + 24.0f);
                stage.a(exitButton);

                exitButtonPressed = new com.badlogic.gdx.e.a.b.a(
                        ResourceManager.instance.getSprite("btnExitClick"));
                exitButtonPressed.b(exitButton.j());
                exitButtonPressed.c(exitButton.k());
                stage.a(exitButtonPressed);
                exitButtonPressed.a(false);

                // continue button
                continueButton = new com.badlogic.gdx.e.a.b.a(
                        ResourceManager.instance.getSprite("btnContinue"));
                continueButton.b(pausePanel.j()
                        + pausePanel.l() - continueButton.l()
                        - 40.0f);
                continueButton.c(pausePanel.k() + 24.0f);
                stage.a(continueButton);

                continueButtonPressed = new com.badlogic.gdx.e.a.b.a(
                        ResourceManager.instance.getSprite("btnContinueClick"));
                continueButtonPressed.b(continueButton.j());
                continueButtonPressed.c(continueButton.k());
                stage.a(continueButtonPressed);
                continueButtonPressed.a(false);
            }

            visible = true;
        }
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
        float delta = com.badlogic.gdx.Gdx.b.e();
        com.badlogic.gdx.e.a.j stage = getStage();
        stage.a(delta);
        stage.a();
    }

    /**
     * Mode 11 is checked again here, so the switch listeners are bound only in the mode whose
     * layout built the switch actors.
     */
    public void bindListeners() {
        continueButton.b(new ContinueListener(this));
        exitButton.b(new ExitClickListener(this));
        if (AppContext.instance.getMode() == 11) {
            bindConfirmListeners();
        }
    }

    @Override
    public void update() {
    }

    @Override
    public void dispose() {
        // The four button fields are released without checks, relying on buildPauseUi having
        // created them in both branches.
        pausePanel.a();
        pausePanel = null;
        continueButton.a();
        continueButton = null;
        continueButtonPressed.a();
        continueButtonPressed = null;
        exitButton.a();
        exitButton = null;
        exitButtonPressed.a();
        exitButtonPressed = null;

        // Checking musicButton covers soundButton and both areas, since buildSwitchPanel sets all
        // four together.
        if (musicButton != null) {
            musicButton.a();
            musicButton = null;
            soundButton.a();
            soundButton = null;

            musicArea.a();
            musicArea = null;
            soundArea.a();
            soundArea = null;
        }

        // Likewise, confirmPanel being set means both confirm areas were created with it.
        if (confirmPanel != null) {
            confirmNoArea.a();
            confirmNoArea = null;
            confirmYesArea.a();
            confirmYesArea = null;

            confirmPanel.a();
            confirmPanel = null;
        }
        if (gameOverBg != null) {
            gameOverBg.a();
            gameOverBg = null;
        }

        super.dispose();
    }

    @Override
    public void show() {
        com.badlogic.gdx.Gdx.d.a(getStage());
        // As in OptionsScreen, mode 13 writes 0 to AppContext.store after the stage is passed to
        // Gdx.d.a.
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
