/*
 * Shows the animated logo through LogoDrawer, which adds each update's delta to elapsedTime. Once
 * that total reaches 2.0, prepareFrame pops this screen. It then pushes RewardScreen when
 * SaveData.isExpired is true, or else a loading screen whose next screen is the main menu.
 */
package com.game.plane.client.screens;

import com.game.plane.client.save.SaveData;
import com.a.a.scene.ScreenManager;
import com.game.screen.FitStageScreen;

public class SplashScreen extends FitStageScreen {
    /**
     * LogoDrawer sums this, and it also picks the logo's animation frame.
     */
    float elapsedTime;

    @Override
    public void onKey(int i) {

    }

    @Override
    public void load() {
        super.load();

        stage.a(new LogoDrawer(this));
    }

    @Override
    public void draw() {
        if (stage != null) {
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

    @Override
    public void prepareFrame() {
        super.prepareFrame();

        if (elapsedTime >= 2.0F) {
            if (SaveData.isExpired()) {
                ScreenManager.instance.pop(false);
                // To reward screen
                ScreenManager.instance.push(new RewardScreen(), true);
            } else {
                ScreenManager.instance.pop(false);

                LoadingScreen loadingScreen = new LoadingScreen(true);
                loadingScreen.setNextScreen(new MainMenuScreen());

                ScreenManager.instance.push(loadingScreen, true);
            }
        }
    }

    @Override
    public void release() {
        super.release();

        System.gc();
    }
}
