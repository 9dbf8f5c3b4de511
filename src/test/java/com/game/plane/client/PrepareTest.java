/*
 * Buys 20 000 coins, then taps Prepare rows and counts the picks. Picks and refunds must leave
 * SaveData.coins unchanged until Fight. Fight must charge the coins, save SaveData.boughtItems and
 * start the game.
 */
package com.game.plane.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.dialog.PrepareScreen;
import com.game.plane.client.dialog.WarScreen;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.ModeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PrepareTest {
   /**
    * The pick count is read from the text recorded for the btnOption region: a region not drawn
    * counts 0, text ending in " xN" counts N, and any other text counts 1, so " x2" gives 2.
    */
   private static int checks(GameDriver game) {
      String drawn = game.drawn().getOrDefault("btnOption", "");
      return drawn.isEmpty() ? 0 : drawn.contains(" x") ? Integer.parseInt(drawn.replaceAll(".* x", "")) : 1;
   }

   @Test
   public void rowsBuyAndRefundTheCountChangesBackRefundsAndFightSavesThePicksAndStartsTheGame() {
      GameDriver game = InGame.home();
      InGame.buy(game, 590); // 20 000 coins
      int coins = SaveData.coins;
      game.tap(240, 460);
      game.tap(420, 30);
      assertEquals(PrepareScreen.class, game.layer().getClass());

      game.tap(240, 600); // row 0 (400)
      game.tap(240, 533); // row 1 (400)
      assertEquals(2, checks(game));
      // Tapping a picked row again refunds it and drops the count back to one.
      game.tap(240, 533); // again: refund
      assertEquals(1, checks(game));
      game.tap(60, 30); // back refunds
      assertEquals(WarScreen.class, game.layer().getClass());
      game.tap(420, 30);
      assertEquals(0, checks(game));

      game.tap(240, 466); // row 2 (600)
      game.tap(240, 600); // row 0
      game.tap(438, 604); // its check mark refunds it
      game.tap(290, 206); // plus twice on the last row (2000 each)
      game.tap(290, 206);
      game.tap(210, 202); // minus once
      assertEquals(2, checks(game));
      // Picks are only charged at Fight, so the coins are still as bought.
      assertEquals(coins, SaveData.coins);

      game.tap(410, 32); // Fight
      // Row 2 costs 600 and the last row, plus twice and minus once, costs 2000 once, so 2600
      // comes off.
      assertEquals(coins - 600 - 2000, SaveData.coins);
      // Only rows 2 and 6 are held; row 0 was refunded by its check mark.
      assertArrayEquals(new byte[] { 0, 0, 1, 0, 0, 0, 1 }, SaveData.boughtItems);
      game.waitSeconds(1.5f);
      assertTrue(game.describe(), game.topScreen() instanceof ModeScreen);
   }
}
