/*
 * Seeds two ranked scores in SaveData before the menu is built, walks from the reward to the score
 * table, and checks the last drawn frame. It looks for the background, one icon per plane index,
 * both dates and six "-" placeholders. It then rebuilds each row's score from the gameScore digit
 * sprites of SpriteBatch.lastFrame(), grouping sprites that share a y.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.plane.client.save.SaveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
      SaveData.topScores = new int[] { 98765, 4321, 0, 0, 0, 0, 0, 0 };
      // Plane -1 marks an empty row; planes 2 and 4 should draw the blue and pink icons and no
      // white one.
      SaveData.scorePlanes = new int[] { 2, 4, -1, -1, -1, -1, -1, -1 };
      SaveData.scoreDates = new String[] { "2024/12/31", "2024/4/30", "-", "-", "-", "-", "-", "-" };
      game.waitSeconds(2.5f);
      game.tap(240, 190);
      game.waitSeconds(1.5f);
      game.tap(240, 274);
      game.waitSeconds(1);

      assertTrue(game.describe(), game.drew("scoreBg"));
      assertTrue(game.drew("blueScoreIcon") && game.drew("pinkScoreIcon") && !game.drew("whiteScoreIcon"));
      assertTrue(game.drew("\"2024/12/31\"") && game.drew("\"2024/4/30\""));
      // The drawn map's entry ends in a count of draws; the six empty rows each show one "-".
      assertTrue(game.drawn().get("\"-\"").endsWith("x6"));
      // Each row's digits in reading order, each standing clear right of the one before; the first
      // row's date ends before its score begins.
      List<String> rows = new ArrayList<>();
      SpriteBatch.Drawn date = null, first = null, before = null;
      for (SpriteBatch.Drawn d : SpriteBatch.lastFrame()) {
         if (d.name.equals("\"2024/12/31\""))
            date = d;
         if (!d.name.startsWith("gameScore"))
            continue;
         // A new y starts a new row; within a row each digit must sit at least 8 pixels right of
         // the one before, so digits never overlap.
         if (before == null || before.y != d.y)
            rows.add("");
         else
            assertTrue(before + " then " + d, d.x - before.x >= 8);
         // substring(9) drops the nine letters of the gameScore prefix, leaving the digit the
         // sprite shows.
         rows.set(rows.size() - 1, rows.get(rows.size() - 1) + d.name.substring(9));
         first = first == null ? d : first;
         before = d;
      }
      assertEquals(Arrays.asList("98765", "4321", "0", "0", "0", "0", "0", "0"), rows);
      // The first row's date must end at or before its first score digit's x, so the date and
      // score never overlap.
      assertTrue(date + " / " + first, date.x + date.width <= first.x);
   }
}
