/*
 * Runnable that shows a BillingDialog configured by display flags and a title instead of a
 * listener.
 */
package cn.cmgame.billing.core;

import android.content.Context;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.ResourceHelper;

class ShowPaymentDialogTask implements Runnable {

	private final Context context;
	private final boolean fullScreen;
	private final boolean showClose;
	private final String title;
	
	ShowPaymentDialogTask(Context context, boolean fullScreen, boolean showClose, String title) {
		this.context = context;
		this.fullScreen = fullScreen;
		this.showClose = showClose;
		this.title = title;
	}

	@Override
	public void run() {
		// Exceptions from building or showing the dialog are printed and swallowed.
		try {
			BillingDialog dialog = new BillingDialog(context, ResourceHelper.getStyleId("Theme_billing_dialog"));
			// Full screen maps to mode 0 and windowed to mode 2; showClose and title are passed
			// through unchanged.
			dialog.init(context, (fullScreen ? 0 : 2), showClose, title);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
