// Stands in for the billing SDK's server reply base (missing from the tree).
package cn.cmgame.sdk.response;

import cn.cmgame.sdk.model.Entity;

public abstract class Response extends Entity {
}
