// Stands in for the billing SDK's request signing credentials (missing from the tree): holds the
// key and secret; nothing is signed or sent in this build.
package cn.cmgame.billing.request;

public class Credentials {
	private final String key;
	private final String secret;

	public Credentials(String key, String secret) {
		this.key = key;
		this.secret = secret;
	}
}
