/*
 * Full-width layer that scrolls two copies of its frame through the design height. It restarts as
 * soon as it reaches the waiting state.
 */
package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.av;

/**
 * Layer with vertical scrolling drawn as two stacked copies.
 */
public class ScrollLayer extends Layer {

	private float scrollA;
	private float scrollB;

	public ScrollLayer(av dirNode) {
		super(dirNode);
		restart(false);
		b(ScreenLayout.worldLeft);
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		batch.g();
		ae frame = super.currentFrame();
		batch.a(frame, j(), scrollB);
		batch.a(frame, j(), scrollA);
		batch.h();
	}

	@Override
	protected void restart(boolean loop) {
		// The base restart is not called, so the frame index keeps its default of 0 and no reset
		// delay applies.
		scrollA = 0.0f;
		scrollB = ScreenLayout.designHeight;
		if (loop) {
			scrollA = scrollB;
		}
		setState(0);
	}	

	@Override
	public void updateState() {
		if (getState() == 1) {
			restart(false);
		} else if (getState() == 0) {
			ae frame = super.currentFrame();
			float frameOffsetY = super.getOffsetY();
			int frameHeight = frame.s();
			if (frameHeight > ScreenLayout.designHeight) {
				scrollA += frameOffsetY;
				// Example: with design height 800, frame height 1200 and step -4, scrollB follows
				// only once scrollA is below -400. The layer waits when scrollA reaches -1200.
				if (scrollA < ScreenLayout.designHeight - frameHeight) {
					scrollB += frameOffsetY;
					if (scrollA <= -frameHeight) {
						setState(1);
					}
				}
			}
		}
	}
	
	@Override
	public void rewind() {
		restart(false);
	}
}
