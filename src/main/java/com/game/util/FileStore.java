/*
 * Contract for storage, stream and event-logging services behind the game. AppContext keeps one
 * instance in its static store field, and its link helpers cast that object to an Android Context,
 * so those helpers only work when the implementation is also a Context; otherwise the cast
 * exception is caught and printed.
 */
package com.game.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.game.plane.client.screens.Enableable;

public abstract interface FileStore
{
   public abstract void writeInt(int paramInt);

   public abstract void writeRecord(Enableable paramEnableable);

   public abstract void logEvent(String paramString);

   public abstract void writeFields(String paramString1, String paramString2, String paramString3);

   public abstract void writeBytes(byte[] paramArrayOfByte);

   public abstract boolean exists(String paramString);

   public abstract FileOutputStream openOutput(String paramString);

   public abstract void logPurchase(String paramString1, String paramString2);

   public abstract FileInputStream openInput(String paramString);

   public abstract void delete(String paramString);

   public abstract void flush();

   public abstract void close();

   public abstract void reset();

   public abstract void clear();

   public abstract byte[] readBytes();
}
