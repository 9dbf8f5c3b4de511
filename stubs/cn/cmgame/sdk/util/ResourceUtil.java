// Stands in for the billing SDK's resource lookup by name (missing from the tree): the
// gc_billing_* strings and the dialog style of the app's package, through getIdentifier.
package cn.cmgame.sdk.util;

import android.app.Activity;
import android.content.Context;

public class ResourceUtil {
	private static Context context;

	public static void init(Activity activity) {
		context = activity.getApplicationContext();
	}

	public static int getStringId(String name) {
		return getId(name, "string");
	}

	public static String getString(String name) {
		return context.getString(getStringId(name));
	}

	public static int getStyleId(String name) {
		return getId(name, "style");
	}

	private static int getId(String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
