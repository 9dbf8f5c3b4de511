/*
 * Handles billing messages by first finding the target activity, from msg.obj or else from the
 * BillingManager singleton. It then either shows the billing dialog, starts a charge, or reports
 * player info and may change the network so the order relation can be fetched.
 */
package cn.cmgame.billing.core;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import cn.cmgame.sdk.network.NetworkSwitcher;
import cn.cmgame.sdk.util.NetworkType;

class MainHandler extends Handler {

	@Override
	public void handleMessage(final Message msg) {
		Activity activity = (Activity) msg.obj;

		// A null msg.obj falls back to the manager's activity. With no manager or no activity, the
		// message is dropped.
		if (activity == null) {
			if (BillingManager.getInstance() == null || 
					BillingManager.getInstance().activity == null) {
				return;
			}

			activity = BillingManager.getInstance().activity;
		}

		// -1: show the billing dialog, arg1 == 1 selects the flag; 1001: order relation check failed;
		// 1002: no order relation exists; anything else: try to check the order relation
		if (msg.what == -1) {
			boolean showProgress = (msg.arg1 == 1);
			BillingManager.showBillingDialog(activity, showProgress);
		} else if (msg.what == 1001) {
			BillingManager.showBillingDialog(activity, true);
		} else if (msg.what == 1002) {
			BillingManager.startChargeAfterEnable(activity, true, false, 
					BillingManager.getInstance().getBillingCode(), new OrderCheckCallback(this));
			
		} else {
			BillingManager.getInstance().reportPlayerInfo();
			
			// Player info is always reported here. The network step also needs a nonzero arg1, and
			// the channel, order relation and started state must all still be missing.
			if (msg.arg1 != 0 && !BillingManager.isChannelOk(BillingManager.getInstance().getBillingCode()) 
					&& !BillingManager.isRelationEstablished() && !BillingManager.getInstance().isStarted()) {
				NetworkType netType = BillingManager.getNetworkType();

				// Only the CMWAP branch fetches the relation in this call. The Wi-Fi and other
				// branches just change the network.
				if (NetworkType.CMWAP == netType) {
					BillingManager.getInstance().fetchOrderRelation();
				} else if (NetworkType.WIFI == netType) {
					WifiManager wifiManager = (WifiManager) BillingManager.getContext().getSystemService(
							Context.WIFI_SERVICE);
					
					if (wifiManager.isWifiEnabled()) {
						wifiManager.setWifiEnabled(false);
					}
				} else {
					System.out.println("change apn");
					NetworkSwitcher.changeApn(BillingManager.getContext());
				}
			}
		}
	}
}
