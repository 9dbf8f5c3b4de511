package com.talvodor.engine.game.shoot;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.a.a.a.pool.HomingBullet;
import com.a.a.a.pool.PlaneBulletPool;

/**
 * One volley made of angle spreads, each angle fired with every shot speed spread.
 */
public class ShootGroup {

	private Array angles;
	private Array shots;
	private int angleCount;
	private int shotCount;
	private int bulletsPerCycle;
	private boolean done;
	private int delayLeft;
	private int shootDelay;
	private int shotIndex;
	private av config;
	private SpeedSpread currentShot;
	int nextIndex = 0;
	private int totalBullets;
	private AngleSpread currentAngle;

	public ShootGroup(av config) {
		this.config = config;
		this.shootDelay = config.g("shootDelay");
		this.delayLeft = shootDelay;

		// loadShots reads angles, so loadAngles must run first.
		loadAngles();
		loadShots();
		// count the total shootCount on one step
		for (int i = 0, count = angles.b; i < count; i++) {
			// E.g. two spreads of 3 angles and 2 shots: 3 * 2 + 3 * 2 = 12 bullets.
			totalBullets += ((AngleSpread) angles.a(i)).angleCount
					* shots.b;
		}

	}

	private void loadAngles() {
		av config = this.config.d("oneTimeAngles");
		angleCount = config.g("angles");
		angles = new Array(angleCount);
		Array array = config.e("angle");
		for (int i = 0, count = array.b; i < count; i++) {
			angles.a(new AngleSpread(this, ((av) array.a(i))));
		}
	}

	private void loadShots() {
		av config = this.config.d("perAngleShots");
		shotCount = config.g("shots");
		shots = new Array(shotCount);
		Array array = config.e("shot");
		// Sizes the per-index speed tables, and shotIndex wraps at this value: every spread's
		// angles times the shots, e.g. (3 + 4) angles * 2 shots = 14.
		for (int i = 0; i < angles.b; i++) {
			bulletsPerCycle += ((AngleSpread) angles.a(i)).angleCount * array.b;
		}
		for (int i = 0, count = array.b; i < count; i++) {
			shots.a(new SpeedSpread(this, (av) array.a(i), bulletsPerCycle));
		}
	}

	// takes the next idle bullet (state 0) from the array and marks it as fired
	public HomingBullet nextBullet(Array bulletArray) {

		// The search resumes at the last hit; that bullet is now state 1, so it is passed over.
		// When none is idle from there on, the search starts again at 0; null means none is idle.
		for (int i = nextIndex, count = bulletArray.b; i < count; i++) {
			HomingBullet bullet = (HomingBullet) bulletArray.a(i);
			if (bullet.getZOrder() == 0) {
				bullet.setZOrder(1);
				bullet.setRotation(0);
				PlaneBulletPool.instance.addToInUse(bullet);
				nextIndex = i;
				return bullet;
			}
		}
		// loop back to begin
		if (nextIndex != 0) {
			nextIndex = 0;
			return nextBullet(bulletArray);
		}

		return null;
	}

	public void fire(Array bulletArray, float x, float y) {
		int count = angles.b;
		int finished = 0;
		for (int i = 0; i < count; i++) {
			currentAngle = (AngleSpread) angles.a(i);
			if (!(currentAngle).isExhausted()) {
				// Each call emits childCount angles from every unfinished spread, each with all
				// shots.
				for (int j = 0, length = currentAngle.childCount; j < length; j++) {
					int angle = (currentAngle).nextAngle();
					for (int k = 0, m = shots.b; k < m; k++) {
						currentShot = (SpeedSpread) shots.a(k);
						HomingBullet b = nextBullet(bulletArray);
						if (b == null)
							continue;
						b.setPosition(x, y);
						currentShot.computeSpeeds(angle, b, shotIndex);
						shotIndex++;
						if (shotIndex == bulletsPerCycle) {
							shotIndex = 0;
						}
					}
				}
				// mark the group would be done if there are only one angle
				// and it's finished
				if (count == 1 && (currentAngle).isExhausted()) {
					finished++;
				}
			} else {
				finished++;
			}
		}
		done = false;
		// Once all spreads are finished, indices and spreads are reset so the next volley starts
		// over.
		if (finished == count) {
			done = true;
			nextIndex = 0;
			shotIndex = 0;
			for (int i = 0; i < count; i++) {
				((AngleSpread) angles.a(i)).reset();
			}
		}
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	public boolean tick() {
		// counts down one frame; returns true and restarts the delay once it
		// has run out
		delayLeft--;
		// With shootDelay 2 this returns false twice and true on the third call.
		if (delayLeft >= 0) {
			return false;
		}
		delayLeft = shootDelay;
		return true;
	}

	public boolean isDone() {
		return done;
	}

	public int getBulletCount() {
		return totalBullets;
	}

}
