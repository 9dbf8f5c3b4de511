package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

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
   /** The arrows drawn, without their frame numbers. */
   private static String arrows(GameDriver game) {
      return new java.util.TreeSet<>(game.drawn().keySet()).subSet("arrow", "arrox").toString().replaceAll("[0-9]", "");
   }

   @Test
   public void theListScrollsWithItsArrowsEachItemOpensItsLayerTheBackKeyReturnsAndMoreGamesOpensTheSdkPage() {
      GameDriver game = InGame.home();
      // Seven of the eight items fit the panel: the down arrow shows, the list scrolls by a drag,
      // and a drag that scrolls does not press the item it began on.
      assertTrue(game.describe(), !game.drew("menuExit") && arrows(game).equals("[arrowDown]"));
      game.drag(240, 88, 240, 188);
      assertTrue(game.describe(), game.drew("menuExit") && arrows(game).equals("[arrowUp]"));
      assertNull(shadowOf(game.activity).getNextStartedActivity());
      game.drag(240, 300, 240, 100);
      assertTrue(game.describe(), !game.drew("menuExit") && arrows(game).equals("[arrowDown]"));

      Object[][] items = { { 460, WarScreen.class, "warBg" }, { 398, ShopScreen.class, "shopBg" },
            { 336, OptionsScreen.class, "optionBg" }, { 274, ScoreScreen.class, "scoreBg" },
            { 212, HelpScreen.class, "helpBg" }, { 150, AboutScreen.class, "aboutBg" } };
      for (Object[] item : items) {
         game.tap(240, (Integer) item[0]);
         assertEquals(item[1], game.layer().getClass());
         assertTrue(game.describe(), game.drew((String) item[2]));
         game.back();
         assertEquals(MainMenuScreen.class, game.layer().getClass());
      }
      // Help and About also leave by their back button.
      for (int y : new int[] { 212, 150 }) {
         game.tap(240, y);
         game.tap(90, 86);
         assertEquals(MainMenuScreen.class, game.layer().getClass());
      }
      // The Delete key goes back once from a layer shown for the second time.
      game.tap(240, 460);
      game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
      game.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
      game.waitSeconds(0.05f);
      assertEquals(MainMenuScreen.class, game.layer().getClass());
      assertNull(game.dialog()); // not on to the exit dialog

      assertNull(shadowOf(game.activity).getNextStartedActivity());
      game.tap(240, 88);
      Intent page = shadowOf(game.activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, page.getAction());
      assertTrue(page.getDataString(), page.getDataString().startsWith("http"));
      assertEquals(MainMenuScreen.class, game.layer().getClass());
   }
}
