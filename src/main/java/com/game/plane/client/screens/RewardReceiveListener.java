/*
 * Handles the reward button. Pressing swaps the button for its pressed image. Releasing credits
 * the reward, records the claim in SaveData, saves, and replaces the reward screen with a loading
 * screen that leads to the main menu.
 */
package com.game.plane.client.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.game.plane.client.save.SaveData;
import com.a.a.scene.ScreenManager;

import java.util.Calendar;

class RewardReceiveListener extends ClickListener {
    final RewardScreen owner;

    RewardReceiveListener(RewardScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(InputEvent event, float x, float y,
                            int pointer, int button) {
        owner.receiveButton.a(false);
        owner.receiveClickButton.a(true);

        return super.a(event, x, y, pointer, button);
    }

    @Override
    public void b(InputEvent event, float x, float y,
                           int pointer, int button) {
        super.b(event, x, y, pointer, button);

        // The amount follows the stored index: index 2 pays 600 coins.
        SaveData.coins += owner.rewardAmounts[owner.selectedIndex];

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        SaveData.expiryDate[0] = year;
        SaveData.expiryDate[1] = month;
        SaveData.expiryDate[2] = date;

        // The index advances once per claim but stops at 7, so every claim from the eighth on pays
        // 3000.
        owner.selectedIndex++;
        if (owner.selectedIndex > 7)
            owner.selectedIndex = 7;

        SaveData.expiryDate[3] = owner.selectedIndex;

        // Saved before the screen change so the coins and the date persist.
        SaveData.save();

        ScreenManager.instance.pop(false);

        LoadingScreen loadingScreen = new LoadingScreen(true);
        loadingScreen.setNextScreen(new MainMenuScreen());

        ScreenManager.instance.push(loadingScreen, true);
    }
}
