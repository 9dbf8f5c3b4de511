package com.game.plane.client;

import cn.cmgame.billing.ui.BillingDialog;

import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.screen.game.GameScreen;

/** Starts the program and goes from the menu into a game: home start, plane OK, Prepare rows, Fight. */
class InGame {
   /** y of the middle of Prepare row k (0 drop rate, 1 HP pickups, 2-4 wingmen, 5 revive, 6 super shield). */
   static float row(int k) {
      return 600 - 67 * k;
   }

   /** Starts the program and takes the daily reward (200 coins): the home menu. */
   static GameDriver home() {
      GameDriver game = new GameDriver();
      game.waitSeconds(2.5f);
      game.tap(240, 190); // daily reward
      game.waitSeconds(1.5f);
      return game;
   }

   /**
    * From the home menu: buys the shop rows at the given y for money, each a payment this test lets
    * succeed, and goes back. Rows: 590 20 000 coins, 368 green, 294 blue, 220 red, 146 pink plane.
    */
   static void buy(GameDriver game, float... rows) {
      game.tap(240, 398); // home: shop
      for (float y : rows) {
         BillingDialog.succeedNextPayment();
         game.tap(380, y);
         game.waitSeconds(0.2f);
      }
      game.tap(60, 30); // back
   }

   /** Starts the program, buys 20 000 coins when asked to and enters a game as fight() does. */
   static GameDriver enter(boolean buyCoins, int... rows) {
      GameDriver game = home();
      if (buyCoins)
         buy(game, 590);
      fight(game, 0, rows);
      return game;
   }

   /** From the home menu: start, the plane's icon, OK, the given Prepare rows (6: its plus), Fight; waits out the intro. */
   static void fight(GameDriver game, int plane, int... rows) {
      game.tap(240, 460); // home: start
      game.tap(new float[] { 240, 80, 160, 320, 400 }[plane], 720);
      game.tap(420, 30); // plane select: OK
      for (int k : rows)
         game.tap(k == 6 ? 290 : 200, k == 6 ? 206 : row(k));
      game.tap(410, 30); // Fight
      game.waitSeconds(3.5f); // loading pass, camera intro and level banner
   }

   static GameScreen screen() {
      return GameScreen.instance;
   }

   static PlayerPlane player() {
      return PlayerPlane.instance;
   }

   /** Waits up to the given seconds for a region whose name starts with prefix to be drawn. */
   static boolean waitToDraw(GameDriver game, String prefix, float seconds) {
      for (float t = 0; t < seconds; t += 0.05f) {
         for (String name : game.drawn().keySet())
            if (name.startsWith(prefix))
               return true;
         game.waitSeconds(0.05f);
      }
      return false;
   }

   /** Waits up to 10 s for an enemy in flight and drags the plane to dy below it. */
   static void moveUnderAnEnemy(GameDriver game, float dy) {
      for (int t = 0; t < 200; t++) {
         for (int i = 0; i < EnemyManager.instance.size(); i++) {
            Enemy e = EnemyManager.instance.get(i);
            if (e.isAlive() && e.getIndex() == 2) {
               PlayerPlane p = player();
               game.drag(p.getX(), p.getY(), e.getX(), e.getY() - dy);
               return;
            }
         }
         game.waitSeconds(0.05f);
      }
   }

   /** With the plane at one hit point, waits for the next hit, or flies into an enemy now and then, to bring it down (state arranged, damage by play). */
   static void dieOnce(GameDriver game) {
      player().setFrame(1);
      for (int t = 0; t < 300 && !player().isDead() && !screen().gameOver; t++) {
         if (t % 40 == 39)
            moveUnderAnEnemy(game, 0);
         game.waitSeconds(0.05f);
      }
   }

   /** Dies without a revive and waits for the game-over panel. */
   static void gameOver(GameDriver game) {
      dieOnce(game);
      game.waitSeconds(1.5f);
   }
}
