package com.game.plane.client.enemy;

import com.badlogic.gdx.math.ag;
import com.a.a.a.pool.HomingBullet;

/**
 * A bullet that moves along a precomputed list of offsets.
 *
 */
public class PathBullet extends HomingBullet {
	ag anchor2 = new ag();

	public PathBullet() {
		super();
		setOffsetY(1);
	}

	public void copyFrom(PathBullet bullet) {
		super.copyFrom(bullet);
		super.setOriginX(bullet.getOriginX());
		super.setOriginY(bullet.getOriginY());
		super.setOriginZ(bullet.getOriginZ());
	}

	/**
	 * Builds the per-step offsets of this bullet's path by setting
	 * texCoords and texCoordsBackup.
	 * @param vargs angle, start speed, end speed and speed increment.
	 */
	@Override
	public void setAngles(float... vargs) {
		float angle = vargs[0], hspan = vargs[1], dspan = vargs[2];
		float dSpeed = vargs[3];
		// Both speeds and the increment are stored, so copyFrom() can carry them over to another
		// bullet.
		super.setOriginX(hspan);
		super.setOriginY(dspan);
		super.setOriginZ(dSpeed);
		// A zero increment or equal speeds gives a single fixed offset, which also avoids dividing
		// by zero.
		if (dSpeed == 0 || hspan == dspan) {
			anchor2.a(0, hspan);
			anchor2.a(angle);
			super.setTexCoords(new float[] { anchor2.g });
			super.setTexCoordsBackup(new float[] { anchor2.h });
		} else {
			// With start 2, end 6 and increment 0.5 there are 8 offsets, for speeds 2, 2.5 and so
			// on up to 5.5. A difference under one increment still gives the start speed.
			int span = Math.max(1, (int) Math.abs((hspan -dspan) / dSpeed));
			float[] offsetX = new float[span];
			float[] offsetY = new float[span];
			for (int i = 0; i < span; i++) {
				anchor2.a(0, hspan);
				anchor2.a(angle);
				offsetX[i] = anchor2.g;
				offsetY[i] = anchor2.h;
				hspan += dSpeed;
			}
			super.setTexCoords(offsetX);
			super.setTexCoordsBackup(offsetY);
		}
	}

	@Override
	public void tick() {
		// Only an in-flight bullet moves. Once it leaves the view, its z-order drops to 0, which
		// frees the bullet for reuse.
		if (getZOrder() == 1) {
			float x = getX(), y = getY();
			float[] coords = getTexCoords();
			if (coords != null) {
				// Offsets advance only with a nonzero increment and stop at the last one, so the
				// final speed is held.
				if (super.getOriginZ() != 0) {
					if (++texCoordsOffset >= texCoordsLength) {
						texCoordsOffset = texCoordsLength -1;
					}
				}
				x += coords[texCoordsOffset];
			}
			coords = getTexCoordsBackup();
			if (coords != null) {
				if (super.getOriginZ() != 0) {
					if (++texCoordsBackupOffset >= texCoordsBackupLength) {
						texCoordsBackupOffset = texCoordsBackupLength -1;
					}
				}
				y += coords[texCoordsBackupOffset];
			}
			setPosition(x, y);
			if (isOutOfView()) {
				setZOrder(0);
			}
		}
	}
}
