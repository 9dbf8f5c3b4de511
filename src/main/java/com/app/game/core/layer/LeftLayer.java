package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.utils.av;

/**
 * Layer positioned on the left hand side with vertical scrolling.
 */
public class LeftLayer extends Layer {

	public LeftLayer(av dirNode) {
		super(dirNode);
	}

	/**
	 * super.restart runs first so the new frame is in place before b() and c() are called.
	 */
	@Override
	protected void restart(boolean loop) {
		super.restart(loop);
		// Place it on the left side.
		b(ScreenLayout.worldLeft);
		// Put the layer outside the stage
		c(ScreenLayout.designHeight);
	}

	@Override
	public void rewind() {
		restart(false);
	}
}
