package cn.cmgame.billing.core;

/**
 * Result of a payment started through BillingEntry.showPaymentDialog. The argument is the
 * billing code or a message.
 */
public interface ResultCallback {

	void onSuccess(String result);

	void onFailure(String result);

	void onCancel(String result);
}
