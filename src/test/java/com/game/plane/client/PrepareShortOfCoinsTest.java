/*
 * With only the 200 coins of the daily reward, opens Prepare and checks rows that cost more than
 * that. Each one shows a go-to-shop prompt that blocks Fight. No closes the prompt, yes opens the
 * shop, and back from there returns to Prepare. The shop button also opens the shop, and the coins
 * stay at 200 throughout.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.dialog.PrepareScreen;
import com.game.plane.client.dialog.ShopScreen;
import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PrepareShortOfCoinsTest {
   @Test
   public void notEnoughCoinsOpensThePromptNoClosesItYesAndTheShopButtonGoToTheShop() {
      GameDriver game = InGame.home();
      game.tap(240, 460);
      game.tap(420, 30);

      game.tap(240, 600); // row 0 costs 400
      assertTrue(game.describe(), game.drew("gotoShop") && game.drew("btnConfirm") && game.drew("btnNo"));
      assertFalse(game.drew("btnOption"));
      // The tap lands where Fight is, but the layer does not change while the prompt is open.
      game.tap(410, 32); // Fight is ignored under the prompt
      assertEquals(PrepareScreen.class, game.layer().getClass());
      game.tap(140, 352); // no
      assertFalse(game.describe(), game.drew("gotoShop"));

      game.tap(290, 206); // plus: 2000
      assertTrue(game.drew("gotoShop"));
      game.tap(340, 352); // yes
      assertEquals(ShopScreen.class, game.layer().getClass());
      // Coming back from the shop leaves Prepare without the prompt.
      game.back();
      assertEquals(PrepareScreen.class, game.layer().getClass());
      assertFalse(game.drew("gotoShop"));

      game.tap(87, 142); // the shop button
      assertEquals(ShopScreen.class, game.layer().getClass());
      // Nothing was bought, so the 200 coins are untouched.
      assertEquals(200, SaveData.coins);
   }
}
