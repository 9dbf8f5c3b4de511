// Stands in for the billing SDK's resource base (missing from the tree). A Resource is an Entity,
// so the Entity accessors and the Resource properties apply to the same objects.
package cn.cmgame.sdk.resource;

import cn.cmgame.sdk.model.Entity;

public abstract class Resource extends Entity {
}
