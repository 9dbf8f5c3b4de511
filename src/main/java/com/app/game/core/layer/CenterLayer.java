/*
 * Layer whose restart, also reached through rewind, runs the base restart first and then
 * repositions itself from the design width and height.
 */
package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.utils.av;

public class CenterLayer extends Layer {

	public CenterLayer(av dirNode) {
		super(dirNode);
	}

	@Override
	protected void restart(boolean loop) {
		super.restart(loop);
		
		// Center it horizontally
		b((ScreenLayout.designWidth - l()) / 2);
		c(ScreenLayout.designHeight);
	}
	
	@Override
	public void rewind() {
		restart(false);
	}
}
