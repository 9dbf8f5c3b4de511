package cn.cmgame.billing.core;

import cn.cmgame.sdk.network.NetworkSwitcher;

class StaRetryTask implements Runnable {
	
	final StaSubmitCallback outer;
	
	StaRetryTask(StaSubmitCallback outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		NetworkSwitcher.restoreNetwork(BillingManager.wapUrl);
	}

}
