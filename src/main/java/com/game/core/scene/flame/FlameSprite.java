/*
 * Wraps one image actor that respawn places at y 0 and sends towards a point past designHeight.
 * The c override and updateMotion keep adding pulse actions, and updateMotion ends the flame once
 * it leaves view. State 1 means finished and state 0 running, and it is 1 from construction until
 * respawn.
 */
package com.game.core.scene.flame;

import com.game.core.layout.ScreenLayout;
import com.game.resource2.TextureRegionResource;
import com.game.util.Disposable;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.MathUtils;

public class FlameSprite extends e implements Disposable {
	private float offsetX;
	private float offsetY;
	private boolean expanding;
	private com.badlogic.gdx.e.a.b.a image;
	private int state;
	private int variant;
	private float width;
	private float height;
	private float halfWidth;
	private float halfHeight;
	/**
	 * Both tables are indexed by variant, which the constructor keeps within 0, 1 and 2.
	 */
	private static final float[] moveSpeeds = new float[] { 10f, 8f, 6f };
	private static final float[] pulseRates = new float[] { 2f, 1.5f, 1f };

	public FlameSprite(TextureRegionResource flame, int spriteVariant) {
		expanding = true;
		variant = spriteVariant % moveSpeeds.length;
		image = new com.badlogic.gdx.e.a.b.a(flame.getRegion());
		b(image);
		width = image.l();
		height = image.m();
		halfWidth = width / 2;
		halfHeight = height / 2;
		setState(1);
	}

	private boolean isOutOfView() {
		com.badlogic.gdx.e.a.b.a item = image;

		final float px = item.j();
		final float py = item.k();
		// With width 40 and designWidth 480, px below -40 or above 520 counts as out of view, as
		// does py past designHeight.
		return px < (-width) || px > ScreenLayout.designWidth + width
				|| py > ScreenLayout.designHeight;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void dispose(boolean all) {
		image = null;

	}

	@Override
	public void c(float x, float y) {
		if (image != null) {
			final com.badlogic.gdx.e.a.b.a item = image;
			// Subtracting half of image.l() and image.m() makes (x, y) the image's centre.
			offsetX = x - halfWidth;
			offsetY = y - halfHeight;
			item.c(offsetX, offsetY);
			if (item.c().b == 0) {
				expanding = !expanding;
				if (expanding) {
					item.a(com.badlogic.gdx.e.a.a.a.c(1f, pulseRates[variant]));
				} else {
					item.a(com.badlogic.gdx.e.a.a.a.c(0.5f, pulseRates[variant]));
				}
			}
		}
	}

	public void respawn() {
		// With designWidth 480, quarterWidth is 120, so x gets the bounds 60 and 420. Unary minus
		// binds before the shift, so the target x bounds are -60 and 540.
		int range = ScreenLayout.quarterWidth >> 1;
		int x = MathUtils.a(range, ScreenLayout.designWidth - range);
		range = -ScreenLayout.quarterWidth >> 1;
		float targetX = MathUtils.a(range, ScreenLayout.designWidth
				+ (ScreenLayout.quarterWidth >> 1));
		float targetY = ScreenLayout.designHeight + height;
		final com.badlogic.gdx.e.a.b.a item = image;
		item.c(x, 0);
		item.a(com.badlogic.gdx.e.a.a.a.a(targetX,
				targetY, moveSpeeds[variant]));
		setState(0);
	}

	public void updateMotion() {
		// State 1 is skipped, so item.a() runs only once, when the flame first leaves view.
		if (getState() != 1) {
			final com.badlogic.gdx.e.a.b.a item = image;
			if (item.c().b == 1) {
				expanding = !expanding;
				if (expanding) {
					item.a(com.badlogic.gdx.e.a.a.a.c(1.0f, 0.5f));

				} else {
					item.a(com.badlogic.gdx.e.a.a.a.c(0.1f, 0.5f));
				}
			}
			if (isOutOfView()) {
				setState(1);
				item.a();
			}
		}
	}

	public int getState() {
		return state;
	}
}
