// Stands in for the billing SDK's text codec (missing from the tree): the encoding of its asset
// files and stored preferences. One round is Base64 of the UTF-8 bytes. encode(byte[]) writes
// two rounds, the stored form that every reader of it (loadData, getRelationState) undoes with
// decode(decode(...)); Charge.xml and ConsumeCodeInfo.xml are one round (decodeToBytes), the
// CMGC/ files two.
package cn.cmgame.sdk.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Codec {

	public static String encode(byte[] data) {
		return encodeString(Base64.encodeToString(data, Base64.NO_WRAP));
	}

	public static String encodeString(String text) {
		try {
			return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] decodeToBytes(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}

	public static String decode(String text) {
		try {
			return new String(decodeToBytes(text), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
