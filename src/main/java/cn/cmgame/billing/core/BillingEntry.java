package cn.cmgame.billing.core;

import android.app.Activity;
import android.content.Context;

public final class BillingEntry {

	public static void showDialog(final Activity activity) {
		showDialog(activity, (String) null);
	}

	public static void showDialog(final Activity activity, final String chargeCode) {
		BillingManager.init(activity, chargeCode);
	}

	public static void initBilling(final Context context) {
		BillingManager.launchBilling(context);
	}

	public static void showExitDialog(final Context context, final ExitDialogCallback listener) {
		BillingManager.showExitDialog(context, listener);
	}

	public static void showPaymentDialog(Context context, boolean isFullScreen, boolean useExtraBg, 
			String title, ResultCallback cb) {
		BillingManager.startCharge(context, isFullScreen, useExtraBg, title, cb);
	}

	public static boolean isEnabled() {
		return BillingManager.isInitialized();
	}
}
