/*
 * Holds the single billing session for a game: it loads the packaged charge, consume-code,
 * extension and channel-package XML, exposes static entry points that post charge and dialog tasks
 * to a shared main-thread handler, and keeps per-game state in the "game_data" shared preferences.
 * Most persisted keys combine the SDK id, the charge config's order key and a name, passed through
 * Codec before storage. init must run first, because nearly every static method goes through
 * getInstance() and loadData/saveData throw once the instance, context or charge config is
 * missing. The order-relation state gates charging: init, startOrderTimer, fetchOrderRelation and
 * onRelationResult cooperate through the started flag and the shared retryCount.
 */
package cn.cmgame.billing.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.cmgame.billing.api.BillingCallback;
import cn.cmgame.billing.api.BillingHandler;
import cn.cmgame.billing.graphics.BillingDefaults;
import cn.cmgame.billing.info.BillingInfo;
import cn.cmgame.billing.info.ConfigExtend;
import cn.cmgame.billing.info.ConsumerCodeInfo;
import cn.cmgame.billing.info.GameInfo;
import cn.cmgame.billing.info.PkgChannelInfo;
import cn.cmgame.billing.response.ChargeCodeResponse;
import cn.cmgame.billing.response.ChargeInfo;
import cn.cmgame.billing.response.PkgChannelList;
import cn.cmgame.sdk.network.HttpTask;
import cn.cmgame.sdk.network.NetworkChangeReceiver;
import cn.cmgame.sdk.parser.CommonResponse;
import cn.cmgame.sdk.parser.ParserRegistry;
import cn.cmgame.sdk.sms.SmsHelper;
import cn.cmgame.sdk.util.Codec;
import cn.cmgame.sdk.util.PayloadBuilder;
import cn.cmgame.sdk.util.ResourceUtil;
import cn.cmgame.sdk.util.SdkCore;
import cn.cmgame.sdk.util.SdkUtils;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

public class BillingManager extends SdkCore {
	/**
	 * The one live manager, created by init and set to null by reset; every static helper reads
	 * state through it.
	 */
	private static BillingManager instance = null;
	private BillingHandler billingHandler;
	private BillingInfo chargeConfig;
	/**
	 * Values queued by putPendingParam, keyed by the charge config's order key; cleared by init
	 * and by reset.
	 */
	private Map pendingParams = new HashMap();
	private GameInfo consumeCodeInfo;
	private List chargeItems;
	private ConfigExtend extendConfig;
	private static boolean initialized = false;
	/**
	 * Result callback shared by all charges; startCharge replaces it only when a non-null listener
	 * is passed.
	 */
	private static ResultCallback listener;
	private boolean stopped;
	/**
	 * Maps a request key to the System.currentTimeMillis() of its last accepted request, for the
	 * 30-second throttle in isRecentlyRequested.
	 */
	private Map requestTimes = new HashMap();
	/**
	 * Shared handler that init installs through setHandler; postChargeTask, startCharge and
	 * showMoreGamesDialog post their tasks to it.
	 */
	private static Handler mainHandler = new MainHandler();
	/**
	 * Non-null only while the order-relation polling timer runs; startOrderTimer uses it to avoid
	 * scheduling a second timer.
	 */
	private Timer orderTimer;
	/**
	 * Written by setRunning and read by isStarted; fetchOrderRelation queries only while it is
	 * false.
	 */
	private boolean started;
	/**
	 * Attempt counter shared by fetchOrderRelation and submitStaInfo, each capped at three;
	 * onRelationResult resets it to zero between the two phases.
	 */
	int retryCount = 0;
	/**
	 * The last three characters of the first consumer code, set by initBillingCode and used as the
	 * channel-flag key.
	 */
	private String billingCode;
	int attempts = 0;
	/**
	 * Channel packages parsed from CMGC/ChPkgs.xml; null when that asset could not be read or
	 * parsed.
	 */
	private List orders;
	/**
	 * Cache filled on the first resolvePackage call; once set, later changes to orders or the
	 * charge config no longer affect getPackageId.
	 */
	private PkgChannelInfo defaultPackage;
	/**
	 * Once set by startChargeAfterEnable, canCharge stops applying the relation and billing-code
	 * checks for every later charge.
	 */
	private boolean skipCheck = false;
	/**
	 * One-shot values stored by putExtraParam and removed again by takeExtraParam.
	 */
	private Map extraParams = new HashMap();
	private String unityGameObject;
	private String unityMethodName;
	private PayCallback chargeDelegate;

	public BillingManager(Activity activity) {
		super(activity);
	}

	/**
	 * Runs at most three queries in a row; a fourth call does nothing until onRelationResult
	 * resets retryCount.
	 */
	final void submitStaInfo() {
		if (retryCount < 3) {
			retryCount++;
			BillingInfo.queryStaInfo("http://portal.example/gamecms/wap/game/fairy/210222244000?qufen=azzjbn",
					new StaSubmitCallback(this));
		}
	}

