/*
 * ResultCallback that ends an order check. Every outcome clears the skip-check flag.
 */
package cn.cmgame.billing.core;

class OrderCheckCallback implements ResultCallback {
	
	final MainHandler handler;
	
	OrderCheckCallback(MainHandler h) {
		this.handler = h;
	}

	@Override
	public void onFailure(String result) {
		BillingManager.getInstance().setSkipCheck(false);
	}

	@Override
	public void onCancel(String result) {
		// A cancel runs the whole success path, so it also notifies the delegate or exits.
		onSuccess(result);
	}

	@Override
	public void onSuccess(String result) {
		BillingManager.getInstance().setSkipCheck(false);
		
		// With a charge delegate, it is told of success and the manager is destroyed; without one
		// the app exits.
		if (BillingManager.getInstance().getChargeDelegate() != null) {
			BillingManager.getInstance().getChargeDelegate().onPaySuccess();
			BillingManager.destroy();
		} else {
			BillingManager.exitApp(true);
		}
	}
}
