/*
 * Opens the shop from the home menu and buys through the stub billing dialog. Without
 * succeedNextPayment a payment fails and grants nothing. With it, the coin pack adds 20000 coins
 * and the green plane becomes owned, turning one of seven shopBuy buttons into shopOwned. Back
 * then returns to the main menu layer.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.ui.BillingDialog;

import com.game.plane.client.dialog.MainMenuScreen;
import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ShopTest {
   @Test
   public void anUnpaidPurchaseGrantsNothingAPaidOneGrantsCoinsOrThePlaneWhichThenShowsAsOwned() {
      GameDriver game = InGame.home();
      game.tap(240, 398);
      assertFalse(game.drew("shopOwned"));
      assertTrue(game.drawn().get("shopBuy").endsWith("x7"));

      game.tap(380, 590); // 20 000 coins for money: ends unpaid
      game.waitSeconds(0.2f);
      assertEquals(200, SaveData.coins);
      // A failed payment must leave neither a pay loading sign nor a result screen drawn.
      assertFalse(game.describe(), game.drew("loadingPay") || game.drew("gameOverBg"));
      game.tap(380, 220); // the red plane for money: ends unpaid
      game.waitSeconds(0.2f);
      assertEquals(0, SaveData.ownedPlanes[3]);
      assertTrue(game.drawn().get("shopBuy").endsWith("x7"));

      // Arms the stub for one payment only; it clears itself when used, so it is armed again
      // before the second purchase.
      BillingDialog.succeedNextPayment();
      game.tap(380, 590);
      game.waitSeconds(0.2f);
      assertEquals(20200, SaveData.coins);
      BillingDialog.succeedNextPayment();
      game.tap(380, 368); // the green plane
      game.waitSeconds(0.2f);
      assertEquals(1, SaveData.ownedPlanes[1]);
      assertTrue(game.describe(), game.drew("shopOwned") && game.drawn().get("shopBuy").endsWith("x6"));

      game.tap(60, 30); // back
      assertEquals(MainMenuScreen.class, game.layer().getClass());
   }
}
