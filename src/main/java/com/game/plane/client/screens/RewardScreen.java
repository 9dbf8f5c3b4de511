/*
 * Shows the daily reward panel. load builds the background, a receive button with its hidden
 * pressed image, and a prompt marker placed at the slot for the stored reward index. It then
 * attaches RewardReceiveListener to the button. The listener reads selectedIndex and rewardAmounts
 * from this screen to credit coins. draw renders the stage while the stage exists.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Texture;
import com.game.plane.client.save.SaveData;
import com.game.core.layout.ScreenLayout;
import com.game.screen.StageScreen;
import com.game.util.GameUtils;

public class RewardScreen extends StageScreen {
    /**
     * Eight amounts for indices 0 to 7, matching the listener's cap of 7 and the eight prompt
     * positions.
     */
    final int[] rewardAmounts = new int[]{
            200, 400, 600, 900, 1200, 1500, 2000, 3000
    };

    a bgImage;
    a receiveButton;
    a receiveClickButton;
    a promptImage;

    /**
     * load sets this from SaveData.expiryDate[3]; it must be 0 to 7 for both the prompt lookup and
     * the amount lookup.
     */
    int selectedIndex;

    @Override
    public void onKey(int i) {

    }

    @Override
    public void load() {
        super.load();

        TextureAtlas loginAtlas = GameUtils.newAtlas("image/ui/login/loginPanel.ttp");
        ae tmp = new ae(GameUtils.findRegion(loginAtlas, "loginBg"));
        tmp.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        bgImage = new a(tmp);

        tmp = new ae(GameUtils.findRegion(loginAtlas, "btnReceive"));
        tmp.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        receiveButton = new a(tmp);

        tmp = new ae(GameUtils.findRegion(loginAtlas, "btnReceiveClick"));
        tmp.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        receiveClickButton = new a(tmp);

        tmp = new ae(GameUtils.findRegion(loginAtlas, "prompt"));
        tmp.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        promptImage = new a(tmp);

        receiveButton.c((ScreenLayout.designWidth - receiveButton.l()) / 2.0F, ScreenLayout.designHeight - 640);
        receiveClickButton.c(receiveButton.j(), receiveButton.k());
        receiveClickButton.a(false);

        // x, y pairs of the prompt marker for each reward index
        int[] promptPositions = new int[]{
                86, ScreenLayout.designHeight - 399, 175, ScreenLayout.designHeight - 399, 262, ScreenLayout.designHeight - 399, 350, ScreenLayout.designHeight - 399,
                86, ScreenLayout.designHeight - 545, 175, ScreenLayout.designHeight - 545, 262, ScreenLayout.designHeight - 545, 350, ScreenLayout.designHeight - 545,
        };
        selectedIndex = SaveData.expiryDate[3];

        // Index i uses elements 2i and 2i+1: index 5 reads elements 10 and 11, that is x 175 on
        // the lower row at designHeight - 545.
        promptImage.c(promptPositions[selectedIndex << 1], promptPositions[(selectedIndex << 1) + 1]);

        stage.a(bgImage);
        stage.a(receiveButton);
        stage.a(receiveClickButton);
        stage.a(promptImage);

        // The pressed image becomes visible only through this listener.
        receiveButton.b(new RewardReceiveListener(this));

        com.badlogic.gdx.Gdx.d.a(stage);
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
}
