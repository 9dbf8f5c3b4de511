package com.game.plane.client.player;

import com.a.a.a.pool.EffectBulletPool;
import com.a.a.a.pool.HomingBullet;

public class OffsetMover extends HomingBullet {

	public OffsetMover() {
		super();
		super.setMode(0);
	}

	public void attach(OffsetMover theObject) {
		super.attach(theObject);
	}

	/**
	 * 屏蔽此方法,正常情况下需要此方法设置角度
	 */
	@Override
	public void setAngles(float... levels) {

	}

	/**
	 * Only mode 1 moves anything. The constructor sets mode 0, so the object stays still until its
	 * mode is changed.
	 */
	@Override
	public void tick() {
		if (super.getMode() == 1) {
			float x = j(), y = k();

			float[] offsets = super.getXOffsets();
			if (offsets != null) {
				// The index advances before it is read and wraps to 0 at xCount. From index 0 with
				// xCount 3, the order is 1, 2, 0, 1.
				xIndex = ++xIndex >= xCount ? 0 : xIndex;
				x += offsets[xIndex];
			}

			offsets = super.getYOffsets();
			if (offsets != null) {
				yIndex = ++yIndex >= yCount ? 0 : yIndex;
				y += offsets[yIndex];
			}
			c(x, y);
			if (isOutOfView())
				super.setIndex(0);
			if (super.isTransparent()
					&& EffectBulletPool.instance.particleEmitter != null)
				EffectBulletPool.instance.particleEmitter.a(x, y);
		}
	}

}
