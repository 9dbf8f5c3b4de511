/*
 * Singleton registry of enemies. Each added enemy goes into a list and is also passed to the
 * inherited b(). findNearest() scans the list for active enemies. dispose() clears the list and
 * drops the singleton, so the next getInstance() builds a fresh manager.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.ag;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * Manage enemies collectively.
 *
 */
public class EnemyManager extends e implements Disposable {
	public static EnemyManager instance;
	private com.badlogic.gdx.utils.a enemies;

	private EnemyManager() {
		super();
		enemies = new com.badlogic.gdx.utils.a();
	}

	public static EnemyManager getInstance() {
		if (instance ==null) {
			instance = new EnemyManager();
		}
		return instance;
	}

	/**
	 * Linear scan over active enemies only. The smallest value from anchor.b wins, and the strict
	 * comparison keeps the first enemy on ties.
	 */
	public Enemy findNearest(float x, float y) {
		int count = enemies.b;
		if (count ==0) {
			return null;
		}
		ag anchor = new ag(x, y);
		int index = 0;
		float nearest = 999999999;
		Enemy enemy;
		for (int i = 0; i < count; i++) {
			enemy = ((Enemy)enemies.a(i));
			if (enemy.isAlive()) {
				float distance = anchor.b(enemy.getX(), enemy.getY());
				if (distance < nearest) {
					index = i;
					nearest = distance;
				}
			}
		}
		// The sentinel stays unchanged when no enemy is active, so null is returned even for a
		// non-empty list.
		if (nearest == 999999999) {
			return null;
		} else {
			return (Enemy) enemies.a(index);
		}
	}

	public Enemy get(int index) {
		return (Enemy) enemies.a(index);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
	}

	public void add(Enemy enemy) {
		enemies.a(enemy);
		b(enemy);
	}

	@Override
	public void dispose(boolean o) {
		GameUtils.clearList(enemies);
		enemies = null;
		// Dropping the static reference lets getInstance() create a new manager after disposal.
		instance = null;
		a();
	}

	public int size() {
		return enemies.b;
	}

	public boolean allDead() {
		int count = enemies.b;
		int deadCount = 0;
		Enemy enemy;
		for (int i = 0; i < count; i++) {
			enemy = (Enemy)enemies.a(i);
			deadCount = (enemy.getVisible()) ? deadCount + 1 : deadCount;
		}
		return deadCount == enemies.b;
	}

	public void updateAll() {
		int count = enemies.b;
		Enemy enemy;
		for (int i = 0; i < count; i++) {
			enemy = (Enemy) enemies.a(i);
			if (!enemy.getVisible()) {
				enemy.updateState();
			}
		}
	}
}
