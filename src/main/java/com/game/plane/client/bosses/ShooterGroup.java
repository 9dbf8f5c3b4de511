/*
 * A set of shooters that fire together. rearm resets each shooter's current step and restarts the
 * countdown. tick waits for the countdown, then waits until every shooter reports isPlaying, and
 * then calls activateCurrent on all of them. allShootersDone advances each shooter and reports
 * whether all of them finished.
 */
package com.game.plane.client.bosses;

import com.game.util.Disposable;
import com.game.util.GameUtils;

public class ShooterGroup implements Disposable {
	private int interval;
	private int countdown;
	private boolean fired;
	com.badlogic.gdx.utils.a shooters = new com.badlogic.gdx.utils.a();

	public void rearm() {
		BulletEmitterGroup shooter;
		int k = 0, count = shooters.b;
		while (k < count) {
			shooter = (BulletEmitterGroup) shooters.a(k);
			shooter.resetCurrent();
			++k;
		}

		countdown = interval;
		fired = false;
	}

	public void addShooter(BulletEmitterGroup shooter) {
		shooters.a(shooter);
	}

	public void tick() {
		BulletEmitterGroup shooter;
		int k, count;
		if (--countdown <= 0) {

			count = shooters.b;
			// The readiness check runs only until it first passes; after that fired stays true and
			// later ticks activate the shooters straight away.
			if (!fired) {
				fired = true;

				// wait until every shooter of the group is ready
				k = 0;
				while (k < count) {
					shooter = (BulletEmitterGroup) shooters.a(k);
					if (shooter.isPlaying() == false) {
						fired = false;
						return;
					}
					++k;
				}
			}

			k = 0;
			while (k < count) {
				shooter = (BulletEmitterGroup) shooters.a(k);
				shooter.activateCurrent(false);
				++k;
			}
		}
	}

	@Override
	public void dispose(boolean completely) {
		GameUtils.clearList(shooters);
	}

	/**
	 * Calls advance on every shooter without stopping early, so all of them step even after one
	 * reports unfinished.
	 */
	public boolean allShootersDone() {
		int k = 0, count = shooters.b;
		boolean allStepDone = true;
		while (k < count) {
			if (!((BulletEmitterGroup) shooters.a(k))
					.advance()) {
				allStepDone = false;
			}
			++k;
		}
		return allStepDone;
	}

}
