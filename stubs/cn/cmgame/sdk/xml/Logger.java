// Stands in for the billing SDK's parser log (missing from the tree): the same log(tag, message)
// as SdkUtils, under the name XmlResourceParser calls.
package cn.cmgame.sdk.xml;

import cn.cmgame.sdk.util.SdkUtils;

public class Logger extends SdkUtils {
}
