/*
 * Holds one BulletEmitter per entry of the patterns node, sharing a host actor, and plays them in
 * turn. A cursor selects the current emitter. activate() fires it, and advance() moves to the next
 * one, wrapping to the first, once the current emitter reports that its restart is due.
 */
package com.game.plane.client.bosses;

import com.badlogic.gdx.utils.av;
import com.a.a.scene.actor.SpriteActor;
import com.game.util.Disposable;

/**
 * Stores a set of emitters and allows them to be sequenced.
 *
 */
public class BulletEmitterGroup implements Disposable {
	private BulletEmitter[] emitters;
	private String typeName;
	private int index;
	private int count;
	private av data;
	private SpriteActor world;

	public BulletEmitterGroup(SpriteActor world, av patterns) {
		data = patterns;
		this.world = world;
		init();
	}

	private void init() {
		typeName = data.f("type");
		count = data.b();
		emitters = new BulletEmitter[count];
		for (int i = 0; i < count; i++) {
			emitters[i] = new BulletEmitter(world, data.a(i));
		}
		index = 0;
	}

	public void resetCurrent() {
		emitters[index].rearm();
	}

	public void activate(int id, boolean o) {
		index = id;
		emitters[index].shoot(false);
	}

	public void activateCurrent(boolean original) {
		activate(index, original);
	}

	@Override
	public void dispose(boolean recursive) {
		emitters = null;
		typeName = null;
		data = null;
	}

	public boolean advance() {
		boolean advance = false;
		// isRestartDue() decrements the emitter's countdown, so each advance() call on a finished
		// emitter spends one tick of its pause.
		if (emitters[index].isRestartDue()) {
			advance = true;
			if (++index >= count) {
				index = 0;
			}
		}
		return advance;
	}

	public void rewind() {
		index = 0;
	}

	public boolean isPlaying() {
		return emitters[index].isPatternFinished();
	}

	public BulletEmitter[] getEmitters() {
		return emitters;
	}
}
