package com.app.game.core.layer;

import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

/**
 * Layer that scrolls vertically and waits a delay before starting again.
 */
public abstract class Layer extends b_2 implements Disposable {

	private boolean visible;

	/**
	 * 0 = playing, 1 = waiting
	 */
	private int state = 1;

	/**
	 * This counter is used to wait between reset and loop.
	 */
	protected int resetDelay;
	/**
	 * Counts down once per update while waiting; the layer restarts when it goes below zero, so it
	 * waits resetDelay + 1 updates (resetDelay 3 gives 2, 1, 0, -1, then a restart).
	 */
	protected int delayCounter;

	private ae[] frames;
	private int frameIndex;
	private float offsetY;
	private int frameCount;

	public Layer(av dirNode) {
		String url = dirNode.a("url");
		offsetY = dirNode.h("offsetY");

		frameCount = dirNode.g("count");
		resetDelay = dirNode.g("resetDelay");

		// Load sprites
		frames = GameUtils.loadRegions(url, frameCount);
		delayCounter = resetDelay;
	}

	/**
	 * Runs updateState once per call and never reads delta, so scroll speed is per update, not per
	 * second.
	 */
	@Override
	public void a(float delta) {
		super.a(delta);
		updateState();
	}

	/**
	 * Set the layer state.
	 * @param newState One of the state values.
	 */
	public void setState(int newState) {
		state = newState;
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		// Only drawn in the playing state; a waiting layer draws nothing.
		if (getState() == 0)
			batch.a(currentFrame(), j(), k());
	}

	/**
	 * Nulls frames, so currentFrame, draw and restart must not run after dispose.
	 */
	@Override
	public void dispose(boolean release) {
		GameUtils.nullifyAll(frames);
		frames = null;
		setVisible(false);
		a();
	}	

	/**
	 * Put the layer in its ready state with a random frame.
	 */
	protected void restart(boolean loop) {
		// Resets delayCounter as well, so every wait starts again from the full resetDelay.
		setState(0);

		frameIndex = MathUtils.a(0, frameCount - 1);
		delayCounter = resetDelay;

		ae currentFrame = currentFrame();
		d(currentFrame.r());
		e(currentFrame.s());
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * Change the  state based on the position of the layer and the specified state rule.
	 */
	protected void updateState() {
		if (state == 1) {
			delayCounter--;
			if (delayCounter < 0) {
				restart(false);
			}
		} else if (state == 0) {
			float newY = k() + offsetY;
			c(newY);
			if (newY < -m()) {
				state = 1;
			}
		}
	}
	
	/**
	 * Reset counters so it can be played again if looping.
	 */
	public abstract void rewind();

	public ae currentFrame() {
		return frames[frameIndex];
	}

	public int getState() {
		return state;
	}

	public float getOffsetY() {
		return offsetY;
	}	

	public boolean isVisible() {
		return visible;
	}
}
