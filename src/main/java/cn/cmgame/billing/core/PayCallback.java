/*
 * Listener that BillingEntry.start hands to BillingManager with a charge task.
 */
package cn.cmgame.billing.core;

public interface PayCallback {

	void onPaySuccess();
	
    void onPayFailed();
}
