// Stands in for the billing SDK's charge channel (missing from the tree). None is set in this
// build: BillingManager stops at its network check before it would charge.
package cn.cmgame.billing.api;

public interface BillingHandler {

	void charge(BillingCallback callback);
}
