/*
 * Lazily created single holder of the bullet path entries from the bulletPath config resource.
 * Each getter finds its entry through getEntry, a linear scan on the id value, and reads one field
 * from it, so every call scans the list again. dispose clears the list and the static instance, so
 * a later getInstance loads the config again.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class BulletConfig implements Disposable {

	public static BulletConfig instance;

	public static BulletConfig getInstance() {
		if (instance == null)
			instance = new BulletConfig();
		return instance;
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 成员属性
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private com.badlogic.gdx.utils.a entries;

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 构造函数
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private BulletConfig() {
		load();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 公共方法
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public av getEntry(int id) {
		// Returns the first entry whose id matches, so with duplicate ids the later entries are
		// never reached; an unknown id returns null.
		com.badlogic.gdx.utils.a entries = this.entries;
		int size = entries.b;
		for (int i = 0; i < size; i++) {
			av conf = (av) entries.a(i);
			if (conf.g("id") == id)
				return conf;
		}
		return null;
	}

	/** 获取首个角度 */
	public float getFirstAngle(int id) {
		// Takes element 0 of getAngles, so an empty angle array throws
		// ArrayIndexOutOfBoundsException.
		return getAngles(id)[0];
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 公共覆写方法
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void dispose(boolean includingTextures) {
		instance = null;

		GameUtils.clearList(entries);
		entries = null;
	}

	/**
	 * Unlike the other getters, this passes the entry straight on, so an unknown id reaches
	 * readFloatArray as null.
	 */
	public float[] getAngles(int id) {
		return GameUtils.readFloatArray(getEntry(id), "angle");
	}

	/**
	 * For an unknown id getEntry returns null, so this getter and the ones below throw
	 * NullPointerException.
	 */
	public float getBeginSpeed(int id) {
		return getEntry(id).h("beginSpeed");
	}

	public float getEndSpeed(int id) {
		return getEntry(id).h("endSpeed");
	}

	public float getIncrementalSpeed(int id) {
		return getEntry(id).h("incrementalSpeed");
	}

	/** 获取下次发射间隔 */
	public int getNextDelay(int id) {
		return getEntry(id).g("nextDelay");
	}

	public int getShootDelay(int id) {
		return getEntry(id).g("shootDelay");
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 私有方法
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private void load() {
		// Assigned once from the constructor; every lookup reads this list.
		entries = ((ConfigResource) ResourceManager.instance.getResource("bulletPath")).getArray("path");
	}
}
