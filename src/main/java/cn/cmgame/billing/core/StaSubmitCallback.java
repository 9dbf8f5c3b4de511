/*
 * Handles the reply to a sta info submission. A failure resubmits through submitStaInfo while
 * retryCount is under 3, and otherwise restores the network at wapUrl.
 */
package cn.cmgame.billing.core;

import cn.cmgame.billing.info.RequestCallback;
import cn.cmgame.sdk.network.NetworkSwitcher;
import cn.cmgame.sdk.util.SdkUtil;

class StaSubmitCallback extends RequestCallback {
	
	final BillingManager outer;

	StaSubmitCallback(BillingManager outer) {
		this.outer = outer;
	}

	@Override
	public void onFailure(String result) {
		SdkUtil.log("GameBilling", "Submit sta request fail:" + result);
		
		if (outer.retryCount >= 3) {
			NetworkSwitcher.restoreNetwork(BillingManager.wapUrl);
		} else {
			outer.submitStaInfo();
		}

	}

	@Override
	public void onSuccess(String result) {
		SdkUtil.log("GameBilling", "Submit sta request success:" + result);
		
		// 5000L is in milliseconds, so RestoreNetworkTask runs on the main handler five seconds
		// after a success.
		BillingManager.getMainHandler().postDelayed(new RestoreNetworkTask(this), 5000L);
	}
}
