/*
 * Exercises Xtea.instance in two ways. Whole-buffer encryption must pad to a multiple of 8 bytes
 * and decrypt back to the exact input. A single 8-byte block must change under encryptBlock and
 * return under decryptBlock for 32, 16 and 8 rounds.
 */
package com.game.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class XteaTest
{
   private static byte[] bytes(int n)
   {
      byte[] b = new byte[n];
      for (int i = 0; i < n; i++)
         b[i] = (byte) (i * 37 - 100);
      return b;
   }

   @Test
   public void encryptPadsToWholeBlocksAndDecryptStripsThePad()
   {
      // Pairs of input length and sealed size: the size is the next multiple of 8 strictly above
      // the length, so 16 grows to 24 and 0 to 8.
      int[][] lengthAndSize = { { 0, 8 }, { 1, 8 }, { 13, 16 }, { 16, 24 }, { 300, 304 } };
      for (int[] c : lengthAndSize)
      {
         byte[] plain = bytes(c[0]);
         byte[] sealed = Xtea.instance.encrypt(plain);
         assertEquals("size for " + c[0], c[1], sealed.length);
         assertArrayEquals(plain, Xtea.instance.decrypt(sealed));
      }
   }

   @Test
   public void blocksAreScrambledAndEachRoundCountInverts()
   {
      byte[] plain = bytes(16);
      int[] key = { 1, 2, 3, 4 };
      for (int rounds : new int[] { 32, 16, 8 })
      {
         // Encrypts the block at offset 8 and keeps the first 8 bytes of the result, the encrypted
         // block, which is then decrypted at offset 0.
         byte[] block = Arrays.copyOf(Xtea.instance.encryptBlock(plain, 8, key, rounds), 8);
         assertFalse(Arrays.equals(Arrays.copyOfRange(plain, 8, 16), block));
         byte[] back = Arrays.copyOf(Xtea.instance.decryptBlock(block, 0, key, rounds), 8);
         assertArrayEquals("rounds " + rounds, Arrays.copyOfRange(plain, 8, 16), back);
      }
   }
}
