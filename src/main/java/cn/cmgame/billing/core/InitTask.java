/*
 * Runnable that prepares BillingManager for startup. It sets fixed credentials and enables the
 * settings. It starts the order timer only when loading is shown, then hands off to a
 * MessageSendThread that posts the readiness message.
 */
package cn.cmgame.billing.core;

import android.app.Activity;
import cn.cmgame.billing.request.Credentials;

class InitTask implements Runnable {

	private final boolean showLoading;
	private final Activity activity;
	
	InitTask(boolean showLoading, Activity activity) {
		this.showLoading = showLoading;
		this.activity = activity;
	}
	
	@Override
	public void run() {
		BillingManager.getInstance().setCredentials( new Credentials("Signature-OF-Key", "Signature-OF-Secret") );
		
		BillingManager.getInstance().getSettings().setEnabled(true);
		
		if (showLoading) {
			BillingManager.getInstance().startOrderTimer();
		}
		
		new MessageSendThread(this, showLoading, activity).start();
	}

}
