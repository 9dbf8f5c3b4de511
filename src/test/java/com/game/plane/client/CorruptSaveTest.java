/*
 * Writes a single record into the rms table of the save database, starts the app over it, and
 * checks that the save keeps its defaults and that the reward screen comes next. It does this once
 * for a short byte record and once for an empty one.
 */
package com.game.plane.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.game.plane.client.save.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CorruptSaveTest {
   /**
    * Deleting every row first leaves the given blob as the only record, stored in its name column.
    */
   private static void storeRecord(byte[] blob) {
      Context context = RuntimeEnvironment.getApplication();
      SQLiteDatabase db = context.openOrCreateDatabase("warwings.chinaMobile", Context.MODE_PRIVATE, null);
      db.execSQL("CREATE TABLE IF NOT EXISTS rms(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT )");
      db.delete("rms", null, null);
      ContentValues cv = new ContentValues();
      cv.put("name", blob);
      db.insert("rms", null, cv);
      db.close();
   }

   @Test
   public void aCorruptOrEmptyRecordLeavesTheDefaultsAndTheRewardIsDue() {
      // Each record must still leave zero coins and the default expiryDate.
      byte[][] records = { { 1, 2, 3, 4, 5, 6, 7, 8 }, {} };
      for (byte[] record : records) {
         storeRecord(record);
         // A new driver per record, so the save is read again over the record just stored.
         GameDriver game = new GameDriver();
         assertEquals(0, SaveData.coins);
         assertArrayEquals(new int[] { 2000, 1, 1, 0 }, SaveData.expiryDate);
         // 2.5 s lets the start screens pass before the top screen is read.
         game.waitSeconds(2.5f);
         assertTrue(game.describe(), game.describe().startsWith("screen: screens.RewardScreen"));
         // Stopping this activity before the next pass keeps the two starts apart.
         game.controller.pause().stop();
      }
   }
}
