/*
 * Timer tick that polls BillingManager during the order-relationship check. Once the manager
 * reports started, the tick stops the timer and sends message 1002, but only when the relation
 * state is RO_NO. Before that, an inactive wap APN stops the timer and sends 1001, restoring the
 * network first if required. An active APN counts one more attempt.
 */
package cn.cmgame.billing.core;

import java.util.Timer;
import java.util.TimerTask;

import cn.cmgame.sdk.network.NetworkSwitcher;
import cn.cmgame.sdk.util.SdkUtil;

class VerifyTimerTask extends TimerTask {
	
	final BillingManager outer;
	
	VerifyTimerTask(BillingManager outer) {
		this.outer = outer;
	}
	
	@Override
	public void run() {
		if (outer.isStarted()) {
			// Cancelling stops further ticks, and nulling clears the manager's reference to the
			// finished timer.
			outer.getOrderTimer().cancel();
			outer.setOrderTimer((Timer) null);
			
			if ("RO_NO".equals(BillingManager.getRelationState())) {
				SdkUtil.log("GameBilling", "Current user is not exist order relationship...");
				BillingManager.getMainHandler().sendEmptyMessage(1002);
			} else {
				SdkUtil.log("GameBilling", "Do nothing when verify package RO by cmwap failure...");
			}
			return;
		}
		
		if (!SdkUtil.isApnActive(BillingManager.wapUrl)) {
			if (BillingManager.shouldResetNetwork()) {
				NetworkSwitcher.restoreNetwork(BillingManager.wapUrl);
			}
			
			outer.getOrderTimer().cancel();
			outer.setOrderTimer((Timer) null);
			BillingManager.getMainHandler().sendEmptyMessage(1001);
		} else {
			// The check comes before the increment, so on the tick where attempts equals 4 the
			// timer is stopped and attempts still goes to 5.
			if (outer.getAttempts() == 4) {
				SdkUtil.log("GameBilling", "Check order relationship by wap failure...");
				outer.getOrderTimer().cancel();
				outer.setOrderTimer((Timer) null);
			}
				
			SdkUtil.log("GameBilling", "Try verify order relationship and times is=" + outer.attempts);
			outer.attempts++;
		}
	}
		
}
