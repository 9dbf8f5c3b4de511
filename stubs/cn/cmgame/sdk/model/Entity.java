// Stands in for the billing SDK's model entity base (missing from the tree). Resource, Response
// and the billing model classes extend it.
package cn.cmgame.sdk.model;

public abstract class Entity extends XmlObject {
}
