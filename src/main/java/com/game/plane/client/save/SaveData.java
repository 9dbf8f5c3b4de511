/*
 * Keeps the player's lasting progress in static fields and turns it into one byte array held by
 * AppContext.store, and back again. serialize writes coins first, then writes each array as a
 * one-byte length followed by its elements. deserialize reads them back in exactly that order, so
 * the two must always change together. save writes the serialized bytes, and load and loadQuietly
 * replace the fields from the stored bytes. Other screens read and write the fields directly: the
 * reward flow uses coins and expiryDate, and the loading screen checks flagsA.
 */
package com.game.plane.client.save;

import com.game.util.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveData {
    public static int coins = 0;

    /**
     * Eight slots by default; deserialize resizes it to whatever length was stored.
     */
    public static int[] topScores = new int[8];

    public static String[] scoreDates = new String[]{
            "-", "-", "-", "-", "-", "-", "-", "-"
    };

    public static int[] scorePlanes = new int[]{
            -1, -1, -1, -1, -1, -1, -1, -1
    };

    // year, month, day of the last reward, then the reward index
    public static int[] expiryDate = new int[]{
            2000, 1, 1, 0
    };

    public static byte[] flagsA = new byte[]{
            1, 1, 1
    };

    /**
     * flagsA[0] defaults to 1, so a fresh save lets LoadingScreen play its first-loading clip.
     */
    public static byte[] ownedPlanes = new byte[]{
            1, 0, 0, 0, 0
    };

    public static byte[] flagsC = new byte[]{
            0, 2, 2, 2, 2
    };

    public static byte[] boughtItems;

    public SaveData() {
    }

    /**
     * Any failure is swallowed here, including a null from loadData. Fields are replaced one by
     * one, so a stream cut after scoreDates keeps those dates and leaves the rest at their
     * previous values.
     */
    public static void loadQuietly() {
        try {
            load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when any one of today's year, zero-based month (Calendar.MONTH) or day of month is
     * greater than the stored value at the same index. For example, stored month 5, day 20 and
     * today month 6, day 3 gives true through the month test alone. RewardReceiveListener stores
     * the same Calendar fields, so the two scales match.
     */
    public static boolean isExpired() {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        return (year > expiryDate[0] || month > expiryDate[1] || date > expiryDate[2]);
    }

    public static void save() {
        AppContext.store.writeBytes(serialize());
    }

    public static void load() throws IOException {
        deserialize();
    }

    /**
     * Returns null if writing fails, since tmp is set only after every write succeeds. Each length
     * goes out as one byte and comes back through the signed readByte, so an array needs at most
     * 127 entries to round-trip.
     */
    public static byte[] serialize() {
        byte[] tmp = null;

        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(bo);

            o.writeInt(coins);

            o.writeByte(topScores.length);
            for (int data : topScores) {
                o.writeInt(data);
            }

            o.writeByte(scoreDates.length);
            // writeUTF rejects null, so every date must be non-null.
            for (String date : scoreDates) {
                o.writeUTF(date);
            }

            o.writeByte(flagsA.length);
            o.write(flagsA);

            o.writeByte(ownedPlanes.length);
            o.write(ownedPlanes);

            o.writeByte(scorePlanes.length);
            for (int i = 0; i < scorePlanes.length; i++) {
                o.writeInt(scorePlanes[i]);
            }

            o.writeByte(expiryDate.length);
            for (int i = 0; i < expiryDate.length; i++) {
                o.writeInt(expiryDate[i]);
            }

            // The bytes are taken before close; DataOutputStream writes straight through to bo, so
            // nothing is still pending.
            tmp = bo.toByteArray();

            o.close();
            bo.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tmp;
    }

    /**
     * Rebuilds each field with the length found in the stream, so a save with fewer or more
     * entries than the defaults changes the array sizes. A stream that ends early throws
     * EOFException from the next readInt, readByte or readUTF, leaving the later fields untouched.
     */
    public static void deserialize() throws IOException {
        byte[] tmp = AppContext.store.readBytes();

        ByteArrayInputStream bi = new ByteArrayInputStream(tmp);
        DataInputStream i = new DataInputStream(bi);

        coins = i.readInt();
        byte readLength = i.readByte();

        topScores = null;
        topScores = new int[readLength];
        for (int j = 0; j < readLength; j++) {
            topScores[j] = i.readInt();
        }

        readLength = i.readByte();

        scoreDates = null;
        scoreDates = new String[readLength];
        for (int j = 0; j < readLength; j++) {
            scoreDates[j] = i.readUTF();
        }

        readLength = i.readByte();
        flagsA = null;
        flagsA = new byte[readLength];
        i.read(flagsA);

        readLength = i.readByte();

        ownedPlanes = null;
        ownedPlanes = new byte[readLength];
        i.read(ownedPlanes);

        readLength = i.readByte();

        scorePlanes = null;

        scorePlanes = new int[readLength];
        for (int j = 0; j < readLength; j++) {
            scorePlanes[j] = i.readInt();
        }

        readLength = i.readByte();

        expiryDate = null;
        expiryDate = new int[readLength];
        for (int j = 0; j < readLength; j++) {
            expiryDate[j] = i.readInt();
        }

        i.close();
        bi.close();
    }

}
