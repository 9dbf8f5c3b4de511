// Stands in for Unity's player bridge (missing from the tree). There is no Unity runtime in this
// build: messages are written to android.util.Log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
