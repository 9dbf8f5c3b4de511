// Stands in for the billing SDK's network kind (missing from the tree). The stand-in SDK core
// always reports NONE: this build has no network.
package cn.cmgame.sdk.util;

public enum NetworkType {
	NONE, CMWAP, CMNET, WIFI
}
