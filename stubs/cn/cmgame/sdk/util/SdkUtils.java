// Stands in for the billing SDK's utilities (missing from the tree). Logging, assets, XML parsing
// and text formatting work for real. The network parts answer that no network is available, and
// there is no game hall app or bundled game hall APK in this build.
package cn.cmgame.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import cn.cmgame.sdk.xml.XmlResourceParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class SdkUtils {

	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}

	public static void log(String tag, String message, boolean error) {
		if (error) {
			Log.e(tag, String.valueOf(message));
		} else {
			log(tag, message);
		}
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/** The asset's text (UTF-8), or null when it cannot be read. */
	public static String readAsset(Context context, String name) {
		try {
			InputStream in = context.getAssets().open(name);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		} catch (IOException e) {
			log("GameBilling", "Cannot read asset " + name + ": " + e);
			return null;
		}
	}

	/** The object for the document's top element (a class registered in ParserRegistry), or null. */
	public static Object parseXml(byte[] data) {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new ByteArrayInputStream(data), "UTF-8");
			return new XmlResourceParser(parser).parseDocument();
		} catch (Exception e) {
			log("GameBilling", "Cannot parse xml: " + e, true);
			return null;
		}
	}

	public static boolean isNetworkAvailable(Context context) {
		return false;
	}

	public static boolean isMultiNetwork(Context context) {
		return false;
	}

	public static boolean isApnActive(String proxy) {
		return false;
	}

	public static boolean isBackground() {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(info);
		return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}

	public static Intent getGameHallIntent(Context context) {
		return null;
	}

	public static boolean extractGameHallApk(Context context) {
		return false;
	}

	public static Intent getInstallIntent(File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	public static String getHardwareId() {
		return Build.SERIAL;
	}

	/** The letters and digits of an id. */
	public static String toDeviceId(String id) {
		return id.replaceAll("[^0-9A-Za-z]", "");
	}

	/** Replaces {0}, {1}, ... with the arguments. */
	public static String format(String pattern, String[] args) {
		String result = pattern;
		for (int i = 0; i < args.length; i++) {
			result = result.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return result;
	}

	/** format, then Codec-encoded when encode is set. */
	public static String formatRecord(String pattern, boolean encode, String[] args) {
		String record = format(pattern, args);
		return encode ? Codec.encodeString(record) : record;
	}
}
