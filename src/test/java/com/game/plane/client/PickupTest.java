/*
 * Flies a sortie, drops each prop type 0 to 5 and spawns bonus types 0 to 2 at the plane's
 * position, then checks the plane state each one changes. Each drop is followed by a wait so the
 * running game can collect it. The assertions build on the state left by earlier drops, so the
 * order matters: the heal reads the frame set just before it, and the side gun count starts from
 * none.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.a.a.a.pool.BulletBase;
import com.a.a.a.pool.ShooterSet;
import com.game.plane.client.battle.BonusPool;
import com.game.plane.client.battle.PropPool;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.screen.game.GameScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each prop and bonus dropped on the plane is collected in the next frames and does its work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PickupTest {
   /**
    * Set once the flight is running and used by prop and mainGuns.
    */
   PlayerPlane plane;

   /**
    * Dropping at the plane's own x and y lets the pickup happen without moving the plane; 0.1 s of
    * play follows.
    */
   void prop(GameDriver game, int type) {
      PropPool.instance.drop(plane.getX(), plane.getY(), type);
      game.waitSeconds(0.1f);
   }

   /**
    * Counts how many of the first four bullets in the plane's animator ShooterSet are enabled: 1
    * at the start and 2 after the main gun prop.
    */
   int mainGuns() {
      ShooterSet guns = (ShooterSet) Sortie.get(plane, "animator");
      int n = 0;
      for (int i = 0; i < 4; i++)
         n += ((BulletBase) guns.getBullet(i)).isEnabled() ? 1 : 0;
      return n;
   }

   @Test
   public void eachPropAndBonusDoesItsWork() {
      GameDriver game = Sortie.fly();
      game.waitSeconds(1.5f);
      plane = PlayerPlane.instance;

      assertEquals(1, mainGuns());
      prop(game, 2); // main gun
      assertEquals(2, Sortie.get(plane, "shooterLevel"));
      assertEquals(2, mainGuns());

      assertTrue(game.drew("plane0Lv1"));
      prop(game, 3); // bullet pattern and plane level
      assertEquals(2, Sortie.get(plane, "assistantLevel"));
      assertTrue(game.drew("plane0Lv2"));

      prop(game, 4); // one side gun
      int[] side = (int[]) Sortie.get(plane, "assistantShooterLevels");
      assertEquals(1, side[0] + side[1] + side[2]);

      prop(game, 1); // energy
      assertEquals(plane.getMaxEnergy(), plane.getEnergy(), 0);

      // Here getFrame is the plane's hit points: with maxHp 20, for example, 10 plus the heal of
      // 10 gives 20.
      plane.setFrame(10);
      prop(game, 0); // heal half the max
      assertEquals(10 + plane.maxHp / 2, plane.getFrame());

      prop(game, 5); // shield
      assertEquals(2, plane.getIndex());
      assertTrue(plane.getSkillEffectA().i());

      // Coins and hit points are read before the spawns, so each expected value is the old one
      // plus that bonus's value.
      int coins = GameScreen.instance.coins, hp = plane.getFrame();
      BonusPool.instance.spawn(plane.getX(), plane.getY(), 0, plane);
      BonusPool.instance.spawn(plane.getX(), plane.getY(), 1, plane);
      game.waitSeconds(0.1f);
      assertEquals(coins + BonusPool.instance.getValue(0), GameScreen.instance.coins);
      assertEquals(hp + BonusPool.instance.getValue(1), plane.getFrame());

      plane.setEnergy(0); // the energy ball first grows, then homes in; the bar recharges meanwhile
      BonusPool.instance.spawn(plane.getX(), plane.getY(), 2, plane);
      game.waitSeconds(1);
      // The bar also recharges during the 1 s wait, so the bound adds 63 times the plane's
      // energyRechargeRate to the ball's value, with 1 of slack.
      float recharged = 63 * (Float) Sortie.get(plane, "energyRechargeRate");
      assertTrue(plane.getEnergy() + " " + recharged, plane.getEnergy() >= BonusPool.instance.getValue(2) + recharged - 1);
   }
}
