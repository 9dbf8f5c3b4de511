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
public class ScoresTest {
   @Test
   public void theTableShowsEightRowsWithScorePlaneIconAndDate() {
      GameDriver game = new GameDriver();
      // Two ranked games, as the result screen records them, before the menu is built.
      SaveData.levelStars = new int[] { 9876, 543, 0, 0, 0, 0, 0, 0 };
      SaveData.slotIds = new int[] { 2, 4, -1, -1, -1, -1, -1, -1 };
      SaveData.playerNames = new String[] { "2024/5/1", "2024/4/30", "-", "-", "-", "-", "-", "-" };
      game.waitSeconds(2.5f);
      game.tap(240, 190);
      game.waitSeconds(1.5f);
      game.tap(240, 274);
      game.waitSeconds(1);

      assertTrue(game.describe(), game.drew("scoreBg"));
      assertTrue(game.drew("blueScoreIcon") && game.drew("pinkScoreIcon") && !game.drew("whiteScoreIcon"));
      assertTrue(game.drew("\"2024/5/1\"") && game.drew("\"2024/4/30\""));
      assertTrue(game.drawn().get("\"-\"").endsWith("x6"));
      for (String digit : new String[] { "gameScore9", "gameScore8", "gameScore7", "gameScore6", "gameScore5", "gameScore4", "gameScore3" })
         assertTrue(digit, game.drew(digit));
      assertEquals(6 + 4 + 3, count(game, "gameScore"));
   }

   private static int count(GameDriver game, String prefix) {
      int n = 0;
      for (java.util.Map.Entry<String, String> e : game.drawn().entrySet())
         if (e.getKey().startsWith(prefix))
            n += e.getValue().contains(" x") ? Integer.parseInt(e.getValue().replaceAll(".* x", "")) : 1;
      return n;
   }
}
