/*
 * Enters a game with items 2, 3, 4 and 6 bought on the prepare screen and checks the coins spent.
 * It expects the three wingman planes and their bullets to be drawn. A tap on the corner then
 * spends the single shield charge, swapping the shield icon for the drawn shield.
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
public class ShieldAndWingmenTest {
   @Test
   public void wingmenBoughtOnPrepareFlyAndFireAndTheCornerSpendsAShieldCharge() {
      GameDriver game = InGame.enter(true, 2, 3, 4, 6);
      // Exactly one shield charge is bought, so item 6 reads 1 here and 0 once it is spent.
      assertEquals(0, SaveData.boughtItems[6] - 1);
      // From 20200 coins, three items at 600 each and one at 2000 are charged: 20200 - 1800 - 2000
      // = 16400.
      assertEquals(20200 - 600 * 3 - 2000, SaveData.coins);
      game.waitSeconds(1);
      assertTrue(game.drew("defensePlane"));
      assertTrue(game.drew("lightPlane"));
      assertTrue(game.drew("attackPlane"));
      assertTrue(game.describe(), InGame.waitToDraw(game, "pWing", 1)); // the wingmen's bullets
      assertTrue(InGame.waitToDraw(game, "superShiledIcon", 0.1f));

      game.tap(30, 30); // the bottom-left corner
      assertTrue(InGame.player().isSpecialSkillActive());
      assertEquals(0, SaveData.boughtItems[6]);
      assertTrue(InGame.waitToDraw(game, "superShield", 1));
      assertFalse(InGame.waitToDraw(game, "superShiledIcon", 0.1f));
   }
}
