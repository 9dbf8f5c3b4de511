/*
 * Attached to each shop item that is not yet owned. A release inside the item records its config
 * id, its array slot and its pay code on the shop, highlights it and plays a click. The shop's
 * resume then opens the pay flow.
 */
package com.game.plane.client.dialog;

import com.app.game.core.audio.ItemQueue;
import com.game.plane.client.screens.MainMenuScreen;
import com.game.plane.client.screens.widgets.DigitDisplay;

class ItemTouchListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	final ShopScreen screen;
	private final int itemIndex;
	private final int groupIndex;
	private final String itemName;
	private final DigitDisplay item;

	ItemTouchListener(ShopScreen screen,
			int itemIndex, int groupIndex, String itemName,
			DigitDisplay item) {
		super();
		this.screen = screen;
		this.itemIndex = itemIndex;
		this.groupIndex = groupIndex;
		this.itemName = itemName;
		this.item = item;
	}

	@Override
	public void b(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
			int button) {
		// The release position is in the item's own coordinates, so a positive y counts as inside;
		// x is not checked.
		if (y > 0) {// 松开手指在外面，不购买
			// itemIndex is the config id that the pay flows switch on, while groupIndex indexes
			// the shop's items array.
			screen.purchaseIndex = itemIndex;
			screen.selectedIndex = groupIndex;
			screen.pendingPurchase = true;
			screen.payCode = itemName;
			item.showHighlight();
			ItemQueue.instance.play(MainMenuScreen.clickSound, 0.5f);
		}
		super.b(event, x, y, pointer, button);
	}
}
