package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.game.resource.ResourceManager;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.av;

/**
 * Layer used to create a transition with another selected layer group.
 */
public class TransitionLayer extends Layer {

	ae inTexture;
	ae outTexture;

	private float scrollY;
	private float inY;
	private float outY;
	private float frameY;

	/**
	 * restart runs before the textures load and never reads them; rewind reads inTexture, so it
	 * must only run after construction.
	 */
	public TransitionLayer(av dirNode) {
		super(dirNode);
		restart(false);
		b(ScreenLayout.worldLeft);
		// Overrides the 0 that restart just set.
		scrollY = ScreenLayout.designHeight;

		inTexture = ResourceManager.instance.getSprite(dirNode.a("inUrl"));
		outTexture = ResourceManager.instance.getSprite(dirNode.a("outUrl"));
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		ae frame = super.currentFrame();

		// Skip the frame copy while it still waits at the top during a visible transition.
		if (!(super.isVisible() && frameY == ScreenLayout.designHeight) && frameY > -frame.s()) {
			batch.a(frame, j(), frameY);
		}
		// Update loop
		if (scrollY > -frame.s()) {
			batch.a(frame, j(), scrollY);
		}
		// Incoming items
		if (inY > -inTexture.s()) {
			batch.a(inTexture, j(), inY);
		}
		// Outgoing items
		if (outY < ScreenLayout.designHeight) {
			batch.a(outTexture, j(), outY);
		}
	}

	@Override
	public void dispose(boolean release) {
		super.dispose(release);
		inTexture = null;
		outTexture = null;
	}

	@Override
	protected void restart(boolean loop) {
		scrollY = 0.0f;
		frameY = ScreenLayout.designHeight;
		if (loop) {
			scrollY = 0.0f;
		}
		setState(0);
	}	

	@Override
	public void updateState() {
		boolean visible = super.isVisible();
		// A visible layer in state 1 stays waiting, which lets LayerGroup count it as finished; an
		// invisible one restarts on the next update.
		if (!(visible) && getState() == 1) {
			restart(false);
		} else if (getState() == 0) {
			ae frame = super.currentFrame();
			float frameOffsetY = super.getOffsetY();
			int frameHeight = frame.s();

			// If the looped image is bigger than the frame of the designated scene
			if (frameHeight > ScreenLayout.designHeight) {
				// Loop layer
				scrollY += frameOffsetY;

				// Play visible transition
				if (visible) {
					// Scroll the frame copy while it is within range
					if (frameY < ScreenLayout.designHeight && frameY > -(outTexture.s() + frameHeight))
					{
						frameY += frameOffsetY;
						// Out texture rides one frameHeight above the copy.
						outY = frameY + frameHeight;
						
						if (scrollY <= -frame.s() && frameY <= -(outTexture.s() + frameHeight)) {
							setState(1);
						}
					}
					// Otherwise follow the looping image.
					else {
						outY = scrollY + frameHeight;
						
						if (scrollY <= -(outTexture.s() + frameHeight)) {
							setState(1);
						}
					}
					// Play invisible transition.
				} else {
					// Scroll in image
					if (inY > -inTexture.s()) {
						inY += frameOffsetY;
					}
					// Wait a complete cycle before moving the frame.
					if (scrollY <= ScreenLayout.designHeight - frameHeight) {
						frameY += frameOffsetY;
						if (scrollY <= -frameHeight) {
							setState(1);
						}
					}
				}
			}
		}
	}	

	@Override
	public void rewind() {

		// Set everything high
		scrollY = ScreenLayout.designHeight + inTexture.s();
		frameY = ScreenLayout.designHeight;
		inY = ScreenLayout.designHeight;
		outY = inY;
		setState(0);
	}
}
