/*
 * Brings the plane down with only 200 coins and taps rebirth, which needs 3000. Rebirth must take
 * no coins and open the go-to-shop prompt instead. No must keep the game-over panel with its
 * rebirth button. Yes must open the in-game shop.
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
public class RebirthRefusedTest {
   @Test
   public void withoutThreeThousandCoinsRebirthOffersTheShop() {
      GameDriver game = InGame.enter(false);
      InGame.dieOnce(game);
      // Polls for up to 100 times 0.05 s, that is 5 s, for gameOver.
      for (int t = 0; t < 100 && !InGame.screen().gameOver; t++)
         game.waitSeconds(0.05f);
      game.tap(35, 700); // pause while the game-over screen fades in
      game.tap(350, 262); // continue
      game.waitSeconds(1.5f);
      game.tap(240, 330); // rebirth
      // The refused rebirth leaves the coins at 200 and the game still over.
      assertEquals(200, SaveData.coins);
      assertTrue(InGame.screen().gameOver);
      assertTrue(game.drew("gotoShop"));
      game.tap(140, 352); // no
      assertFalse(game.drew("gotoShop"));
      assertTrue(game.drew("btnRebirth"));
      game.tap(240, 330);
      game.tap(340, 352); // yes: the in-game shop
      assertTrue(game.describe(), game.describe().contains("layer: dialog.ShopScreen"));
      assertTrue(game.drew("shopBg"));
   }
}
