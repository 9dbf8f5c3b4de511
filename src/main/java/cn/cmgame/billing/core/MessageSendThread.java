/*
 * Background thread that reports SDK readiness to BillingManager's main handler. The message's
 * what is 0 when isSdkEnabled is true and -1 otherwise. arg1 carries the loading flag as 1 or 0,
 * and obj carries the activity.
 */
package cn.cmgame.billing.core;

import android.app.Activity;
import android.os.Message;

class MessageSendThread extends Thread {
	
	final InitTask task;
	private final boolean showLoading;
	private final Activity activity;
	
	MessageSendThread(InitTask task, boolean showLoading, Activity activity) {
		this.task = task;
		this.showLoading = showLoading;
		this.activity = activity;
	}

	@Override
	public void run() {
		int showProgress = (showLoading ? 1 : 0);
		Message msg = BillingManager.getInstance().isSdkEnabled() ? BillingManager.getMainHandler().obtainMessage(
				0, showProgress, 0, activity)
			: BillingManager.getMainHandler().obtainMessage(
				-1, showProgress, 0, activity);

		BillingManager.getMainHandler().sendMessage(msg);
	}

}
