/*
 * Enters a game without buying coins and checks the pause layer. Play stands still while paused,
 * and the back key switches between pause and play. The music and sound switches write
 * SaveData.flagsA at once. Exit leaves for the main menu only after its confirmation is answered
 * yes. Layers are checked through the text of game.describe().
 */
package com.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class PauseTest {
   @Test
   public void pauseContinuesSwitchesMusicAndSoundAndExitsOnlyWhenConfirmed() {
      GameDriver game = InGame.enter(false);
      game.tap(30, 700); // the pause control
      assertTrue(game.describe(), game.describe().contains("layer: dialog.PauseScreen"));
      // Energy recharges as play runs, so an unchanged value after half a second shows the game is
      // halted while paused.
      float y = InGame.player().getY(), energy = InGame.player().getEnergy();
      game.waitSeconds(0.5f);
      assertEquals(energy, InGame.player().getEnergy(), 0); // play stands still
      game.tap(350, 262); // continue
      assertTrue(game.describe().contains("layer: screen.game.GameScreen"));
      game.waitSeconds(0.2f);
      // After continue, 0.2 s of play is enough for the recharge to show.
      assertTrue(InGame.player().getEnergy() > energy);

      game.back(); // back pauses, back again resumes
      assertTrue(game.describe().contains("layer: dialog.PauseScreen"));
      game.back();
      assertTrue(game.describe().contains("layer: screen.game.GameScreen"));

      // A third back pauses again, so the switch taps below land on the pause layer.
      game.back();
      game.tap(346, 528); // music off
      assertEquals(0, SaveData.flagsA[0]);
      assertFalse(com.app.game.core.audio.MusicPlayer.enabled);
      game.tap(346, 528); // music on
      assertEquals(1, SaveData.flagsA[0]);
      game.tap(346, 444); // sound off
      assertEquals(0, SaveData.flagsA[1]);
      assertFalse(com.app.game.core.audio.ItemQueue.enabled);
      game.tap(346, 444); // sound on
      assertEquals(1, SaveData.flagsA[1]);

      // Exit first draws a confirmation; only the yes at x 155 leaves the game.
      game.tap(130, 262); // exit asks first
      assertTrue(game.drew("sndConfirm"));
      game.tap(325, 390); // no: stays paused
      assertFalse(game.drew("sndConfirm"));
      assertTrue(game.describe().contains("layer: dialog.PauseScreen"));
      game.tap(130, 262);
      game.tap(155, 390); // yes: the menu
      game.waitSeconds(1.5f);
      // describe starts with the screen and then the layer, so startsWith pins both.
      assertTrue(game.describe(), game.describe().startsWith("screen: screens.MainMenuScreen   layer: dialog.MainMenuScreen"));
   }
}
