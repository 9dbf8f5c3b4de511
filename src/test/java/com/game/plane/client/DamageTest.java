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
public class DamageTest {
   @Test
   public void enemyFireAndContactHurtThePlaneTheReviveSavesItOnceThenTheGameIsOver() {
      GameDriver game = InGame.enter(true, 5);
      assertEquals(1, SaveData.boughtItems[5]);
      int max = InGame.player().maxHp;
      // Enemy bullets take hit points, and the bar shows what is left.
      for (int t = 0; t < 200 && InGame.player().getFrame() == max; t++)
         game.waitSeconds(0.05f);
      game.waitSeconds(0.05f);
      int hp = InGame.player().getFrame();
      assertTrue(hp < max && hp > 0);
      String bar = game.drawn().get("hpValue");
      assertTrue(bar, bar.contains((150f * hp / max) + "x14.0"));

      // Contact with an enemy costs 500: the plane goes down, and the bought revive brings it back full.
      InGame.moveUnderAnEnemy(game, 0);
      for (int t = 0; t < 100 && InGame.player().getIndex() != 4; t++)
         game.waitSeconds(0.05f);
      assertEquals(4, InGame.player().getIndex()); // sliding back in
      assertEquals(max, InGame.player().getFrame());
      assertFalse(InGame.screen().gameOver);

      // The next death ends the game: the panel shows the round's score and coins.
      game.waitSeconds(6); // the entry shield runs out
      InGame.gameOver(game);
      assertTrue(InGame.screen().gameOver);
      assertTrue(game.drew("gameOverPanel"));
      assertTrue(game.drew("btnRebirth"));
      assertTrue(game.drew("btnGameOK"));
   }
}
