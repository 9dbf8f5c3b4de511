/*
 * Opens the exit dialog twice, once with the back key and once through the menu's exit item. The
 * first time it is cancelled; the second time it is confirmed, and the resulting System.exit call
 * is caught.
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.game.plane.client.dialog.MainMenuScreen;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ExitTest {
   @Test
   public void backKeyAndExitItemOpenTheSdkExitDialogWhoseConfirmEndsTheApp() {
      GameDriver game = InGame.home();

      // Back goes in as a key down and up pair.
      game.back();
      assertNotNull(game.describe(), game.dialog());
      game.press(2); // cancel
      assertNull(game.dialog());
      assertEquals(MainMenuScreen.class, game.layer().getClass());

      game.drag(240, 300, 240, 400); // the exit item is the last, below the panel until scrolled
      // The tap at y 88 only reaches the exit item after the scroll just made.
      game.tap(240, 88);
      assertNotNull(game.describe(), game.dialog());
      SecurityManager previous = System.getSecurityManager();
      // Every permission passes except exit, which becomes a SecurityException carrying the
      // status, so the test JVM keeps running.
      System.setSecurityManager(new SecurityManager() {
         @Override
         public void checkPermission(Permission perm) {
         }

         @Override
         public void checkExit(int status) {
            throw new SecurityException("exit " + status);
         }
      });
      try {
         // Reaching fail means press returned without an exit call.
         game.press(1); // exit
         fail("the confirm did not end the app");
      } catch (SecurityException expected) {
         // The message proves that exit was called with status 0.
         assertEquals("exit 0", expected.getMessage());
      } finally {
         // The previous manager comes back even when an assertion fails, so later tests exit
         // normally.
         System.setSecurityManager(previous);
      }
   }
}
