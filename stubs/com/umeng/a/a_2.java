// Stands in for the analytics SDK's static facade (obfuscated name, missing from the tree). This
// build has no analytics service: every call is written to android.util.Log.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class a_2 {
	private static final String TAG = "Analytics";
	private static com.umeng.a.b.a listener;

	/** Custom event. */
	public static void a(Context context, String event) {
		Log.i(TAG, "event " + event);
	}

	/** Activity paused. */
	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}

	/** Activity resumed. */
	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	/** Start-up. */
	public static void c(Context context) {
		Log.i(TAG, "start " + context.getPackageName());
	}

	/** Start-up, second part. */
	public static void d(Context context) {
		Log.i(TAG, "update check skipped");
	}

	/** Registers the listener for online settings; this build has none to deliver. */
	public static void a(com.umeng.a.b.a callback) {
		listener = callback;
		Log.i(TAG, "listener registered");
	}

	/** Start-up option. */
	public static void a(Context context, int option) {
		Log.i(TAG, "option " + option);
	}

	/** Before the process ends. */
	public static void e(Context context) {
		Log.i(TAG, "exit");
	}
}
