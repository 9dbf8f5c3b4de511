package cn.cmgame.billing.core;

import android.app.Activity;
import android.content.Context;

public final class BillingEntry {

	public static void initialize(final Activity activity) {
		initialize(activity, null);
	}

	public static void initialize(final Activity activity, final String gameType) {
		BillingManager.init(activity, gameType);
	}

	public static void openWebPage(final Context context) {
		BillingManager.openWebPage(context);
	}

	public static void showExitDialog(final Context context, final ExitDialogCallback listener) {
		BillingManager.showExitDialog(context, listener);
	}

	public static void showPaymentDialog(Context context, boolean isFullScreen, boolean skipCheck, 
			String billingCode, ResultCallback cb) {
		BillingManager.startCharge(context, isFullScreen, skipCheck, billingCode, cb);
	}

	public static boolean isEnabled() {
		return BillingManager.isInitialized();
	}
}
