/*
 * Runs one bullet pattern loaded by id from BulletConfig, building a ShootGroup per group entry
 * and summing their bullet counts into totalShots. groupOrder lists which group fires at each
 * step, so a group may appear more than once. fire is meant to be called repeatedly: it fires the
 * current group whenever its tick allows, and once that group reports done it waits
 * groupShootDelay calls before moving to the next step. After the last step it sets finished, and
 * reset rewinds to the first step.
 */
package com.talvodor.engine.game.shoot;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.a.a.a.pool.BulletConfig;
import com.game.util.GameUtils;

public class ShootPattern {

	private int[] groupOrder;
	private int groupShootDelay;
	private Array groups;
	private ShootGroup currentGroup;
	private int groupIndex;
	private int shootDelayLeft;
	private boolean finished;
	av config;
	private int totalShots;

	public ShootPattern(int shootPatternId) {
		config = BulletConfig.instance.getEntry(shootPatternId);
		groupOrder = GameUtils.readIntArray(config, "groupOrder");
		groupShootDelay = config.g("groupShootDelay");
		shootDelayLeft = groupShootDelay;
		Array groupConfig = config.e("group");
		groups = new Array(groupConfig.b);
		for (int i = 0, count = groupConfig.b; i < count; i++) {
			ShootGroup group = new ShootGroup((av) groupConfig.a(i));
			groups.a(group);
			totalShots += group.getBulletCount();
		}
		groupIndex = 0;
		currentGroup = (ShootGroup) groups.a(groupOrder[groupIndex]);
	}

	public void fire(Array bulletArray, float x, float y) {
		// ShootGroup.fire sets done once all its spreads are used up.
		if (currentGroup.isDone()) {
			shootDelayLeft--;
			// With a delay of 3, the third call after the group is done moves to the next step.
			if (shootDelayLeft <= 0) {
				// set timer
				shootDelayLeft = groupShootDelay;
				currentGroup.setDone(false);

				groupIndex++;
				// The pattern finishes once groupIndex passes the length of groupOrder, which names
				// the group for each step.
				if (groupIndex >= groupOrder.length) {
					finished = true;
				} else {
					currentGroup = (ShootGroup) groups.a(groupOrder[groupIndex]);
				}
			}
		} else {
			if (currentGroup.tick()) {
				currentGroup.fire(bulletArray, x, y);
			}
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public void reset() {
		groupIndex = 0;
		finished = false;
		currentGroup = (ShootGroup) groups.a(groupOrder[groupIndex]);
		shootDelayLeft = groupShootDelay;
	}

	public int getTotalShots() {
		return totalShots;
	}
}
