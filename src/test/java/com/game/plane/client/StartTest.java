/*
 * Follows a first start: the splash shows for its 2.5 s, and the reward screen follows. Tapping
 * its receive button grants 200 coins and records the claim in SaveData.expiryDate. The main menu
 * then draws its title background and start button.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.save.SaveData;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {
   @Test
   public void firstStartGoesFromSplashThroughTheRewardToTheMainMenu() {
      GameDriver game = new GameDriver();
      // describe() begins with "screen:" and then the screen's name, so the second word is the top
      // screen.
      assertEquals("screens.SplashScreen", game.describe().split("\\s+")[1]);
      game.waitSeconds(2.5f);
      assertTrue(game.describe(), game.describe().startsWith("screen: screens.RewardScreen"));

      game.tap(240, 190); // btnReceive
      assertEquals(200, SaveData.coins);
      Calendar now = Calendar.getInstance();
      assertEquals(now.get(Calendar.DAY_OF_MONTH), SaveData.expiryDate[2]);
      // A claim sets the fourth entry to 1, where RestartTest's reset default holds 0.
      assertEquals(1, SaveData.expiryDate[3]);

      game.waitSeconds(2);
      assertTrue(game.describe(), game.describe().startsWith("screen: screens.MainMenuScreen   layer: dialog.MainMenuScreen"));
      assertTrue(game.drew("titleBg"));
      assertTrue(game.drew("menuStart"));
   }
}
