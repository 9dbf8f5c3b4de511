// Stands in for the billing SDK's accessor base (missing from the tree): every accessor is a
// Handler that a descriptor maps a name to.
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.handler.Handler;

public abstract class Accessor implements Handler {
}
