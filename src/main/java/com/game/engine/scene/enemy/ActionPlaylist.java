/*
 * Plays a list of ActionGroup objects one at a time. tick resets the group at index, ticks it on
 * later calls until its isFinished is true, then moves to the next index and wraps to the first
 * after the last.
 */
package com.game.engine.scene.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * 功能:行为集合播放系统，存放若干行为组{@link ActionGroup}， 根据每组进行间隔时间进行定期表演以及重复表演
 */
public class ActionPlaylist implements Disposable {
	com.badlogic.gdx.utils.a groups;
	/**
	 * 当前活动的动作组
	 */
	private ActionGroup currentGroup;
	/**
	 * 表演动作组的索引号
	 */
	private int index;
	/**
	 * 动作组的总数
	 */
	private int count;

	public ActionPlaylist() {
		this.index = 0;
		this.count = 0;
		this.groups = new com.badlogic.gdx.utils.a();
	}

	/**
	 * 功能:随机打乱动作组的顺序
	 */
	public void shuffle() {
		for (int len = this.groups.b, i = 0; i < len; i++) {
			int m = MathUtils.a(0, len - 1);
			ActionGroup g = (ActionGroup) this.groups.b(m);
			this.groups.a(g);
		}
	}

	public void add(ActionGroup group) {
		this.groups.a(group);
		this.count++;
	}

	public void tick() {
		// count grows only through add and is set to zero by dispose, so tick does nothing after
		// dispose.
		if (this.count != 0) {
			if (this.currentGroup == null) {
				// A newly picked group is only reset on this call, and its first tick comes on the
				// next call.
				this.currentGroup = (ActionGroup) this.groups.a(this.index);
				this.currentGroup.reset();
			} else {
				this.currentGroup.tick();
					
				if (this.currentGroup.isFinished()) {	
					this.currentGroup = null;
					this.index++;
					if (this.index >= this.count) {
					this.index = 0;
					}
				}
			}
		}
	}

	@Override
	public void dispose(boolean dispose) {

		if (this.groups != null) {
			for (int i = 0, len = this.groups.b; i < len; i++) {
				ActionGroup g = (ActionGroup) this.groups.a(i);
				g.dispose(dispose);
			}
			GameUtils.clearList(this.groups);
		}
		this.index = 0;
		this.count = 0;
		if (dispose) {
			this.groups = null;
		}
	}
}
