/*
 * Flies a game until some drawn sprite's name contains "Suicide", with the player's plane given a
 * huge frame count so it survives that long. It then plays one more explosion than AnimationPool's
 * explosionPool holds, read by reflection, and still expects an explosion frame to be drawn.
 */
package com.game.plane.client;

import static org.junit.Assert.assertTrue;

import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.player.PlayerPlane;
import com.badlogic.gdx.utils.Array;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SuicideVolleyTest {
   @Test
   public void suicideBombersComeInAVolleyDuringPlay() {
      GameDriver game = Sortie.fly();
      PlayerPlane.instance.setFrameCount(100000); // the plane must outlast the waves until the volley
      PlayerPlane.instance.setFrame(100000);
      boolean seen = false;
      // Polls for up to 250 steps of 0.1 s, 25 seconds of play, stopping at the first frame that
      // draws a suicide bomber.
      for (int t = 0; t < 250 && !seen; t++) {
         game.waitSeconds(0.1f);
         seen = game.drawn().keySet().toString().contains("Suicide");
      }
      assertTrue(game.describe(), seen);

      int pooled = ((Array<?>) Sortie.get(AnimationPool.instance, "explosionPool")).size;
      for (int i = 0; i <= pooled; i++) // more explosions at once than the pool holds
         AnimationPool.instance.play(240, 400, 0);
      game.waitSeconds(0.05f);
      assertTrue(game.drew("explo0"));
   }
}
