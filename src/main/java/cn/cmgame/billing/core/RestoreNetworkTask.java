/*
 * Runnable that passes BillingManager's static wapUrl to NetworkSwitcher.restoreNetwork each time
 * it runs.
 */
package cn.cmgame.billing.core;

import cn.cmgame.sdk.network.NetworkSwitcher;

class RestoreNetworkTask implements Runnable {
	
	final StaSubmitCallback outer;
	
	RestoreNetworkTask(StaSubmitCallback outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		NetworkSwitcher.restoreNetwork(BillingManager.wapUrl);
	}

}
