// Stands in for the billing SDK's SMS billing channel (missing from the tree). This build sends
// no SMS; init only logs.
package cn.cmgame.sdk.sms;

import android.app.Activity;

import cn.cmgame.sdk.util.SdkUtils;

public class SmsHelper {

	public static void init(Activity activity) {
		SdkUtils.log("GameBilling", "SMS billing is not available");
	}
}
