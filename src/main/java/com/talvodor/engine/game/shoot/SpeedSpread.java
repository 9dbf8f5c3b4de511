/*
 * Builds the speed tables for one shot setting of a ShootGroup and hands them to each fired
 * bullet. The constructor sizes one row per bullet index of a cycle. computeSpeeds fills the row
 * for a given index, setting vector from (0, speed) and the angle for each speed step and storing
 * its g and h fields as x and y.
 */
package com.talvodor.engine.game.shoot;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.av;
import com.game.plane.client.screen.game.GameScreen;
import com.a.a.a.pool.HomingBullet;

class SpeedSpread {

	private float beginSpeed;
	private float endSpeed;
	private float incrementalSpeed;
	private int count;
	float[][] xSpeeds;
	float[][] ySpeeds;
	private ag vector;
	final ShootGroup owner;

	public SpeedSpread(ShootGroup group, av config, int cycleAngleCount) {
		owner = group;
		xSpeeds = null;
		ySpeeds = null;
		beginSpeed = config.h("beginSpeed");
		endSpeed = config.h("endSpeed");
		incrementalSpeed = config.h("incrementalSpeed");

		// Both ends rise by 0.5 per wave, e.g. wave 4 adds 2, so the step count below is
		// unchanged.
		beginSpeed += GameScreen.instance.waveNumber * 0.5f;
		endSpeed += GameScreen.instance.waveNumber * 0.5f;

		vector = new ag();
		// The row count is ShootGroup's bulletsPerCycle, which shotIndex wraps at, so every index
		// passed in has a row.
		xSpeeds = new float[cycleAngleCount][];
		ySpeeds = new float[cycleAngleCount][];
		if (incrementalSpeed == 0) {
			count = 0;
			for (int i = 0; i < cycleAngleCount; i++) {
				xSpeeds[i] = new float[1];
				ySpeeds[i] = new float[1];
			}
		} else {
			// number of speed steps from begin to end speed
			count = (int) Math
					.abs((beginSpeed - endSpeed) / incrementalSpeed) + 1;
			for (int i = 0; i < cycleAngleCount; i++) {
				xSpeeds[i] = new float[count];
				ySpeeds[i] = new float[count];
			}
		}
	}

	public void computeSpeeds(int angle, HomingBullet bullet, int index) {
		float[] xsArray = xSpeeds[index];
		float[] ysArray = ySpeeds[index];
		if (count == 0) {
			// A zero step stores a single entry at endSpeed.
			vector.a(0, endSpeed);
			vector.a(angle);
			xsArray[0] = vector.g;
			ysArray[0] = vector.h;
		} else {
			float speed = beginSpeed;
			for (int i = 0; i < count; i++) {
				vector.a(0, speed);
				vector.a(angle);
				xsArray[i] = vector.g;
				ysArray[i] = vector.h;
				speed += incrementalSpeed;
			}
		}
		bullet.setOriginZ(incrementalSpeed);
		// The bullet gets the row arrays themselves, which the shot with the same index in the
		// next cycle overwrites.
		bullet.setTexCoords(xsArray);
		bullet.setTexCoordsBackup(ysArray);
	}
}
