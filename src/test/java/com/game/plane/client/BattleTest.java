package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a.a.a.pool.PlaneBulletPool;
import com.badlogic.gdx.utils.a;
import com.game.engine.scene.enemy.EnemyShip;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.screen.game.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A wave from enemyOrder flies in, stops and fires; the plane's bullets wear the enemies down and kill them for their score; then the next wave comes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class BattleTest {
   @Test
   public void aWaveFliesInFiresAndFallsToThePlanesBulletsThenTheNextWaveComes() {
      GameDriver game = Sortie.fly();
      game.waitSeconds(1.5f);
      GameScreen screen = GameScreen.instance;
      EnemyManager enemies = EnemyManager.instance;
      assertEquals(2, enemies.size()); // both orders open with two enemies, left and centre lanes
      Enemy left = enemies.get(0), centre = enemies.get(1);
      assertEquals(120, left.getX(), 0);
      assertEquals(240, centre.getX(), 0);
      assertTrue(centre.getY() > 800); // above the screen, falling
      assertTrue(game.drew("enemyHead0") || game.drew("enemyHead1") || game.drew("enemyHead2") || game.drew("enemyHead3"));

      centre.setFrameCount(1000); // lasts while it is watched
      centre.setFrame(1000);
      boolean fired = false; // its parts fire in volleys, in a random order, with gaps between
      for (int t = 0; t < 30; t++) {
         game.waitSeconds(0.1f);
         fired |= ((a) Sortie.get(PlaneBulletPool.instance, "inUsePool")).b > 0;
      }
      assertEquals(2, centre.getIndex()); // stopped in the upper half: it falls 10 a step to its stop, 400 to 500 or 600
      assertTrue(centre.getY() > 390 && centre.getY() <= 600);
      assertTrue(fired);
      assertTrue(centre.getFrame() < centre.getFrameCount()); // the plane's bullets hit it

      int order = ((EnemyShip) Sortie.get(centre, "model")).getScore();
      centre.setFrame(1);
      game.waitSeconds(0.3f);
      assertEquals(3, centre.getIndex());
      assertEquals(order, screen.score);
      assertTrue(game.drawn().keySet().toString(), game.drawn().keySet().toString().contains("explo"));
      game.waitSeconds(0.5f); // the counter rolls up to the score
      assertTrue(game.drew("gameScore" + String.valueOf(order).charAt(0)));

      int leftOrder = ((EnemyShip) Sortie.get(left, "model")).getScore();
      left.setFrame(1);
      game.drag(240, 300, 120, 300);
      game.waitSeconds(1);
      assertEquals(order + leftOrder, screen.score);
      assertEquals(1, Sortie.get(screen, "waveIndex")); // the next wave
      assertTrue(left.isAlive() || centre.isAlive());
   }
}
