/*
 * Runnable that builds a BillingDialog in the Theme_billing_dialog style for the stored context,
 * initialises it and shows it. Any exception is printed and then swallowed.
 */
package cn.cmgame.billing.core;

import android.content.Context;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.ResourceHelper;

class ShowMoreGamesDialogTask implements Runnable {

	private final Context context;
	
	ShowMoreGamesDialogTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		try {
			BillingDialog dialog = new BillingDialog(context, ResourceHelper.getStyleId("Theme_billing_dialog"));
			dialog.init(context);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
