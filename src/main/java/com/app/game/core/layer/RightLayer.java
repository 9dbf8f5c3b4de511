package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.utils.av;

/**
 * Layer positioned on the right hand side.
 */
public class RightLayer extends Layer {

	public RightLayer(av dirNode) {
		super(dirNode);
	}

	/**
	 * super.restart runs first so l() is read from the new frame.
	 */
	@Override
	protected void restart(boolean loop) {
		super.restart(loop);
		// Place it on the right side
		b(ScreenLayout.worldRight - l());
		c(ScreenLayout.designHeight);
	}

	@Override
	public void rewind() {
		restart(false);
	}
}
