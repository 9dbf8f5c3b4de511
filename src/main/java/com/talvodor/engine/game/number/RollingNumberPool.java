/*
 * Holds RollingNumber actors in one shared instance, created lazily by getInstance. add puts a
 * number both in the actors list and through b(). Each a(delta) call, after super, removes
 * finished numbers, disposing them with false so their digit regions are kept.
 */
package com.talvodor.engine.game.number;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.Array;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class RollingNumberPool extends e implements Disposable {

	public static RollingNumberPool instance;
	private Array actors;

	public static RollingNumberPool getInstance() {
		if (instance == null) {
			instance = new RollingNumberPool();
		}
		return instance;
	}

	private RollingNumberPool() {
		actors = new Array();
	}

	// drops and disposes the numbers that have no actions left
	@SuppressWarnings("unchecked")
	private void removeFinished() {
		for (int i = 0; i < actors.b; i++) {
			RollingNumber actor = (RollingNumber) actors.a(i);
			if (actor.c().b == 0) {
				actors.b(i);
				actor.dispose(false);
				// Stepping back checks the element that moved into slot i after the removal.
				i--;
			}
		}
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		removeFinished();
	}

	@Override
	public void dispose(boolean disposeTexture) {
		GameUtils.clearList(actors);
		actors = null;
		// Clearing the static lets getInstance build a fresh pool next time.
		instance = null;
		a();
	}

	@SuppressWarnings("unchecked")
	public void add(RollingNumber rollingNumber) {
		actors.a(rollingNumber);
		b(rollingNumber);
	}

}
