/*
 * Plays one game to its end and taps OK on the result screen, then checks what that records. The
 * coins are added to the 200 starting coins, and the score enters the eight-place table with plane
 * 0 and the current date. The save is written to storage, and the game returns to the main menu
 * with the title music playing and the game music stopped.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.save.SaveData;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.screens.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ResultTest {
   @Test
   public void resultOkBanksTheCoinsRanksTheScoreWithPlaneAndDateSavesAndReturnsToTheMenu() {
      GameDriver game = InGame.enter(false);
      // Waits up to 200 steps of 0.05 s, ten seconds of play, for a nonzero score so the ranking
      // has something to place.
      for (int t = 0; t < 200 && InGame.screen().score == 0; t++)
         game.waitSeconds(0.05f);
      InGame.gameOver(game);
      // Waits for the shown coin counter to reach the true total, so the value read next is final.
      for (int t = 0; t < 200 && InGame.screen().coinScore.getShownValue() != InGame.screen().coins; t++)
         game.waitSeconds(0.05f); // the counter rolls one coin a frame
      int score = InGame.screen().gameScore.getValue();
      int coins = InGame.screen().coinScore.getShownValue();
      assertTrue(score > 0);
      // A table where the new score ranks fourth: with a score of 500 the rows read 503, 502, 501,
      // 499. The entry lands at index 3, and 499 with its plane 4 moves down to index 4.
      SaveData.topScores = new int[] { score + 3, score + 2, score + 1, score - 1, 0, 0, 0, 0 };
      SaveData.scorePlanes = new int[] { 4, 4, 4, 4, -1, -1, -1, -1 };

      game.tap(240, 238); // OK
      assertEquals(200 + coins, SaveData.coins);
      assertEquals(score, SaveData.topScores[3]);
      assertEquals(score - 1, SaveData.topScores[4]);
      assertEquals(0, SaveData.scorePlanes[3]);
      assertEquals(4, SaveData.scorePlanes[4]);
      java.util.Calendar now = java.util.Calendar.getInstance();
      assertEquals(now.get(java.util.Calendar.YEAR) + "/" + (now.get(java.util.Calendar.MONTH) + 1) + "/"
            + now.get(java.util.Calendar.DAY_OF_MONTH), SaveData.scoreDates[3]);
      // Clearing the table and reloading proves the OK tap wrote the new row to storage, not only
      // to memory.
      SaveData.topScores = new int[8];
      SaveData.loadQuietly();
      assertEquals(score, SaveData.topScores[3]); // saved
      game.waitSeconds(1.5f);
      assertTrue(game.describe(), game.describe().startsWith("screen: screens.MainMenuScreen   layer: dialog.MainMenuScreen"));
      assertFalse(GameScreen.gameMusic.e()); // stopped with the game
      assertTrue(MainMenuScreen.titleMusic.e());
   }
}
