/*
 * Handles cancel in the pause screen's exit confirm. It logs, calls hideExitConfirm and returns
 * true without calling the superclass a.
 */
package com.game.plane.client.dialog;

class CancelClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
final PauseScreen owner;
	
	CancelClickListener(PauseScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.scenes.scene2d.InputEvent paramInputEvent, float paramFloat1, float paramFloat2,
			int paramInt1, int paramInt2) {
		System.out.println("actCancel");

		owner.hideExitConfirm();
	
		return true;
	}
}