	/**
	 * Starts polling only when the billing code has no charged flag, the game has a package id and
	 * no relation is stored; any earlier branch just logs and returns.
	 */
	final void startOrderTimer() {
		if (isChannelOk(getBillingCode())) {
			SdkUtils.log("GameBilling", "Has been activated...");
		} else if (TextUtils.isEmpty(getPackageId())) {
			SdkUtils.log("GameBilling", "This is not a packaged game, do not need start timer...");
		} else if (isRelationEstablished()) {
			SdkUtils.log("GameBilling", "The current user is existing order relationship, don't need start timer...");
		} else {
			SdkUtils.log("GameBilling", "Has start checking order relationship timer...");
			if (getOrderTimer() == null) {
				setOrderTimer(new Timer());
				// The first check runs after 30 seconds, then every 5 seconds until reset cancels
				// the timer.
				getOrderTimer().schedule(new VerifyTimerTask(this), 30 * 1000, 5 * 1000);
			}
		}
	}

	/**
	 * Returns "RO_UNKOWN" when there is no context, no package id or no stored value; otherwise it
	 * returns the stored state written by saveRelationState.
	 */
	static String getRelationState() {
		String currentId = getPackageId();
		String state = "RO_UNKOWN";
		if (getContext() != null && !TextUtils.isEmpty(currentId)) {
			TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
			// The key ties the state to both the package and the phone's device id, so another
			// package id or device reads a different entry.
			String str = currentId + "_" + manager.getDeviceId();
			try {
				str = Codec.encode(str.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			SharedPreferences preferences = getContext().getSharedPreferences("game_data", Context.MODE_PRIVATE);
			String value = preferences.getString(str, null);
			// The stored value is passed through Codec.decode twice before it is compared with
			// "RO_YES" in isRelationEstablished.
			state = TextUtils.isEmpty(value) ? "RO_UNKOWN" : Codec.decode(Codec.decode(value));
		}
		return state;
	}

	/**
	 * Linear search of the parsed channel packages for the first entry whose GH or PT channel id
	 * equals the charge config's channel id; returns null if the config, its channel id or the
	 * list is missing.
	 */
	private static PkgChannelInfo findPackageByName() {
		PkgChannelInfo pkgChannelInfo = null;
		if ((getInstance() != null) && (getInstance().getChargeConfig() != null)) {
			String current = getInstance().getChargeConfig().getChannelId();
			if (!TextUtils.isEmpty(current)) {
				List infos = getInstance().getOrders();
				if ((infos != null) && (!infos.isEmpty())) {
					Iterator iterator = infos.iterator();
					while (iterator.hasNext()) {
						PkgChannelInfo info = (PkgChannelInfo) iterator.next();
						if ((current.equals(info.getChannelIdGh())) || (current.equals(info.getChannelIdPt()))) {
							pkgChannelInfo = info;
							break;
						}
					}
				}
			}
		}
		return pkgChannelInfo;
	}

	/**
	 * Resolution order is the cached default package, then a match from findPackageByName, then a
	 * package built from the gc_billing_package_id and gc_billing_package_name resources; the
	 * chosen result is cached in defaultPackage.
	 */
	private static PkgChannelInfo resolvePackage() {
		String currentId = ResourceUtil.getString("gc_billing_package_id");
		String name = ResourceUtil.getString("gc_billing_package_name");
		PkgChannelInfo pkgChannelInfo = null;
		if (getInstance() == null) {
			pkgChannelInfo = null;
		} else if (getInstance().getDefaultPackage() != null) {
			pkgChannelInfo = getInstance().getDefaultPackage();
		} else {
			pkgChannelInfo = findPackageByName();
			if (pkgChannelInfo != null) {
				getInstance().setDefaultPackage(pkgChannelInfo);
			} else {
				getInstance().setDefaultPackage(new PkgChannelInfo(currentId, name));
				pkgChannelInfo = getInstance().getDefaultPackage();
			}
		}
		return pkgChannelInfo;
	}

	/**
	 * Uses only the first consumer code, e.g. a code ending in "012" yields billing code "012"; an
	 * empty list or a code shorter than three characters throws.
	 */
	private void initBillingCode() {
		List items = getInstance().getChargeItems();
		if ((items != null) && (!items.isEmpty())) {
			String code = ((ConsumerCodeInfo) items.get(0)).getConsumerCode();
			if (!TextUtils.isEmpty(code) && (code.length() >= 3)) {
				setBillingCode(code.substring(code.length() - 3));
			} else {
				throw new RuntimeException("Cannot find available billing code.");
			}
		} else {
			throw new RuntimeException("Cannot find charge information, be sure that your game have add a avail config file.");
		}
	}

	/**
	 * Registers the schemas for every response and config type handled here, ahead of any XML
	 * parsing in init.
	 */
	private static void registerParsers() {
		ParserRegistry.register(BillingInfo.createSchema());
		ParserRegistry.register(ConsumerCodeInfo.createSchema());
		ParserRegistry.register(ChargeInfo.createDescriptor());
		ParserRegistry.register(GameInfo.createDescriptor());
		ParserRegistry.register(PkgChannelInfo.createSchema());
		ParserRegistry.register(ConfigExtend.createDescriptor());
		ParserRegistry.register(PkgChannelList.createDescriptor());
		ParserRegistry.register(CommonResponse.createDescriptor());
		ParserRegistry.register(ChargeCodeResponse.createDescriptor());
	}

	/**
	 * Stored as a decimal string: absent becomes "1" and "4" becomes "5"; a non-numeric stored
	 * value makes Integer.valueOf throw.
	 */
	private static void incrementStartFlag() {
		String data = loadData("starting_flag_");
		saveData("starting_flag_", TextUtils.isEmpty(data) ? "1" : String.valueOf(Integer.valueOf(data).intValue() + 1));
	}

	private static String getStartFlag() {
		return loadData("starting_flag_");
	}

	/**
	 * Builds count independent decimal digits, e.g. 6 gives a six-digit string such as "480193";
	 * sendLog uses it in its query string.
	 */
	private String randomDigits(int count) {
		Random ran = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; ++i) {
			int num = ran.nextInt(10);
			sb.append(String.valueOf(num));
		}
		return sb.toString();
	}

	/**
	 * Order matters: ResourceUtil and the instance must exist before configs load, loadConfigs
	 * must fill chargeConfig before incrementStartFlag calls loadData, and initBillingCode throws
	 * early when no charge items were parsed.
	 */
	public static void init(Activity activity, String type) {
		registerParsers();
		ResourceUtil.init(activity);
		instance = new BillingManager(activity);
		instance.setup();
		setHandler(mainHandler);
		getInstance().pendingParams.clear();
		// registerNetworkReceiver is called twice in init; its null check makes the later call do
		// nothing while a receiver is registered.
		getInstance().registerNetworkReceiver();
		getInstance().loadConfigs(activity);
		if (!TextUtils.isEmpty(type)) {
			getInstance().getConsumeCodeInfo().setGameType(type);
		}
		getInstance().setOrders(loadChannelPackages(activity));
		getInstance().registerNetworkReceiver();
		getInstance().initBillingCode();
		SmsHelper.init(activity);
		incrementStartFlag();
		// Config.xml is only checked for being non-empty; its content is not read here.
		if ((getInstance().getConsumeCodeInfo() == null) || (getInstance().getChargeConfig() == null)
				|| (getInstance().getChargeItems() == null) || (getInstance().getChargeItems().isEmpty())) {
			throw new RuntimeException("Cannot find billing information!");
		} else if (TextUtils.isEmpty(SdkUtils.readAsset(activity, "Config.xml"))) {
			throw new RuntimeException("Cannot find configuration file of SDK!");
		} else {
			String currentId = getPackageId();
			boolean ok = isChannelOk(getInstance().getBillingCode());
			// The flag is true only for a packaged game with no charged billing code and no stored
			// relation, which is the case that still needs an order-relation lookup.
			boolean flag = (!TextUtils.isEmpty(currentId)) && (!ok) && (!isRelationEstablished());
			showBillingDialog(activity, flag);
		}
	}

	/**
	 * A true flag leaves started false so fetchOrderRelation may query; a false flag marks the
	 * session started right away.
	 */
	static void showBillingDialog(Activity activity, boolean flag) {
		getInstance().setRunning(!flag);
		activity.runOnUiThread(new InitTask(flag, activity));
	}

	public static void openWebPage(Context context) {
		openBillingWebPage(context);
	}

	/**
	 * Silently ignored before init or after reset, because both the instance and the context must
	 * be present.
	 */
	public static void postChargeTask(Context context, PayCallback callback) {
		if ((getInstance() != null) && (getContext() != null)) {
			Handler handler = getHandler();
			handler.post(new ShowDialogWithListenerTask(context, callback));
		}
	}

	public static void openUrl(Context context, String data) {
		if (context != null) {
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * canCharge filters the request before anything is posted, and a blocked request leaves the
	 * current listener unchanged.
	 */
	public static void startCharge(Context context, boolean flag, boolean skipCheck, String billingCode,
			ResultCallback listener) {
		if ((getInstance() != null) && (canCharge(skipCheck, billingCode))) {
			if (listener != null) {
				setListener(listener);
			}
			Handler handler = getHandler();
			handler.post(new ShowPaymentDialogTask(context, flag, skipCheck, billingCode));
		}
	}

	public static void setListener(ResultCallback handler) {
		listener = handler;
	}

	/**
	 * Does nothing unless both the Unity object and method names are non-empty; exceptions from
	 * UnitySendMessage are printed, not rethrown.
	 */
	public static void sendUnityMessage(String message) {
		if ((getInstance() != null) && (!TextUtils.isEmpty(getInstance().unityGameObject))
				&& (!TextUtils.isEmpty(getInstance().unityMethodName))) {
			try {
				UnityPlayer.UnitySendMessage(getInstance().unityGameObject, getInstance().unityMethodName, message);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Key example: SDK id "S1", order key "K" and name "starting_flag_" give "S1_Kstarting_flag_",
	 * which is then encoded; key and value are encoded once with Codec.encode.
	 */
	public static void saveData(String name, String data) {
		if ((getContext() != null) && (getInstance() != null) && (getInstance().getChargeConfig() != null)) {
			String keys = getInstance().getChargeConfig().buildOrderKey("");
			String key = BillingDefaults.sdkId + "_" + keys + name;
			try {
				key = Codec.encode(key.getBytes("UTF-8"));
				data = Codec.encode(data.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			SharedPreferences preferences = getContext().getSharedPreferences("game_data", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(key, data);
			editor.commit();
		} else {
			throw new RuntimeException("Cannot find instance or context of billing SDK...");
		}
	}

	/**
	 * Marks a billing code as charged or not; isChannelOk reads the same entry.
	 */
	public static void setChannelFlag(String code, boolean charged) {
		saveData("cmgc_data_flag__" + code, charged ? "cmgc_ch" : "cmgc_sh");
	}

	/**
	 * Releases the session through destroy before ending the process, by System.exit when wait is
	 * true and by killProcess otherwise.
	 */
	public static void exitApp(boolean wait) {
		destroy();
		if (wait) {
			System.exit(0);
		} else {
			Process.killProcess(Process.myPid());
		}
	}

	/**
	 * Rejects an empty code or missing instance; otherwise, unless skipCheck is passed, rejects
	 * codes already flagged charged (with a toast) and, for packaged games without the instance's
	 * skip flag, rejects when a relation is stored or when the code equals the manager's own
	 * billing code.
	 */
	private static boolean canCharge(boolean skipCheck, String billingCode) {
		boolean flag = true;
		if ((getInstance() == null) || (TextUtils.isEmpty(billingCode))) {
			flag = false;
		} else if (!skipCheck) {
			boolean ok = isChannelOk(billingCode);
			if (ok) {
				SdkUtils.showToast(getContext(), ResourceUtil.getStringId("gc_billing_ok_history"));
				flag = false;
			} else if (!getInstance().isSkipCheck() && !TextUtils.isEmpty(getPackageId())) {
				boolean hasRelation = isRelationEstablished();
				// ok is always false in this branch, so the test reduces to: no relation stored
				// and the requested code is the manager's billing code.
				boolean isBillingCode = !ok && ((!hasRelation) && (billingCode.equals(getInstance().getBillingCode())));
				if ((ok) || (hasRelation) || (isBillingCode)) {
					flag = false;
				}
			}
		}
		return flag;
	}

	/**
	 * Example: two codes ending in "001" and "002" with counters "2" and "5" yield
	 * "<code1>:2|<code2>:5"; codes without a counter are skipped, and each code needs at least
	 * three characters or substring throws.
	 */
	private static String buildCounterInfo() {
		String result = null;
		if (getContext() != null) {
			List codes = getInstance().getChargeItems();
			if ((codes != null) && (!codes.isEmpty())) {
				StringBuilder builder = new StringBuilder();
				for (ConsumerCodeInfo info : (List<ConsumerCodeInfo>) codes) {
					if ((info != null) && (!TextUtils.isEmpty(info.getConsumerCode()))) {
						String str = info.getConsumerCode();
						String value = loadData("counter_flag__" + str.substring(str.length() - 3));
						if (!TextUtils.isEmpty(value)) {
							String append = SdkUtils.format("{0}:{1}|", new String[] { str, value });
							builder.append(append);
						}
					}
				}
				if (builder.length() > 0) {
					// Drops the trailing pipe left by the last appended entry.
					builder.deleteCharAt(builder.length() - 1);
				}
				result = builder.toString();
			}
		}
		return result;
	}

	/**
	 * Everything runs inside one try, so an exception in an early step skips the remaining
	 * teardown, including clearing instance.
	 */
	private void reset() {
		try {
			pendingParams.clear();
			getRequestTimes().clear();
			getExtraParams().clear();
			if (getOrderTimer() != null) {
				getOrderTimer().cancel();
				setOrderTimer(null);
			}
			if ((currentActivity != null) && (!currentActivity.isFinishing())) {
				currentActivity.finish();
			}
			// The receiver is unregistered before setContext(null), because
			// unregisterNetworkReceiver needs the context.
			unregisterNetworkReceiver();
			setContext(null);
			setHandler(null);
			setListener(null);
			instance = null;
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Builds the same encoded key as saveData; returns null when nothing is stored and throws when
	 * the instance, context or charge config is missing.
	 */
	public static String loadData(String name) {
		if ((getContext() != null) && (getInstance() != null) && (getInstance().getChargeConfig() != null)) {
			String keys = getInstance().getChargeConfig().buildOrderKey("");
			String key = BillingDefaults.sdkId + "_" + keys + name;
			try {
				key = Codec.encode(key.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			SharedPreferences sp = getContext().getSharedPreferences("game_data", Context.MODE_PRIVATE);
			String data = sp.getString(key, null);
			// The stored value is passed through Codec.decode twice before it is returned.
			return TextUtils.isEmpty(data) ? null : Codec.decode(Codec.decode(data));
		}
		throw new RuntimeException("Cannot find instance or context of billing SDK...");
	}

	// Falls back from the SDK id to the MAC address, a hardware id and the Android id.
	public static String getDeviceId(boolean nineCharsAtMost) {
		// Fallback returned when no context exists, when every source is empty or when any step
		// throws.
		String id = "@@@@@@@@@";
		if (getContext() == null) {
			return id;
		}
		try {
			id = BillingDefaults.sdkId;
			if (!TextUtils.isEmpty(id)) {
				id = SdkUtils.toDeviceId(id);
			} else {
				WifiManager manager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
				String mac = manager.getConnectionInfo().getMacAddress();
				if (!TextUtils.isEmpty(mac)) {
					id = mac.replace(":", "");
				} else if (TextUtils.isEmpty(id = SdkUtils.getHardwareId())
						&& TextUtils.isEmpty(id = Settings.Secure.getString(getContext().getContentResolver(), "android_id"))) {
					id = "@@@@@@@@@";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			id = "@@@@@@@@@";
		} finally {
			// With the nine-character limit, any longer id, e.g. a twelve-character MAC with
			// colons removed, is replaced by the fallback.
			if ((nineCharsAtMost) && (id.length() > 9)) {
				id = "@@@@@@@@@";
			}
		}
		return id;
	}

	/**
	 * Inside the game hall channel this does nothing.
	 */
	public static void openBillingWebPage(Context context) {
		if (!isInGameHall()) {
			openUrl(context, "http://portal.example/a/?utm=pl3");
		}
	}

	/**
	 * Posts only while the app is in the foreground unless the caller forces it.
	 */
	private static void showMoreGamesDialog(Context context, boolean foreground) {
		if (getInstance() != null) {
			if ((!SdkUtils.isBackground()) || (foreground)) {
				Handler handler = getHandler();
				handler.post(new ShowMoreGamesDialogTask(context));
			}
		}
	}

	/**
	 * Reports no network or more than one active network through callback.onError; only a single
	 * available network reaches the billing handler, which must have been set with
	 * setBillingHandler.
	 */
	private void checkNetworkAndCharge(BillingCallback callback) {
		if (!SdkUtils.isNetworkAvailable(appContext)) {
			callback.onError(getContext().getString(ResourceUtil.getStringId("gc_billing_check_network")));
		} else if (SdkUtils.isMultiNetwork(appContext)) {
			callback.onError(getContext().getString(ResourceUtil.getStringId("gc_billing_network_multi")));
		} else {
			getBillingHandler().charge(callback);
		}
	}

	/**
	 * A missing instance or charge config ends in a caught NullPointerException, so the call then
	 * stores nothing.
	 */
	public static void putPendingParam(String key, String value) {
		String keys = null;
		try {
			if (getInstance() != null) {
				keys = getInstance().getChargeConfig().buildOrderKey(key);
			}
			if (!TextUtils.isEmpty(keys)) {
				getInstance().pendingParams.put(keys, value);
			} else {
				// An empty order key falls back to one fixed key, so each such call overwrites the
				// previous value.
				getInstance().pendingParams.put("Signature-OF-Key", value);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	public static boolean isRelationEstablished() {
		String state = getRelationState();
		return "RO_YES".equalsIgnoreCase(state);
	}

	/**
	 * Null only before init or after reset; otherwise resolvePackage always supplies a package.
	 */
	public static String getPackageId() {
		PkgChannelInfo info = resolvePackage();
		return info != null ? info.getPackageId() : null;
	}

	/**
	 * Tries the installed game hall app first, then a local APK under external storage, then
	 * extracting one, and opens a web page when storage is unmounted, extraction fails or anything
	 * throws.
	 */
	public static void openGameHallApk(Context context) {
		if (!isInGameHall()) {
			try {
				Intent launchIntent = SdkUtils.getGameHallIntent(context);
				if (launchIntent != null) {
					context.startActivity(launchIntent);
				} else if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					openUrl(context, "http://portal.example/a/?utm=pl3");
				} else {
					File apkFile = new File(Environment.getExternalStorageDirectory() + "/GameHall/GH.apk");
					if (apkFile.exists()) {
						Intent installIntent = SdkUtils.getInstallIntent(apkFile);
						context.startActivity(installIntent);
					} else if (SdkUtils.extractGameHallApk(context)) {
						Intent installIntent = SdkUtils.getInstallIntent(apkFile);
						context.startActivity(installIntent);
					} else {
						openUrl(context, "http://portal.example/gamecms/go/sdyxdt");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				openUrl(context, "http://portal.example/a/?utm=pl3");
			}
		}
	}

	/**
	 * The instance skip flag is set before startCharge, so this and every later charge skip the
	 * relation checks in canCharge.
	 */
	static void startChargeAfterEnable(Context context, boolean flag, boolean cancel, String backup, ResultCallback handler) {
		getInstance().setSkipCheck(true);
		startCharge(context, flag, cancel, backup, handler);
	}

	/**
	 * Ignores empty keys or values and overwrites an existing key.
	 */
	public static void putExtraParam(String key, String chargeCode) {
		if ((getInstance() != null) && (!TextUtils.isEmpty(key)) && (!TextUtils.isEmpty(chargeCode))) {
			getInstance().extraParams.put(key, chargeCode);
		}
	}

	public static void setInitialized(boolean flag) {
		initialized = flag;
	}

	public static boolean isChannelOk(String code) {
		return "cmgc_ch".equalsIgnoreCase(loadData("cmgc_data_flag__" + code));
	}

	public static String getPackageName() {
		PkgChannelInfo pkg = resolvePackage();
		return pkg != null ? pkg.getPackageName() : null;
	}

	/**
	 * Same counting as incrementStartFlag, under "counter_flag__" plus the key, which
	 * buildCounterInfo reads back by the last three characters of each code.
	 */
	public static void incrementCounter(String key) {
		String name = "counter_flag__" + key;
		String data = loadData(name);
		saveData(name, TextUtils.isEmpty(data) ? "1" : String.valueOf(Integer.valueOf(data).intValue() + 1));
	}

	/**
	 * Each parsed object is kept only if it has the expected type; an exception leaves the
	 * remaining fields null, after which init fails on the missing charge items.
	 */
	private void loadConfigs(Context context) {
		try {
			String chargeXml = SdkUtils.readAsset(context, "Charge.xml");
			if (TextUtils.isEmpty(chargeXml)) {
				chargeXml = SdkUtils.readAsset(context, "ChargeCMGC.xml");
			}
			byte[] data = Codec.decodeToBytes(chargeXml);
			// Raw ampersands are escaped before parsing; new String(data) decodes with the
			// platform default charset.
			data = new String(data).replace("&", "&amp;").getBytes("UTF-8");
			Object object = SdkUtils.parseXml(data);
			if ((object != null) && ((object instanceof BillingInfo))) {
				this.chargeConfig = ((BillingInfo) object);
			}
			data = Codec.decodeToBytes(SdkUtils.readAsset(context, "ConsumeCodeInfo.xml"));
			object = SdkUtils.parseXml(data);
			if ((object != null) && ((object instanceof GameInfo))) {
				setConsumeCodeInfo((GameInfo) object);
				this.chargeItems = getConsumeCodeInfo().getConsumerCodeList();
			}
			String extend = SdkUtils.readAsset(context, "CMGC/ConfigExtend.xml");
			// The extension config is decoded twice as a string, unlike the charge and
			// consume-code files, which go through decodeToBytes.
			data = Codec.decode(Codec.decode(extend)).getBytes("UTF-8");
			object = SdkUtils.parseXml(data);
			if ((object != null) && ((object instanceof ConfigExtend))) {
				setExtendConfig((ConfigExtend) object);
			}
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * True only when the channel id appears in the extension config's special channel list.
	 */
	public static boolean isInGameHall() {
		return (getInstance() != null) && (getInstance().getExtendConfig() != null) && (getInstance().getChargeConfig() != null)
				&& (getInstance().getExtendConfig().getSpecialChannel().contains(getInstance().getChargeConfig().getChannelId()));
	}

	/**
	 * Example: a key first accepted at t=0 is refused at t=20s with a toast, then accepted again
	 * at t=31s with its time reset; refused calls do not move the stored time.
	 */
	public static boolean isRecentlyRequested(String key) {
		boolean flag = false;

		if ((getInstance() != null) && (getInstance().getRequestTimes() != null)) {
			Map requests = getInstance().getRequestTimes();
			if ((requests.containsKey(key))
					&& (System.currentTimeMillis() - ((Long) requests.get(key)).longValue() <= 30 * 1000)) {
				SdkUtils.showToast(getContext(), ResourceUtil.getStringId("gc_billing_more_time_error"));
				flag = true;
			} else {
				requests.put(key, Long.valueOf(System.currentTimeMillis()));
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Returns null when the asset cannot be decoded or parsed, or when it is not a channel list;
	 * resolvePackage then falls back to the resource strings.
	 */
	private static List loadChannelPackages(Context context) {
		String value = SdkUtils.readAsset(context, "CMGC/ChPkgs.xml");
		try {
			value = Codec.decode(Codec.decode(value));
			Object object = SdkUtils.parseXml(value.getBytes("UTF-8"));
			return ((object instanceof PkgChannelList)) ? ((PkgChannelList) object).getChannelList() : null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void destroy() {
		if (getInstance() != null) {
			getInstance().reset();
		}
	}

	/**
	 * Lets the next isRecentlyRequested call for this key succeed without waiting out the 30
	 * seconds.
	 */
	public static void clearRequest(String key) {
		if ((getInstance() != null) && (getInstance().getRequestTimes() != null)
				&& (getInstance().getRequestTimes().containsKey(key))) {
			getInstance().getRequestTimes().remove(key);
		}
	}

	/**
	 * Marks the session started so fetchOrderRelation stops, persists the result, then resets
	 * retryCount so submitStaInfo gets its own three attempts.
	 */
	void onRelationResult(boolean flag) {
		setRunning(true);
		saveRelationState(flag ? "RO_YES" : "RO_NO");
		retryCount = 0;
		submitStaInfo();
	}

	/**
	 * The lookup key is built from param through the order key; a found value is removed, so it is
	 * returned once, and a miss returns the empty string.
	 */
	public static String takeExtraParam(String param) {
		String extra = "";
		if ((getInstance() != null) && (getInstance().getChargeConfig() != null)) {
			String key = getInstance().getChargeConfig().buildOrderKey(param);
			if (getInstance().extraParams.containsKey(key)) {
				extra = (String) getInstance().extraParams.get(key);
				getInstance().extraParams.remove(key);
			}
		}
		return extra;
	}

	/**
	 * Writes the same package-plus-device-id key that getRelationState reads; skipped without an
	 * instance, context or package id.
	 */
	private static void saveRelationState(String state) {
		String currentId = getPackageId();
		if ((getInstance() != null) && (getContext() != null) && (!TextUtils.isEmpty(currentId))) {
			TelephonyManager myTeleTelephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
			String key = currentId + "_" + myTeleTelephonyManager.getDeviceId();
			try {
				key = Codec.encode(key.getBytes("UTF-8"));
				state = Codec.encode(state.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
			}
			SharedPreferences sp = getContext().getSharedPreferences("game_data", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(key, state);
			editor.commit();
		}
	}

	public static final BillingManager getInstance() {
		return instance;
	}

	/**
	 * Fire-and-forget POST; a random six-digit query parameter is added, and exceptions are only
	 * printed.
	 */
	private void sendLog(String str) {
		try {
			String url = "http://logs.example/charging/log/accessGameLog?random=" + randomDigits(6);
			HttpTask request = new HttpTask(url);
			request.setMethod("POST");
			request.setBody(new PayloadBuilder("GameLog").build(str.getBytes()));
			request.addHeader("content-type", "text/html");
			request.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ResultCallback getListener() {
		return listener;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public GameInfo getConsumeCodeInfo() {
		return this.consumeCodeInfo;
	}

	public ConfigExtend getExtendConfig() {
		return this.extendConfig;
	}

	/**
	 * Runs only while not started, with a package id and isReady(), and at most three times before
	 * onRelationResult resets the counter.
	 */
	public void fetchOrderRelation() {
		String currentId = getPackageId();
		if ((getInstance() != null) && (!TextUtils.isEmpty(currentId)) && (isReady())) {
			if ((!isStarted()) && (retryCount < 3)) {
				retryCount++;
				SdkUtils.log("Network", "Fetch order relationship.");
				BillingInfo.queryPackageInfo("http://portal.example/gamecms/wap/item1/client", currentId, new OrderRelationCallback(
						this, currentId));
			}
		}
	}

	/**
	 * Public entry point that runs the network checks of checkNetworkAndCharge first.
	 */
	public final void requestCharge(BillingCallback callback) {
		checkNetworkAndCharge(callback);
	}

	public void setBillingHandler(BillingHandler handler) {
		this.billingHandler = handler;
	}

	public void setDefaultPackage(PkgChannelInfo packageInfo) {
		defaultPackage = packageInfo;
	}

	public void setExtendConfig(ConfigExtend config) {
		extendConfig = config;
	}

	public void setConsumeCodeInfo(GameInfo info) {
		consumeCodeInfo = info;
	}

	public void setOrders(List orders) {
		this.orders = orders;
	}

	public void setOrderTimer(Timer timer) {
		orderTimer = timer;
	}

	/**
	 * Sets the flag read by isStarted.
	 */
	public void setRunning(boolean flag) {
		started = flag;
	}

	public void setSkipCheck(boolean skip) {
		skipCheck = skip;
	}

	/**
	 * Registers one connectivity receiver on the application context; a second call while one
	 * exists does nothing.
	 */
	public void registerNetworkReceiver() {
		if ((networkReceiver == null) && (getContext() != null)) {
			IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
			networkReceiver = new NetworkChangeReceiver();
			getContext().getApplicationContext().registerReceiver(networkReceiver, filter);
		}
	}

	/**
	 * Sends seven comma-separated fields ending with the caller's result; skipped until both
	 * configs are loaded.
	 */
	public void reportLog(String result) {
		if ((instance != null) && (chargeConfig != null) && (consumeCodeInfo != null)) {
			String clientId = getClientId() + "";
			String id = BillingDefaults.sdkId;
			String key = BillingDefaults.sdkKey;
			String name = getInstance().getConsumeCodeInfo().getGameName();
			String contentId = chargeConfig.getContentId();
			String channelId = chargeConfig.getChannelId();
			String log2 = "";
			try {
				log2 = SdkUtils.formatRecord("{0},{1},{2},{3},{4},{5},{6}", true, new String[] { clientId, id, key, name, contentId,
						channelId, result });
			} catch (Exception e) {
				e.printStackTrace();
			}
			sendLog(log2);
		}
	}

	/**
	 * Needs the context, so reset calls it before clearing the context.
	 */
	public void unregisterNetworkReceiver() {
		if ((networkReceiver != null) && (getContext() != null)) {
			getContext().getApplicationContext().unregisterReceiver(networkReceiver);
			networkReceiver = null;
		}
	}

	public void setBillingCode(String code) {
		billingCode = code;
	}

	/**
	 * Skipped when stopped or when configs are missing; if building the record throws, result
	 * stays empty and an empty log is still sent.
	 */
	public void reportPlayerInfo() {
		if ((instance != null) && (chargeConfig != null) && (consumeCodeInfo != null) && (!isStopped())) {
			String result = "";
			try {
				String clientId = getClientId() + "";
				// A WebView is built only to read its default user agent string, which is encoded
				// before use.
				WebView webview = new WebView(getContext());
				WebSettings settings = webview.getSettings();
				String userAgent = Codec.encodeString(settings.getUserAgentString());
				String channelId = chargeConfig.getChannelId();
				String gameName = getInstance().getConsumeCodeInfo().getGameName();
				String id = BillingDefaults.sdkId;
				String key = BillingDefaults.sdkKey;
				String screenSize = getInstance().getScreenWidth() + "_" + getInstance().getScreenHeight();
				String deviceId = getDeviceId(false);
				String buySms = chargeConfig.getBuySms();
				String startFlag = getStartFlag();
				String counterInfo = buildCounterInfo();
				result = SdkUtils.formatRecord("{0},{1},{2},{3},{4},{5},{6},{7},{8},{9},{10},{11},{12},{13},{14}", true,
						new String[] { id, key, startFlag, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, screenSize, clientId,
								userAgent, chargeConfig.getBuyUrl(), channelId, gameName, buySms, counterInfo, deviceId });
			} catch (Exception e0) {
				e0.printStackTrace();
			}
			sendLog(result);
		}
	}

	public PayCallback getChargeDelegate() {
		return chargeDelegate;
	}

	public final BillingInfo getChargeConfig() {
		return chargeConfig;
	}

	public final List getChargeItems() {
		return chargeItems;
	}

	public BillingHandler getBillingHandler() {
		return billingHandler;
	}

	public boolean isStopped() {
		return stopped;
	}

	public Timer getOrderTimer() {
		return orderTimer;
	}

	public boolean isStarted() {
		return started;
	}

	public Map getRequestTimes() {
		return requestTimes;
	}

	public String getBillingCode() {
		return billingCode;
	}

	public int getAttempts() {
		return attempts;
	}

	public boolean isSkipCheck() {
		return skipCheck;
	}

	public List getOrders() {
		return orders;
	}

	public PkgChannelInfo getDefaultPackage() {
		return defaultPackage;
	}

	public Map getExtraParams() {
		return extraParams;
	}
}
