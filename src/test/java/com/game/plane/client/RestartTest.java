/*
 * Checks that a claimed daily reward outlasts a restart. One driver claims the reward, then its
 * controller is paused and stopped. The static SaveData fields are reset as a fresh process would
 * hold them, and a second driver must read back the 200 coins and the claim day, then pass from
 * the splash to the loading screen instead of offering the reward again.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RestartTest {
   @Test
   public void theClaimedRewardSurvivesARestartAndIsNotOfferedAgainTheSameDay() {
      GameDriver first = new GameDriver();
      first.waitSeconds(2.5f);
      first.tap(240, 190);
      // Cloned because the next steps replace SaveData.expiryDate; index 2 holds the claim's day
      // of month, as StartTest checks against the calendar.
      int[] claimed = SaveData.expiryDate.clone();
      first.controller.pause().stop();

      // A new process starts from the defaults, then reads the save.
      SaveData.coins = 0;
      SaveData.expiryDate = new int[] { 2000, 1, 1, 0 };
      GameDriver second = new GameDriver();
      // The coins were zeroed just before, so 200 here can only come from the save the second
      // driver read.
      assertEquals(200, SaveData.coins);
      assertEquals(claimed[2], SaveData.expiryDate[2]);
      // The splash hands on to the loading pass, not to the reward.
      while (second.topScreen() instanceof com.game.plane.client.screens.SplashScreen)
         second.waitSeconds(0.05f);
      assertTrue(second.describe(), second.describe().startsWith("screen: screens.LoadingScreen"));
   }
}
