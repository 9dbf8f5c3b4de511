/*
 * Buys coins, enters a game, dies and taps rebirth. It checks that 3000 coins are taken and
 * written to the save, that the game-over state and panel are cleared, and that the plane returns
 * to full hit points.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class RebirthTest {
   @Test
   public void rebirthCostsThreeThousandCoinsAndPlayGoesOn() {
      GameDriver game = InGame.enter(true);
      int coins = SaveData.coins;
      InGame.gameOver(game);
      game.tap(240, 330); // rebirth
      assertEquals(coins - 3000, SaveData.coins);
      // Zeroing the coins before loadQuietly means the asserted value can only have come from the
      // save.
      SaveData.coins = 0;
      SaveData.loadQuietly();
      assertEquals(coins - 3000, SaveData.coins); // saved
      assertFalse(InGame.screen().gameOver);
      assertFalse(game.drew("gameOverPanel"));
      assertEquals(4, InGame.player().getIndex()); // sliding back in
      game.waitSeconds(1.5f);
      // After 1.5 s, getFrame, the hit points, is back at maxHp.
      assertEquals(InGame.player().maxHp, InGame.player().getFrame());
      assertTrue(game.describe(), InGame.waitToDraw(game, "plane0Lv", 0.05f)); // at any gun level: a drop may be picked up
   }
}
