package com.game.plane.client.player;

import com.a.a.a.pool.EffectBulletPool;
import com.a.a.a.pool.HomingBullet;

public class OffsetMover extends HomingBullet {

	public OffsetMover() {
		super();
		super.setZOrder(0);
	}

	public void attach(OffsetMover theObject) {
		super.copyFrom(theObject);
	}

	/**
	 * 屏蔽此方法,正常情况下需要此方法设置角度
	 */
	@Override
	public void setAngles(float... levels) {

	}

	/**
	 * Only z-order 1 moves anything. The constructor sets 0, so the object stays still until it is
	 * changed.
	 */
	@Override
	public void tick() {
		if (super.getZOrder() == 1) {
			float x = j(), y = k();

			float[] offsets = super.getTexCoords();
			if (offsets != null) {
				// The index advances before it is read and wraps to 0 at the length. From index 0 with
				// length 3, the order is 1, 2, 0, 1.
				texCoordsOffset = ++texCoordsOffset >= texCoordsLength ? 0 : texCoordsOffset;
				x += offsets[texCoordsOffset];
			}

			offsets = super.getTexCoordsBackup();
			if (offsets != null) {
				texCoordsBackupOffset = ++texCoordsBackupOffset >= texCoordsBackupLength ? 0 : texCoordsBackupOffset;
				y += offsets[texCoordsBackupOffset];
			}
			c(x, y);
			if (isOutOfView())
				super.setZOrder(0);
			if (super.isTransparent()
					&& EffectBulletPool.instance.particleEmitter != null)
				EffectBulletPool.instance.particleEmitter.spawn(x, y);
		}
	}

}
