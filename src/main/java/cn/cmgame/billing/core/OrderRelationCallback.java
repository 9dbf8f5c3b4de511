/*
 * Parses a server reply to an order-relationship query for one product and reports the verdict to
 * BillingManager. An empty body, or a body with neither marker, goes to onFailure. onFailure
 * retries through fetchOrderRelation until retryCount reaches 3, then restores the network at
 * wapUrl.
 */
package cn.cmgame.billing.core;

import android.text.TextUtils;
import cn.cmgame.billing.info.RequestCallback;
import cn.cmgame.sdk.network.NetworkSwitcher;
import cn.cmgame.sdk.util.SdkUtil;

class OrderRelationCallback extends RequestCallback {
	
	final BillingManager outer;
	private final String productId;

	OrderRelationCallback(BillingManager outer, String productId) {
		this.outer = outer;
		this.productId = productId;
	}

	@Override
	public void onFailure(String result) {
		SdkUtil.log("Network", "Get order relationship through wap fail:" + result);
		
		if (outer.retryCount >= 3) {
			NetworkSwitcher.restoreNetwork(BillingManager.wapUrl);
		} else {
			outer.fetchOrderRelation();
		}
	}

	@Override
	public void onSuccess(String result) {
		if (TextUtils.isEmpty(result)) {
			onFailure("Http result is null when try to verify order relationship...");
		} else if (result.contains("cmcc_emag_" + productId + "_true")) {
			outer.onRelationResult(true);
		} else if (result.contains("cmcc_emag_" + productId + "_false")) {
			outer.onRelationResult(false);
		} else {
			onFailure("Http result is null when try to verify game player... and result is:" + result);
		}
	}

}
