// Stands in for the billing SDK's request result callback (missing from the tree).
package cn.cmgame.billing.info;

public abstract class RequestCallback {

	public abstract void onSuccess(String result);

	public abstract void onFailure(String result);
}
