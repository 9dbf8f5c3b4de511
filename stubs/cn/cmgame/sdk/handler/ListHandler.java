// Stands in for the billing SDK's list handler (missing from the tree): stores the objects parsed
// from a list element.
package cn.cmgame.sdk.handler;

import cn.cmgame.sdk.model.XmlObject;

import java.util.ArrayList;

public interface ListHandler extends Handler {

	void addItems(XmlObject object, ArrayList items);
}
