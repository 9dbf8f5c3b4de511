/*
 * From the home menu, opens plane select and checks which plane's pieces are drawn after taps on
 * the icon row and horizontal drags. Enabling a plane not owned must leave SaveData.ownedPlanes as
 * it was when the purchase goes unpaid. OK on the owned plane 0 must open Prepare, and back from
 * Prepare must return to WarScreen.
 */
package com.game.plane.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.dialog.MainMenuScreen;
import com.game.plane.client.dialog.PrepareScreen;
import com.game.plane.client.dialog.WarScreen;
import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PlaneSelectTest {
   /**
    * The plane number is appended to each piece name, so plane 1 needs bigPlane1, name01,
    * bigPlaneIcon1 and role1 drawn.
    */
   private static void assertShows(GameDriver game, int plane) {
      for (String piece : new String[] { "bigPlane", "name0", "bigPlaneIcon", "role" })
         assertTrue(game.describe(), game.drew(piece + plane));
   }

   @Test
   public void tapsAndFlingsChangeThePlaneALockedPlaneStaysLockedAfterAnUnpaidPurchaseOkOpensPrepare() {
      GameDriver game = InGame.home();
      game.tap(240, 460);
      assertShows(game, 0);
      assertTrue(game.drew("btnOK"));

      game.tap(80, 720); // the left column holds plane 1
      game.waitSeconds(0.5f);
      assertShows(game, 1);
      assertFalse(game.drew("bigPlane0"));
      assertTrue(game.drew("btnEnable") && game.drew("enableGreen"));

      // Each drag is followed by 0.5 s before the check; the reverse drag returns to plane 1.
      game.drag(300, 400, 100, 400); // a fling to the left steps one column right, to plane 2
      game.waitSeconds(0.5f);
      assertShows(game, 2);
      game.drag(100, 400, 300, 400);
      game.waitSeconds(0.5f);
      assertShows(game, 1);

      // This is the same spot as OK. No payment is set to succeed here, unlike in InGame.buy, so
      // only plane 0 stays owned.
      game.tap(420, 30); // enable: the purchase ends unpaid
      game.waitSeconds(0.5f);
      assertArrayEquals(new byte[] { 1, 0, 0, 0, 0 }, SaveData.ownedPlanes);
      assertTrue(game.describe(), game.drew("btnEnable") && !game.drew("btnOK") && !game.drew("gameOverBg"));

      game.tap(60, 30); // back
      assertEquals(MainMenuScreen.class, game.layer().getClass());
      game.tap(240, 460);
      assertShows(game, 0);
      game.tap(420, 30); // OK on the owned plane
      assertEquals(PrepareScreen.class, game.layer().getClass());
      game.back();
      assertEquals(WarScreen.class, game.layer().getClass());
   }
}
