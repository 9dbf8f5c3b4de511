package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

/**
 * Layer placed at a random horizontal position with vertical scrolling.
 */
public class RandomXLayer extends Layer {

	/**
	 * Positioned again on every restart.
	 */
	public RandomXLayer(av dirNode) {
		super(dirNode);
	}

	@Override
	protected void restart(boolean loop) {
		// super.restart runs first so the frame and the d/e calls are done before l() is read
		// below.
		super.restart(loop);
		
		// Put it in a random X position.
		b(MathUtils.a(
				ScreenLayout.worldLeft - l() / 2,
				ScreenLayout.worldRight - l() / 2));

		// Place the layer outside the stage
		c(ScreenLayout.designHeight);
	}

	@Override
	public void rewind() {
		restart(false);
	}
}
