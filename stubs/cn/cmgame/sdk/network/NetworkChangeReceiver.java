// Stands in for the billing SDK's connectivity listener (missing from the tree): logs the change.
package cn.cmgame.sdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.cmgame.sdk.util.SdkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SdkUtils.log("Network", "Connectivity changed: " + intent.getAction());
	}
}
