/*
 * Runnable that builds a BillingDialog in the Theme_billing_dialog style, binds it to a
 * PayCallback listener and shows it.
 */
package cn.cmgame.billing.core;

import android.content.Context;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.ResourceHelper;

class ShowDialogWithListenerTask implements Runnable {

	private final Context context;
	private final PayCallback listener;
	
	ShowDialogWithListenerTask(Context context, PayCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Any exception while building or showing the dialog is printed and swallowed, so it never
		// reaches the thread running this task.
		try {
			BillingDialog dialog = new BillingDialog(context, ResourceHelper.getStyleId("Theme_billing_dialog"));
			dialog.init(context, listener);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
