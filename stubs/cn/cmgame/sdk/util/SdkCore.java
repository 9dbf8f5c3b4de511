// Stands in for the billing SDK's runtime base of BillingManager (missing from the tree): the
// SDK's context, handler, screen size and settings. Enabling the settings is what
// BillingEntry.isEnabled reports (BillingManager's initialized flag). The network is a stand-in:
// the type is always NONE and the SDK never switches APNs.
package cn.cmgame.sdk.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings.Secure;
import android.util.DisplayMetrics;

import cn.cmgame.billing.core.BillingManager;
import cn.cmgame.billing.request.Credentials;

public class SdkCore {
	/** The WAP proxy the SDK would switch to; there is none in this build. */
	public static String wapUrl = "";
	private static Context context;
	private static Handler handler;

	public Activity activity;
	public Context appContext;
	/** The SDK's own UI activity; the stand-in opens none. */
	public Activity currentActivity;
	public BroadcastReceiver networkReceiver;
	private boolean ready;
	private int screenWidth;
	private int screenHeight;
	private Credentials credentials;
	private final SdkSettings settings = new SdkSettings();

	public SdkCore(Activity activity) {
		this.activity = activity;
	}

	public static Context getContext() {
		return context;
	}

	public static void setContext(Context value) {
		context = value;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static void setHandler(Handler value) {
		handler = value;
	}

	/** The main-thread handler that BillingManager sets; it also takes the SDK's messages. */
	public static Handler getMainHandler() {
		return handler;
	}

	public static NetworkType getNetworkType() {
		return NetworkType.NONE;
	}

	public static float getScale() {
		return context.getResources().getDisplayMetrics().density;
	}

	/** Whether the SDK switched the network and must restore it; the stand-in never switches. */
	public static boolean shouldResetNetwork() {
		return false;
	}

	public void setup() {
		appContext = activity.getApplicationContext();
		setContext(activity);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	/** Whether the init step has enabled the SDK; until then it repeats the init step. */
	public boolean isSdkEnabled() {
		return settings.isEnabled();
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public String getClientId() {
		return Secure.getString(activity.getContentResolver(), Secure.ANDROID_ID);
	}

	public SdkSettings getSettings() {
		return settings;
	}

	public void setCredentials(Credentials value) {
		credentials = value;
	}

	public static class SdkSettings {

		public void setEnabled(boolean enabled) {
			BillingManager.setInitialized(enabled);
		}

		public boolean isEnabled() {
			return BillingManager.isInitialized();
		}
	}
}
