/*
 * Runs shooter groups one at a time. One update picks the group at groupIndex and rearms it; later
 * updates tick it until allShootersDone, then clear it and move to the next group, wrapping to 0.
 * Nothing fires on the update that picks a group.
 */
package com.game.plane.client.bosses;

import com.game.util.Disposable;
import com.game.util.GameUtils;

public class ShooterGroupSequence implements Disposable {
	private ShooterGroup currentGroup;
	private int groupIndex = 0;
	private int groupCount = 0;

	com.badlogic.gdx.utils.a groups = new com.badlogic.gdx.utils.a();

	public void update() {
		if (groupCount == 0) {
			return;
		}

		if (currentGroup == null) {
			currentGroup = (ShooterGroup) groups.a(groupIndex);
			currentGroup.rearm();
		} else {
			currentGroup.tick();
			if (currentGroup.allShootersDone()) {
				currentGroup = null;
				if (++groupIndex >= groupCount) {
					groupIndex = 0;
				}
			}
		}
	}

	public void addGroup(ShooterGroup group) {
		groups.a(group);
		groupCount++;
	}

	/**
	 * currentGroup is left alone, so a group that is mid-run keeps running and only the next pick
	 * starts from index 0.
	 */
	public void restart() {
		groupIndex = 0;
	}

	@Override
	public void dispose(boolean completely) {
		ShooterGroup group;
		if (groups != null) {
			int k = 0, count = groups.b;
			while (k < count) {
				group = (ShooterGroup) groups.a(k);
				group.dispose(completely);
				++k;
			}
			GameUtils.clearList(groups);
		}
		groupIndex = 0;
		groupCount = 0;
		if (completely) {
			groups = null;
		}
	}
}
