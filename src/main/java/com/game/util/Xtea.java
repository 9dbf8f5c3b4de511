/*
 * Encrypts and decrypts byte arrays in 8-byte blocks with a fixed static key and 32 rounds;
 * encrypt puts a padding count in front of the data so decrypt can strip it. Each block is read as
 * two big-endian ints by bytesToInts, mixed by encryptBlock or unmixed by decryptBlock, and
 * written back by intsToBytes.
 */
package com.game.util;

public class Xtea
{
   public static Xtea instance = new Xtea();
   private static final int[] key = { 0, 0, 0, 0 };

   /**
    * Maps -128..-1 to 128..255 so that a byte ORed into a lower position does not spread sign bits
    * into the higher ones.
    */
   private static int toUnsigned(byte b)
   {
      int result = b;
      if (b < 0)
         result = b + 256;
      return result;
   }

   private byte[] intsToBytes(int[] values, int index)
   {
      byte[] b = new byte[values.length << 2];
      int j = 0;
		for (int i = index; i < b.length; i += 4)
		{
			b[i+3] = (byte) (values[j] & 0xFF);
			b[i+2] = (byte) ((values[j] >> 8) & 0xFF);
			b[i+1] = (byte) ((values[j] >> 16) & 0xFF);
			b[i+0] = (byte) ((values[j] >> 24) & 0xFF);
			j++;
		}

		return b;
   }

   private int[] bytesToInts(byte[] b, int index)
   {
		int[] values = new int[(b.length >> 2)];
		int j = 0;

		// The top byte needs no conversion because shifting it left by 24 pushes any sign bits out
		// of the int.
		for (int i = index; i < b.length; i += 4)
			values[j++] = toUnsigned(b[i+3]) | (toUnsigned(b[i+2]) << 8) | (toUnsigned(b[i+1]) << 16) | (b[i+0] << 24);

		return values;
   }

   public byte[] encrypt(byte[] input)
   {
      // nb_pad runs from 1 to 8 and is never 0: a 13-byte input gets 3, giving 16 bytes with
      // temp[0] = 3 and the data at 3..15, while a 16-byte input gets 8.
      int nb_pad = 8 - input.length % 8;
      byte[] temp = new byte[input.length + nb_pad];
      temp[0] = (byte) nb_pad;

      //копируем оригинальные данные в промежуточный массив, оставляя nb_pad 0-ей в начале
      System.arraycopy(input, 0, temp, nb_pad, input.length);
      byte[] output = new byte[temp.length];
      byte[] t = (byte[]) null;
      for (int i = 0; i < output.length; i += 8)
      {
         t = encryptBlock(temp, i, key, 32);
         System.arraycopy(t, 0, output, i, 8);
      }
      return output;
	}
   
   public byte[] encryptBlock(byte[] input, int index, int[] k, int num_rounds)
   {
		int[] t = bytesToInts(input, index);

		int v0 = t[0], v1 = t[1], sum = 0, i;
		final int delta = 0x9E3779B9;
		final int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];

		for (i = 0; i < num_rounds; i++)
		{
			sum += delta;
			v0 += (v1 << 4) + k0 ^ v1 + sum ^ (v1 >> 5) + k1;
			v1 += (v0 << 4) + k2 ^ v0 + sum ^ (v0 >> 5) + k3;
		}

		t[0] = v0;
		t[1] = v1;

		return intsToBytes(t, 0);
   }
   
   public byte[] decrypt(byte[] input)
   {
      byte[] buff = (byte[]) null;
      byte[] temp = new byte[input.length];
      for (int i = 0; i < input.length; i += 8)
      {
         buff = decryptBlock(input, i, key, 32);
         System.arraycopy(buff, 0, temp, i, 8);
      }

      //десериализуем кол-во пропущенных байт
      byte nb_pad = temp[0];
      byte[] result = new byte[temp.length - nb_pad];
      System.arraycopy(temp, nb_pad, result, 0, temp.length - nb_pad);

      return result;
   }

   public byte[] decryptBlock(byte[] input, int index, int[] k, int num_rounds)
   {
		final int delta = 0x9E3779B9;
		int[] t = bytesToInts(input, index);

		int v0 = t[0], v1 = t[1], i;
		final int k0 = k[0], k1 = k[1], k2 = k[2], k3 = k[3];
		int sum;

		// Decryption has to start from the sum that encryption reached after num_rounds additions
		// of delta, wrapped to 32 bits.
		if (num_rounds == 32)
			sum = 0xC6EF3720;
		else if (num_rounds == 16)
			sum = 0xE3779B90;
		else
			sum = delta * num_rounds;

		for (i = 0; i < num_rounds; i++)
		{
			// The steps run in reverse of encryptBlock: v1 is undone first using the final v0,
			// then v0, and only then is sum lowered.
			v1 -= (v0 << 4) + k2 ^ v0 + sum ^ (v0 >> 5) + k3;
			v0 -= (v1 << 4) + k0 ^ v1 + sum ^ (v1 >> 5) + k1;
			sum -= delta;
		}

		t[0] = v0; t[1] = v1;

		return intsToBytes(t, 0);
	}
}
