/*
 * Starts a sortie and checks three things. A drag moves the plane by the finger's movement rather
 * than to the finger. The plane fires without any input. The plane is clamped to the screen.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a.a.a.pool.EffectBulletPool;
import com.badlogic.gdx.utils.a;
import com.game.plane.client.player.PlayerPlane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PlaneControlTest {
   @Test
   public void aDragAnywhereMovesThePlaneByTheFingerWithinTheScreenWhileItFiresOnItsOwn() {
      GameDriver game = Sortie.fly();
      game.waitSeconds(1.5f);
      PlayerPlane plane = PlayerPlane.instance;
      assertEquals(240, plane.getX(), 0);
      assertEquals(100, plane.getY(), 0);

      // The finger moves by -120 in x and +50 in y, so the plane goes from (240, 100) to (120,
      // 150).
      game.drag(300, 300, 180, 350); // far from the plane: it keeps its offset to the finger
      assertEquals(120, plane.getX(), 0.5);
      assertEquals(150, plane.getY(), 0.5);

      assertTrue(((a) Sortie.get(EffectBulletPool.instance, "inUsePool")).b > 0);
      assertTrue(game.drew("pBullet1"));

      // The drag ends beyond the top-left corner, so x stops at the half width and y at 800 minus
      // the half height.
      game.drag(200, 200, -300, 1200); // past the corner: held on screen by its half size
      assertEquals(plane.getHalfWidth(), plane.getX(), 0.5);
      assertEquals(800 - plane.getHalfHeight(), plane.getY(), 0.5);

   }
}
