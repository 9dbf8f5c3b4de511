// Stands in for the billing SDK's charge callback (missing from the tree): the reason a charge
// could not be made.
package cn.cmgame.billing.api;

public interface BillingCallback {

	void onError(String message);
}
