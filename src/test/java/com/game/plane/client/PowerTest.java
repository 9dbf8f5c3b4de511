package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.player.PlayerPlane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PowerTest {
   @Test
   public void energyFillsAndADoubleTapFiresEachPowerIntoTheEnemies() {
      GameDriver game = InGame.home();
      InGame.buy(game, 368, 294, 220, 146); // the four other planes
      InGame.fight(game, 0);
      PlayerPlane player = InGame.player();
      float before = player.getEnergy();
      game.waitSeconds(0.5f);
      assertTrue(player.getEnergy() > before);
      assertTrue(player.getEnergy() - before < player.getMaxEnergy() / 10); // fullEnergyMins 1: a minute to fill
      assertFalse(game.drew("smallPower0"));

      // A double tap before the bar is full does nothing.
      game.doubleTap(240, 400);
      assertTrue(player.getEnergy() > 0);

      // Each plane brings its power type; the first game is plane 0's.
      String[] hits = { "powerHit", "powerHit", "boom", "boom", "bigHit" };
      for (int k = 0; k < 5; k++) {
         if (k > 0) {
            game.tap(30, 700); // pause
            game.tap(130, 262); // exit
            game.tap(155, 390); // yes
            game.waitSeconds(1);
            InGame.fight(game, k);
            player = InGame.player();
         }
         player.setFrameCount(100000); // contact with the enemy costs 500 and must not end the game
         player.setFrame(100000);
         InGame.moveUnderAnEnemy(game, 40);
         player.setEnergy(player.getMaxEnergy() - 0.05f);
         game.waitSeconds(0.1f);
         assertEquals(player.getMaxEnergy(), player.getEnergy(), 0);
         assertTrue(game.describe(), InGame.waitToDraw(game, "smallPower", 1));
         game.doubleTap(240, 400);
         assertTrue(player.getEnergy() < 5);
         assertFalse(game.drew("smallPower0"));
         assertTrue("power " + k + " hit nothing\n" + game.describe(), InGame.waitToDraw(game, hits[k], 4));
      }
   }
}
