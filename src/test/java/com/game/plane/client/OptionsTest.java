/*
 * Drives the options layer from the home menu. It compares SaveData.flagsA, which holds music,
 * sound and effect level in that order, with what the save itself holds. The music and sound
 * switches change only the in-memory flags until back is tapped. The effect level is written to
 * the save at once.
 */
package com.game.plane.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.game.core.audio.ItemQueue;
import com.app.game.core.audio.MusicPlayer;
import com.game.plane.client.dialog.MainMenuScreen;
import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class OptionsTest {
   /** The flags as the save holds them. */
   private static byte[] saved() {
      // The live flags are set aside and replaced by a 9 9 9 marker before loadQuietly, so the
      // returned array is what the load put there. The live flags are then put back, so the test's
      // own state does not change.
      byte[] now = SaveData.flagsA.clone();
      SaveData.flagsA = new byte[] { 9, 9, 9 };
      SaveData.loadQuietly();
      byte[] saved = SaveData.flagsA;
      SaveData.flagsA = now;
      return saved;
   }

   @Test
   public void musicAndSoundSwitchTheEffectLevelIsSavedAtOnceAndBackSavesTheRest() {
      GameDriver game = InGame.home();
      game.tap(240, 336);
      // A fresh start holds 1 in all three flags.
      assertArrayEquals(new byte[] { 1, 1, 1 }, SaveData.flagsA);
      assertTrue(game.drew("effectClick"));

      game.tap(179, 579); // music switch: off
      game.tap(179, 494); // sound switch: off
      assertArrayEquals(new byte[] { 0, 0, 1 }, SaveData.flagsA);
      assertFalse(MusicPlayer.enabled || ItemQueue.enabled);
      assertFalse(game.drew("btnOption"));
      // The two switches have not reached the save yet.
      assertArrayEquals(new byte[] { 1, 1, 1 }, saved());

      game.tap(227, 339); // effect off, saved at once
      assertArrayEquals(new byte[] { 0, 0, 0 }, saved());
      assertTrue(game.drew("effectOffClick"));
      game.tap(227, 209); // effect on
      // Turning the effect back on stores 2, not 1, so this flag is a level rather than a plain
      // on/off.
      assertEquals(2, saved()[2]);

      game.tap(366, 581); // the music icon turns it on again
      assertTrue(MusicPlayer.enabled);
      assertEquals(1, SaveData.flagsA[0]);
      game.tap(90, 86); // back saves
      assertEquals(MainMenuScreen.class, game.layer().getClass());
      // Back writes music on (1), sound off (0) and effect level 2 together.
      assertArrayEquals(new byte[] { 1, 0, 2 }, saved());
   }
}
