// Stands in for the billing SDK's payment request callback (missing from the tree).
package cn.cmgame.billing.info;

public interface PaymentCallback {

	void onSuccess();

	void onFailure(String message);
}
