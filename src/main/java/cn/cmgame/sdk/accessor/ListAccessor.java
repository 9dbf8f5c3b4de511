/*
 * Abstract accessor for a list property that remembers its item type. As a ListHandler, it hands
 * collected items to setList through addItems.
 */
package cn.cmgame.sdk.accessor;

import cn.cmgame.sdk.handler.ListHandler;
import cn.cmgame.sdk.model.Entity;
import cn.cmgame.sdk.model.XmlObject;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAccessor extends Accessor implements ListHandler {
	private Class type;

	public ListAccessor(Class type) {
		this.type = type;
	}

	public Class getItemType() {
		return this.type;
	}

	public abstract List getList(Entity entity);

	public abstract void setList(Entity entity, List value);

	/**
	 * The object must be an Entity, or the cast throws ClassCastException; the items list goes to
	 * setList as given.
	 */
	public void addItems(XmlObject object, ArrayList items) {
		setList((Entity) object, items);
	}
}
