// Stands in for the billing SDK's APN switching (missing from the tree). This build switches no
// APN and no Wi-Fi; both calls only log.
package cn.cmgame.sdk.network;

import android.content.Context;

import cn.cmgame.sdk.util.SdkUtils;

public class NetworkSwitcher {

	public static void changeApn(Context context) {
		SdkUtils.log("Network", "APN switching is not available");
	}

	public static void restoreNetwork(String proxy) {
		SdkUtils.log("Network", "Nothing to restore for " + proxy);
	}
}
