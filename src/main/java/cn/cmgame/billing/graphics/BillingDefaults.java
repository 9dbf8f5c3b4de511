/*
 * Holds static identifier strings and two default code strings alongside the inherited
 * configuration.
 */
package cn.cmgame.billing.graphics;

import cn.cmgame.sdk.config.BaseConfig;

public class BillingDefaults extends BaseConfig {
	public static String sdkId = "";
	public static String sdkKey = "";
	public static String defaultCodeA = "27";
	public static String defaultCodeB = "28";
}
