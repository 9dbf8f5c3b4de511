package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.plane.client.dialog.AboutScreen;
import com.game.plane.client.dialog.HelpScreen;
import com.game.plane.client.dialog.MainMenuScreen;
import com.game.plane.client.dialog.OptionsScreen;
import com.game.plane.client.dialog.ScoreScreen;
import com.game.plane.client.dialog.ShopScreen;
import com.game.plane.client.dialog.WarScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class HomeMenuTest {
   @Test
   public void eachHomeItemOpensItsLayerTheBackKeyReturnsAndMoreGamesOpensTheSdkPage() {
      GameDriver game = new GameDriver();
      game.waitSeconds(2.5f);
      game.tap(240, 190);
      game.waitSeconds(1.5f);
      // The eight items fit the panel, so no arrows.
      assertTrue(game.describe(), game.drew("menuExit") && !game.drew("arrowUp0") && !game.drew("arrowDown0"));

      Object[][] items = { { 520, WarScreen.class, "warBg" }, { 460, ShopScreen.class, "shopBg" },
            { 400, OptionsScreen.class, "optionBg" }, { 336, ScoreScreen.class, "scoreBg" },
            { 270, HelpScreen.class, "helpBg" }, { 210, AboutScreen.class, "aboutBg" } };
      for (Object[] item : items) {
         game.tap(240, (Integer) item[0]);
         assertEquals(item[1], game.layer().getClass());
         assertTrue(game.describe(), game.drew((String) item[2]));
         game.back();
         assertEquals(MainMenuScreen.class, game.layer().getClass());
      }
      // Help and About also leave by their back button.
      for (int y : new int[] { 270, 210 }) {
         game.tap(240, y);
         game.tap(90, 86);
         assertEquals(MainMenuScreen.class, game.layer().getClass());
      }

      assertNull(shadowOf(game.activity).getNextStartedActivity());
      game.tap(240, 150);
      Intent page = shadowOf(game.activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      assertTrue(page.getDataString(), page.getDataString().startsWith("http"));
      assertEquals(MainMenuScreen.class, game.layer().getClass());
   }
}
