package cn.cmgame.billing.core;

import android.content.Context;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.ResourceHelper;

class ShowExitDialogTask implements Runnable {

	private final Context context;
	private final ExitDialogCallback listener;
	
	ShowExitDialogTask(Context context, ExitDialogCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			BillingDialog dialog = new BillingDialog(context, ResourceHelper.getStyleId("Theme_billing_dialog"));
			dialog.init(context, listener);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
