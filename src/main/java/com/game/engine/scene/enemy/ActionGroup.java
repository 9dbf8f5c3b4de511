/*
 * Holds a list of Playable actions that are started together. reset stops them and reloads counter
 * from period; tick then checks them and restarts every action once each one reports isFinished.
 */
package com.game.engine.scene.enemy;

import com.app.game.core.media.playback.Playable;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * 功能:先设置好一组表演事件集合， 然后定期检测集合中所有子事件的状态，如果所有子事件都结束，
 * 则开始重复表演该事件集合， 直到禁用该组为止。 重复的频率可以由本集合的表演周期调节。
 */
public class ActionGroup implements Disposable {
	com.badlogic.gdx.utils.a actions;
	private int counter;
	private boolean done;
	private int period;

	public ActionGroup() {
		this.actions = new com.badlogic.gdx.utils.a();
	}

	public void reset() {
		for (int i = 0, len = this.actions.b; i < len; i++) {
			Playable a = (Playable) this.actions.a(i);
			a.stop();
		}
		this.counter = this.period;
		this.done = false;
	}

	public void add(Playable a) {
		this.actions.a(a);
	}

	public void tick() {
		// counter keeps going below zero, so once it runs out every later tick repeats the check.
		// After done becomes true, later ticks restart all actions without checking again until
		// reset clears it.
		if (--this.counter <= 0) {
			int len = this.actions.b;
			if (!this.done) {
				this.done = true;
				int i = 0;
				while (i < len) {
					Playable a = (Playable) this.actions.a(i);
					if (!a.isFinished()) {
						this.done = false;
						return;
					}
					i++;
				}
			}
			for (int i = 0; i < len; i++) {
				Playable a = (Playable) this.actions.a(i);
				a.start();
			}

		}

	}

	@Override
	public void dispose(boolean dispose) {
		GameUtils.clearList(this.actions);
	}

	/**
	 * Returns true only when every action reports isPlaying, and returns true at once for an empty
	 * group.
	 */
	public boolean isFinished() {
		int len = this.actions.b;
		for (int i = 0; i < len; i++) {
			Playable a = (Playable) this.actions.a(i);
			if(!a.isPlaying())
			return false;
		}
		return true;
	}
}
