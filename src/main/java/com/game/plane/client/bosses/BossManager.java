/*
 * Holds ten bosses, one per entry of the boss config, built once when the lazily created singleton
 * is first requested. spawnBoss takes a boss by index, which must be below 10. It resets the boss,
 * places it with c(x, y), runs updateShooters and adds it with b(). dispose clears the list and
 * drops the singleton, so getInstance builds a fresh set.
 */
package com.game.plane.client.bosses;

import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class BossManager extends com.badlogic.gdx.e.a.e implements Disposable {
	public static BossManager instance;
	private com.badlogic.gdx.utils.a bosses;

	private BossManager() {
		createBosses();

	}

	public static BossManager getInstance() {
		if (instance == null) {
			instance = new BossManager();
		}
		return instance;
	}

	private void createBosses() {
		av config = ResourceManager.instance.getXml("boss");
		bosses = new com.badlogic.gdx.utils.a();
		int i, count;
		for (i = 0, count = 10; i < count; ++i) {
			bosses.a(new Boss(config.a(i)));
		}
	}

	public Boss spawnBoss(float x, float y, int bossID) {
		Boss boss = (Boss) bosses.a(bossID);
		boss.reset();
		boss.c(x, y);
		boss.updateShooters();
		this.b(boss);
		return boss;
	}

	@Override
	public void dispose(boolean completely) {
		GameUtils.clearList(bosses);
		bosses = null;
		instance = null;
	}
}
