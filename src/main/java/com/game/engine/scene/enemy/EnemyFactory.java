/*
 * Builds EnemyShip objects from a per-path config resource and the shared makeUpType config. One
 * lazily created instance caches each path's fragment configs, split into body, head and wing
 * lists. EnemyShip later reads that cache under the same path, so createFormation loads it before
 * any ship is made. When no part counts are passed, they come from makeUpType, and the chosen
 * level name also selects the bonus and drop settings.
 */
package com.game.engine.scene.enemy;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.badlogic.gdx.utils.ObjectMap;
import com.a.a.scene.actor.SpriteActor;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * 功能:创建敌方战机
 */
public class EnemyFactory implements Disposable {
	/** {@link EnemyFactory}实例 */
	public static EnemyFactory instance;
	/** 敌机等级名、关卡名 */
	public static final String[] levelNames = new String[] { "level_1",
			"level_2", "level_3", "level_4", "level_5", "level_boss", "all" };
	/** 程序化敌机配置文件 */
	private ConfigResource config;
	/** 按配置路径缓存零件 */
	private ObjectMap cache;
	/** 缓存机身零件 */
	com.badlogic.gdx.utils.a bodyList;
	/** 缓存机头零件 */
	com.badlogic.gdx.utils.a headList;
	/** 缓存机翼零件 */
	com.badlogic.gdx.utils.a wingList;
	/** 缓存一套零件 */
	com.badlogic.gdx.utils.a allParts;

	private EnemyFactory() {
		this.config = (ConfigResource) ResourceManager.instance
				.getResource("makeUpType");
		this.cache = new ObjectMap();
	}

	public static EnemyFactory getInstance() {
		if (instance == null) {
			instance = new EnemyFactory();

		}
		return instance;
	}

	/**
	 * 功能:按类型把零件拆分为机身、机头、机翼，并按路径缓存
	 */
	private void loadParts(String path, ConfigResource res) {
		// Fragments are read last to first, so each list is in reverse config order. Types other
		// than wing, body and head are ignored. Each path gets lists of its own, since the cache
		// keeps them.
		this.bodyList = new com.badlogic.gdx.utils.a();
		this.headList = new com.badlogic.gdx.utils.a();
		this.wingList = new com.badlogic.gdx.utils.a();
		com.badlogic.gdx.utils.a list = res.getArray("fragment");
		for (int i = list.b - 1; i >= 0; i--) {
			av v = (av) list.a(i);
			if (v.a("type").equals("wing")) {
				this.wingList.a(v);
			} else if (v.a("type").equals("body")) {
				this.bodyList.a(v);

			} else if (v.a("type").equals("head")) {
				this.headList.a(v);

			}

		}
		// The order body, head, wing fixes indices 0, 1 and 2, which EnemyShip.initParts reads
		// back. The bodyList, headList and wingList fields keep only the lists of the most
		// recently loaded path.
		allParts = new com.badlogic.gdx.utils.a(3);
		allParts.a((Object) bodyList);
		allParts.a((Object) headList);
		allParts.a((Object) wingList);
		cache.a(path, allParts);
	}

	/**
	 * 功能:创建编制
	 */
	public EnemyShip createFormation(String path, int[] numbers,
			SpriteActor ctx, int level, EnemyShip reuse) {
		ConfigResource res = (ConfigResource) ResourceManager.instance
				.getResource(path);

		if (!cache.d(path)) {
			loadParts(path, res);

		}
		String k = null;
		// k names the makeUpType child used for the bonuses and drop rates below, and it is set
		// only when numbers is null. A level of -1 takes the level name from the path's own
		// config. Otherwise level 2, for example, gives levelNames[2], which is "level_3".
		if (numbers == null) {
			String degree;
			if (level != -1) {
				degree = levelNames[level];
			} else {
				degree = res.getString("level");
			}
			// For "all", idx comes from MathUtils.a applied to the count value in makeUpType. The
			// same idx picks both the part counts and the level name used as k.
			if (degree.equals("all")) {
				int idx = MathUtils.a(Integer.parseInt(this.config
						.getString("count")) - 1);
				String s = this.config.getChildAt(idx).c();
				numbers = GameUtils.parseIntArray(s, ",");
				k = levelNames[idx];
			} else {
				k = degree;
				int idx = GameUtils.indexOfString(degree, levelNames);
				String s = this.config.getChildAt(idx).c();
				numbers = GameUtils.parseIntArray(s, ",");
			}
		}

		EnemyShip ship;
		// A reused ship is initialised again in place, and its existing part pools are drawn on
		// again because initPools creates a pool only when it is null.
		if (reuse == null) {
			ship = new EnemyShip(path, numbers, ctx, level);
		} else {
			ship = reuse;
			reuse.init(path, numbers, ctx, level);
		}
		ship.loadWeaponBonuses(this.config.getChild(k));
		ship.loadDropRates(this.config.getChild(k));
		return ship;

	}

	public ObjectMap getCache() {
		return this.cache;
	}

	@Override
	public void dispose(boolean dispose) {
		EnemyFactory.instance = null;
		this.config = null;
		this.cache.a();
		this.cache = null;
		GameUtils.clearList(this.bodyList);
		GameUtils.clearList(this.headList);
		GameUtils.clearList(this.wingList);
		GameUtils.clearList(this.allParts);
		this.bodyList = null;
		this.headList = null;
		this.wingList = null;
		this.allParts = null;
	}

}
