package cn.cmgame.billing.core;

import android.content.Context;
import cn.cmgame.billing.ui.BillingDialog;
import cn.cmgame.sdk.util.ResourceHelper;

class ShowPaymentDialogTask implements Runnable {

	private final Context context;
	private final boolean fullScreen;
	private final boolean skipCheck;
	private final String billingCode;
	
	ShowPaymentDialogTask(Context context, boolean fullScreen, boolean skipCheck, String billingCode) {
		this.context = context;
		this.fullScreen = fullScreen;
		this.skipCheck = skipCheck;
		this.billingCode = billingCode;
	}

	@Override
	public void run() {
		try {
			BillingDialog dialog = new BillingDialog(context, ResourceHelper.getStyleId("Theme_billing_dialog"));
			dialog.init(context, (fullScreen ? 0 : 2), skipCheck, billingCode);
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
