/*
 * Checks the start of a sortie from Sortie.fly into play. The mode screen must be on top with the
 * game screen as its layer, the player plane and pause button drawn, and the level banner shown
 * and then gone. A tap on pause and one on continue must switch the layer and the game music. The
 * timed waits must stay in this order, because the banner is only checked between 1.5 s and 2.5 s
 * into play.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.dialog.PauseScreen;
import com.game.plane.client.dialog.ShopScreen;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.screens.ModeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class GameEnterTest {
   @Test
   public void fightLoadsThePlaneAndAudioThenPlaysWithTheBannerAndPausesOnTheButton() {
      GameDriver game = Sortie.fly();
      assertTrue(game.topScreen() instanceof ModeScreen);
      // The failure message is game.describe(), so a wrong layer prints the whole screen state.
      assertTrue(game.describe(), game.layer() instanceof GameScreen); // straight into play, not paused
      assertTrue(Sortie.get(game.topScreen(), "shopScreen") instanceof ShopScreen);
      assertTrue(game.drew("plane0Lv1")); // player atlas
      assertTrue(GameScreen.gameMusic.e()); // game music playing
      assertTrue(game.drew("btnPause"));

      game.waitSeconds(1.5f); // camera intro, then the banner
      // The message lists every drawn region name. The banner text is recorded with its quotes as
      // part of the name.
      assertTrue(game.drawn().keySet().toString(), game.drew("stageBg") && game.drew("\"Level 1-1\""));
      game.waitSeconds(1);
      assertFalse(game.drew("stageBg"));

      game.tap(35, 700); // btnPause
      assertTrue(game.layer() instanceof PauseScreen);
      assertFalse(GameScreen.gameMusic.e());
      game.tap(350, 262); // btnContinue
      // Continue puts the game screen back as the layer, and the music check below must pass
      // again.
      assertTrue(game.layer() instanceof GameScreen);
      assertTrue(GameScreen.gameMusic.e());
      assertEquals(0, ((ModeScreen) game.topScreen()).getStateIndex());
   }
}
