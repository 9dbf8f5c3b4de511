/*
 * Builds the firing angles of one spread from config values, passing each degree through
 * ScreenLayout.angleTable before storing it. With a nonzero incrementalAngle it walks from
 * beginAngle to endAngle, otherwise it uses endAngle alone, and each stop adds one angle or a fan
 * of childCount angles. ShootGroup.fire then takes childCount angles per call through nextAngle
 * until isExhausted, and reset rewinds.
 */
package com.talvodor.engine.game.shoot;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.game.core.layout.ScreenLayout;

class AngleSpread {

	private int beginAngle;
	private int endAngle;
	int angleCount;
	int childCount;
	private int childrenAngle;
	private int incrementalAngle;
	Array angles;
	final ShootGroup owner;
	private int index;

	public AngleSpread(ShootGroup group, av config) {
		owner = group;
		childCount = config.g("children");
		childrenAngle = config.g("childrenAngle");
		beginAngle = config.g("beginAngle");
		endAngle = config.g("endAngle");
		incrementalAngle = config.g("incrementalAngle");
		angles = new Array();

		if (incrementalAngle != 0) {
			// The walk stops only when a step lands exactly on endAngle, e.g. begin 0, end 90,
			// step 30 gives 0, 30, 60, 90.
			int i = beginAngle;
			int added = i;
			while (true) {
				if (childCount == 1) {
					angles.a((Integer) ScreenLayout.angleTable.a(i));
					added += incrementalAngle;
					i = normalize(added);
					if (i == endAngle) {
						angles.a((Integer) ScreenLayout.angleTable.a(i));
						break;
					}
				} else {
					addChildren(i);
					added += incrementalAngle;
					i = normalize(added);
					if (i == endAngle) {
						addChildren(i);
						break;
					}
				}
			}
		} else {
			// only one angle will be added
			int i = endAngle;
			if (childCount == 1) {
				angles.a((Integer) ScreenLayout.angleTable.a(i));
			} else {
				// add all children
				addChildren(i);
			}
		}
		angleCount = angles.b;
	}

	private void addChildren(int angle) {
		int interval = childrenAngle / childCount;

		// center children to current angle
		boolean childrenOdd = (childCount & 1) == 1;
		int startAngle;
		// Odd counts put the middle child on the angle, e.g. 3 children over 60 give angle-20,
		// angle, angle+20; even counts start half of childrenAngle back, e.g. 2 over 60 give
		// angle-30 and angle.
		if (childrenOdd) {
			startAngle = angle - (childCount >> 1) * interval;
		} else {
			startAngle = angle - (childrenAngle >> 1);
		}

		for (int i = 0; i < childCount; i++) {
			int value = normalize(startAngle);
			angles.a((Integer) ScreenLayout.angleTable.a(value));
			startAngle += interval;
		}
	}

	private int normalize(int angle) {
		// Only one 360 is removed or added, e.g. 370 becomes 10 and -30 becomes 330.
		if (angle >= 360) {
			angle -= 360;
		}
		if (angle < 0) {
			angle += 360;
		}
		return angle;
	}

	public int nextAngle() {
		// There is no bounds check here; callers test isExhausted first.
		Integer a = (Integer) angles.a(index);
		index++;
		return a.intValue();
	}

	public boolean isExhausted() {
		return index >= angleCount;
	}

	public void reset() {
		index = 0;
	}
}
