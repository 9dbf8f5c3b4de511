/*
 * Static public entry point that routes every call to BillingManager, so callers never reach the
 * manager directly. isEnabled just reports BillingManager.isInitialized.
 */
package cn.cmgame.billing.core;

import android.app.Activity;
import android.content.Context;

public final class BillingEntry {

	public static void initialize(final Activity activity) {
		// Passes a null game type to the two-argument form.
		initialize(activity, null);
	}

	public static void initialize(final Activity activity, final String gameType) {
		BillingManager.init(activity, gameType);
	}

	public static void openWebPage(final Context context) {
		BillingManager.openWebPage(context);
	}

	public static void start(final Context context, final PayCallback listener) {
		BillingManager.postChargeTask(context, listener);
	}

	public static void showPaymentDialog(Context context, boolean isFullScreen, boolean useExtraBg, 
			String title, ResultCallback cb) {
		BillingManager.startCharge(context, isFullScreen, useExtraBg, title, cb);
	}

	public static boolean isEnabled() {
		return BillingManager.isInitialized();
	}
}
