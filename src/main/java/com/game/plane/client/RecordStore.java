/*
 * Keeps the game's save as one encrypted row in a private SQLite table named rms. The constructor
 * creates the table and, when it is empty, inserts the serialized default SaveData, then closes
 * its handle. updateRecord and loadRecord each reopen the database by name, run one statement and
 * close it again. Bytes pass through Xtea on the way in and out, so callers deal only in plain
 * bytes.
 */
package com.game.plane.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.game.util.Xtea;
import com.game.plane.client.save.SaveData;

public class RecordStore {

  Context context;
  SQLiteDatabase database;

  String dbName;

  public RecordStore(Context context, String name) {
    this.context = context;
    dbName = name;
    // 打开数据库，MODE_PRIVATE为私有操作模式
    database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    String sql = "CREATE TABLE IF NOT EXISTS rms"
        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT )";

    database.execSQL(sql);

    Cursor cursor = database.query("rms", null, null, null, null, null, null);

    System.out.println("*********cursor.getCount()_0: " + cursor.getCount());

    // A first run finds no rows, so the default save is written; later runs keep the stored one.
    if (cursor.getCount() == 0) {

      insertRecord(SaveData.serialize());
    }

    cursor.close();

    database.close();
  }

  private void insertRecord(byte[] saveData) {
    ContentValues cv = new ContentValues();
    cv.put("name", Xtea.instance.encrypt(saveData));
    // Its own handle, so the constructor's stays open for the constructor to close.
    SQLiteDatabase database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    database.insert("rms", null, cv);
    database.close();
  }

  public void updateRecord(byte[] data) {
    ContentValues cv = new ContentValues();
    cv.put("name", Xtea.instance.encrypt(data));
    database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    // There is no where clause, so every row in rms is overwritten with the new bytes.
    database.update("rms", cv, null, null);
    database.close();
  }

  public byte[] loadRecord() {

    byte[] saveData = null;

    database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);

    Cursor cursor = database.query("rms", null, null, null, null, null, null);

    // Only the first row is read; with no row the method returns null.
    if (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
      saveData = Xtea.instance.decrypt(blob);
    }

    cursor.close();
    database.close();

    System.out.println("********* query: " + saveData);

    return saveData;
  }

}
