// Stands in for the billing SDK's second name of SdkUtils (missing from the tree).
package cn.cmgame.sdk.util;

public class SdkUtil extends SdkUtils {
}
