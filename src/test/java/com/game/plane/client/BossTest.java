package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.a.a.a.d.scene.BackgroundScene;
import com.a.a.a.pool.PlaneBulletPool;
import com.badlogic.gdx.utils.a;
import com.game.plane.client.bosses.Boss;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.screen.game.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Type 5 in a reused slot brings a boss: warning, new background theme, entry, fire; its death pays score and coins, shakes the screen, and the round advances. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class BossTest {
   @Test
   public void aBossComesWithItsWarningFiresAndDiesWithItsRewardsThenTheRoundAdvances() {
      GameDriver game = Sortie.fly();
      game.waitSeconds(1.5f);
      GameScreen screen = GameScreen.instance;
      PlayerPlane plane = PlayerPlane.instance; // lasts the fight
      plane.setFrameCount(plane.maxHp = 100000);
      plane.setFrame(100000);
      int theme = (Integer) Sortie.get(BackgroundScene.getInstance(), "themeIndex");
      int[] order = (int[]) Sortie.get(screen, "currentOrder");
      Sortie.put(screen, "currentOrder", new int[] {order[0], 0x00FFFF05}); // the second wave: boss in slot 0
      Sortie.put(screen, "waveLength", 2);
      EnemyManager.instance.get(0).setFrame(1);
      EnemyManager.instance.get(1).setFrame(1);
      game.waitSeconds(1.5f); // the centre one falls to the plane's bullets
      game.drag(240, 300, 120, 300); // then the left one
      game.waitSeconds(1);

      Boss boss = (Boss) Sortie.get(screen, "boss");
      assertEquals(1, boss.getIndex());
      assertTrue(game.drew("warning"));
      assertEquals(theme + 1, (int) (Integer) Sortie.get(BackgroundScene.getInstance(), "themeIndex"));
      assertTrue(boss.getY() > 800); // held above until the warning ends
      BackgroundScene bg = BackgroundScene.getInstance();
      boolean called = false;
      for (int i = 0; i < 110; i++) { // 5.5 s
         if (!called && Sortie.get(bg, "currentTheme") == null) {
            bg.nextTheme(); // the next boss comes while the switch layer plays: the switch goes on
            assertEquals(theme + 1, (int) (Integer) Sortie.get(bg, "themeIndex"));
            assertTrue((Boolean) Sortie.get(bg, "switching"));
            called = true;
         }
         game.waitSeconds(0.05f);
      }
      assertTrue(called); // the switch layer came
      assertEquals(2, boss.getIndex());
      assertTrue(boss.getY() < 800 && boss.getY() > 500);
      assertTrue(game.drew("boss0"));
      assertTrue(((a) Sortie.get(PlaneBulletPool.instance, "inUsePool")).b > 0);
      float x = boss.getX();
      game.waitSeconds(0.5f);
      assertTrue(boss.getX() != x); // sways

      int score = screen.score, coins = screen.coins;
      int[] stats = (int[]) Sortie.get(boss, "bossStats");
      int[] itemChances = java.util.Arrays.copyOfRange(stats, 4, 10);
      java.util.Arrays.fill(stats, 4, 10, 0); // no item chance: the drop roll never gives an item
      for (int i = 0; i < 50; i++)
         assertEquals(-1, boss.rollMakeUp());
      System.arraycopy(itemChances, 0, stats, 4, 6);
      stats[1] = 101; // coinProb 100 loses to a roll of 100 (of 0 to 100) once in 101
      boss.setFrame(1);
      for (int i = 0; i < 20 && !boss.isDead(); i++)
         game.waitSeconds(0.05f);
      assertTrue(boss.isDead());
      assertTrue((Boolean) Sortie.get(screen, "shaking"));
      assertTrue(screen.score >= score + 1000);
      game.waitSeconds(1.5f);
      assertEquals(1, screen.waveNumber); // the next round
      assertTrue(game.drew("\"Level 1-2\""));
      game.waitSeconds(1.5f); // the coins home in on the plane
      assertTrue(screen.coins > coins);
      assertFalse(((a) Sortie.get(EnemyManager.instance, "enemies")).b == 0);
   }
}
