// Stands in for the billing SDK's nested object handler (missing from the tree): names the
// registered class of the child element and stores the parsed child.
package cn.cmgame.sdk.handler;

import cn.cmgame.sdk.model.XmlObject;

public interface ChildHandler extends Handler {

	String childTag();

	void setChild(XmlObject object, XmlObject child);
}
