/*
 * Releases queued PhysicsSprite actions one at a time, with a frame delay after each, and calls
 * perform on every released action whose animation has finished. initQueues must run before the
 * first update or enqueue, and again after dispose, which nulls both queues.
 */
package com.game.core.scene.actor;

import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.e;

import java.util.LinkedList;
import java.util.Queue;

/**
 * This is a special actor that manages queues with delays
 * 
 */
public abstract class ActionQueueActor extends e implements Disposable {
	protected ActionQueueActor() {
		super();
	}

	private com.badlogic.gdx.utils.a actions;

	private Queue pending;

	int delayFrames = 0;

	@Override
	public void a(float delta) {
		super.a(delta);
		processQueue();
	}

	public abstract void perform(PhysicsSprite action);

	/**
	 * Each call adds two entries, the action and then its delay, and processQueue polls them as a
	 * pair. A null action only adds the delay.
	 */
	public void enqueue(PhysicsSprite action, int frameDelay) {
		pending.offer(action);
		pending.offer(new Integer(frameDelay));
	}

	@Override
	public void dispose(boolean complete) {
		GameUtils.clearList(actions);
		actions = null;

		if (pending != null) {
			pending.clear();
			pending = null;
		}
		a();
	}

	protected void initQueues() {
		actions = new com.badlogic.gdx.utils.a();
		pending = new LinkedList();
	}

	protected void processQueue() {
		for (int i = actions.b - 1; i >= 0; i--) {
			PhysicsSprite action = (PhysicsSprite) actions.a(i);
			if (action.isAnimationFinished()) {
				perform(action);
			}
		}
		// A delay of 3 released on frame N counts down on frames N+1 to N+3 to reach 0, and the
		// next pair leaves on frame N+4.
		if (delayFrames == 0) {
			if (pending.size() != 0) {
				PhysicsSprite pendingAction = (PhysicsSprite) pending.poll();
				delayFrames = ((Integer) pending.poll()).intValue();
				if (pendingAction != null) {
					actions.a(pendingAction);
					b(pendingAction);
				}
			}
		} else {
			delayFrames--;
		}
	}

	public com.badlogic.gdx.utils.a getActions() {
		return actions;
	}
}
