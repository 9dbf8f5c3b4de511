/*
 * Shows a non-negative integer as a row of digit images, one per slot up to digitCount, with the
 * value clamped to 0 through 10^digitCount - 1. setTarget either applies a value at once or, once
 * rolling is on and a first value has been shown, starts a roll. Each a(delta) call then moves the
 * value one step toward the target. applyValue keeps digitIndex, visibleDigits and the size in
 * step with the value, and drawDigits paints the slots from digitIndex.
 */
package com.talvodor.engine.game.number;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class RollingNumber extends Actor implements Disposable {

	private int current;
	private int digitCount;
	/**
	 * One entry per slot, each an index into digitRegions, filled by GameUtils.writeDigits.
	 */
	private int[] digitIndex;

	private ae[] digitRegions;
	private int digitWidth;
	private boolean rolling;
	private boolean moving;
	private int step;
	private int target;
	private int spacing;
	private int visibleDigits;
	private int maxValue;
	private int value = 0;
	/**
	 * -1 means no value has been applied yet, so setTarget shows the first value directly instead
	 * of rolling to it.
	 */
	private int lastValue = -1;
	private int align = 0;
	private boolean reversed = true;

	public RollingNumber(String resourcePrefix, int digitCount) {
		this.digitCount = digitCount;
		digitIndex = new int[digitCount];

		// One region per digit, loaded as resourcePrefix followed by 0 to 9.
		digitRegions = new ae[10];
		int count = digitRegions.length;
		for (int i = 0; i < count; i++) {
			digitRegions[i] = ((TextureRegionResource) ResourceManager.instance.getResource(resourcePrefix + i)).getRegion();
		}
		this.reversed = false;
		this.digitWidth = digitRegions[0].r();
		d((float) (digitWidth * digitCount));
		e((float) digitRegions[0].s());
		// For example, digitCount 3 gives 999, the ceiling applyValue clamps to.
		maxValue = (int) Math.pow(10, digitCount) - 1;
	}

	private void applyValue(int value) {
		this.value = value;
		if (this.value > maxValue) {
			this.value = maxValue;
		}
		if (this.value < 0) {
			this.value = 0;
		}

		// Work is skipped when the clamped value is unchanged, so setting 1200 and then 1500 with
		// a ceiling of 999 recomputes only once.
		if (this.value != lastValue) {
			visibleDigits = GameUtils.digitCount(this.value);
			digitIndex = GameUtils.writeDigits(this.value, digitIndex);
			// Reversed sizes for every slot; otherwise only for the visible digits, each slot
			// being digitWidth plus spacing.
			d((float) (digitWidth * (reversed ? digitCount : visibleDigits) + spacing * (reversed ? digitCount : visibleDigits)));
			lastValue = this.value;
		}
	}

	private void startRoll(int value) {
		current = lastValue;
		target = value;
		// setRolling stores only the magnitude, and the sign is chosen here per roll, e.g. from 50
		// toward 20 with step 3 the step becomes -3.
		if (step < 0) {
			step = -step;
		}
		if (current > target) {
			step = -step;
		}
		moving = true;
	}

	private void advance() {
		current += step;
		if (step < 0) {
			// The last step is clamped so the value never passes the target, e.g. 10 toward 25 by
			// 4 gives 14, 18, 22 and then 25 instead of 26.
			if (current <= target) {
				current = target;
				moving = false;
			}
			applyValue(current);
		} else if (step > 0) {
			if (current >= target) {
				current = target;
				moving = false;
			}
			applyValue(current);
		} else {
			// A zero step jumps straight to the target in one call.
			current = target;
			applyValue(current);
			moving = false;
		}
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		if (rolling && moving) {
			advance();
		}
	}

	/**
	 * call this method to change the target number to be displayed
	 * 
	 * @param value
	 *            the new target to be shown
	 */
	public void setTarget(int value) {
		if (lastValue == -1) {
			applyValue(value);
		} else {
			if (rolling) {
				startRoll(value);
			} else {
				applyValue(value);
			}
		}
	}

	@Override
	public void draw(SpriteBatch spriteBatch, float alpha) {
		Color color = s();
		spriteBatch.a(color.o, color.p, color.q, color.r * alpha);
		float x = j();
		float y = k();

		// 1: right aligned, 2: centred, otherwise left aligned
		switch (align) {
		case 1:
			x = x - (l() - spacing);
			break;
		case 2:
			x = x - ((int) l() >> 1);
			break;
		case 0:
		default:
			break;
		}
		drawDigits(spriteBatch, x, y);
		spriteBatch.a(color.o, color.p, color.q, 1f);
	}

	public void drawDigits(SpriteBatch spriteBatch, float x, float y) {

		// Without reversed, the leading empty slots are skipped, e.g. 3 slots with visibleDigits 1
		// start at slot 2.
		for (int i = reversed ? 0 : digitCount - visibleDigits; i < digitCount; i++) {
			ae region = digitRegions[digitIndex[i]];

			spriteBatch.a(region, x, y, n(), o(), region.r(), region.s(),
					p(), q(), r());
			// The advance is scaled by p(), the same value passed to the draw call.
			x += (digitWidth + spacing) * p();
		}
	}

	public void setRolling(boolean rolling, int rollingSpeed) {
		this.rolling = rolling;
		this.step = rollingSpeed < 0 ? -rollingSpeed : rollingSpeed;
	}

	public void setAlign(int align) {
		this.align = align;
	}

	@Override
	public void dispose(boolean disposeTexture) {
		a();
		// With disposeTexture true the digit arrays are dropped, so the instance must not be drawn
		// or given a value afterwards.
		if (disposeTexture) {

			digitIndex = null;
			int count = digitRegions.length;
			for (int i = 0; i < count; i++) {
				digitRegions[i] = null;
			}
			digitRegions = null;
		}
	}

	public void setSpacing(int spacing) {
		this.spacing = spacing;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	public int getValue() {
		return value;
	}

	public int getShownValue() {
		return value;
	}
}
