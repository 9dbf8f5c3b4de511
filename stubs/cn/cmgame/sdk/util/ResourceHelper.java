// Stands in for the billing SDK's second name of ResourceUtil (missing from the tree).
package cn.cmgame.sdk.util;

public class ResourceHelper extends ResourceUtil {
}
