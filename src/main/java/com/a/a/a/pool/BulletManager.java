/*
 * Abstract manager that tracks every HomingBullet it has activated in allBullets and the moving
 * ones in inUsePool, and reads per-bullet settings from the shared bullet config. The per-frame
 * override calls updateInUse, which ticks each in-use bullet. When a bullet's z-order drops to 0,
 * updateInUse removes it from the in-use list and, if it is marked for auto recycling, passes its
 * allBullets index to the subclass's recycleAt. This constructor creates only allBullets, so
 * subclasses must create inUsePool, and standbyPool for the print helper.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * 子弹池基类
 * 
 */
public abstract class BulletManager extends e implements Disposable {

	// //////////////////////////
	// 成员属性
	// //////////////////////////
	/** 子弹配置数据 */
	private static ConfigResource configs;
	/** 所有子弹 */
	protected com.badlogic.gdx.utils.a allBullets;
	/** 使用中的子弹 */
	protected com.badlogic.gdx.utils.a inUsePool;
	/** 空闲中的子弹 */
	protected com.badlogic.gdx.utils.a standbyPool;

	// //////////////////////////
	// 构造方法
	// //////////////////////////
	protected BulletManager() {
		allBullets = new com.badlogic.gdx.utils.a();

		// 看是否已经创建了子弹配置公共资源
		if (configs == null)
			configs = (ConfigResource) ResourceManager.instance.getResource("bullet");
	}

	// //////////////////////////
	// 逻辑控制
	// //////////////////////////
	/** 每桢更新子弹管理池 */
	@Override
	public void a(float delta) {
		super.a(delta);
		updateInUse();
	}

	/**
	 * 将目标位置上的子弹回收
	 * 
	 * @param allIndex
	 *            子弹在所有子弹池中的索引
	 */
	public abstract void recycleAt(int allIndex);

	/**
	 * prepare runs on every call, whatever the allBullets check yields.
	 */
	public void activate(HomingBullet bullet) {
		bullet.prepare();
		if (!allBullets.a(bullet, false)) {
			allBullets.a(bullet);
			b((b_2) bullet);
		}
	}

	/**
	 * Handles two bullets per pass: for 3 bullets, the first pass activates indices 0 and 1 and
	 * the second activates index 2, so each bullet is activated once, in order.
	 */
	public void activatePattern(BulletPattern pattern) {
		com.badlogic.gdx.utils.a homingBullets = pattern.getBullets();
		int bulletCount = homingBullets.b;
		for (int i = 0; i < bulletCount; i++) {
			activate((HomingBullet) homingBullets.a(i));
			if (i + 1 < bulletCount)
				activate((HomingBullet) homingBullets.a(++i));
		}
	}

	/** 获取子弹配置数据 */
	public av getBulletConfig(int id) {
		// Looks up the config child by position, so id here is an index into the bullet config,
		// unlike BulletConfig, which matches an id field.
		return configs.getChildAt(id);
	}

	/**
	 * 将子弹添加到“使用中”池中
	 * 
	 * @param bullet
	 */
	public void addToInUse(HomingBullet bullet) {
		inUsePool.a(bullet);
	}

	/** 回收样式中已加入子弹池的子弹 */
	public void recyclePattern(BulletPattern pattern) {
		com.badlogic.gdx.utils.a homingBullets = pattern.getBullets();
		int bulletCount = homingBullets.b;
		for (int i = 0; i < bulletCount; i++) {
			// An index of -1 is skipped, so pattern bullets not held in allBullets are left alone.
			int allIndex = allBullets.b((HomingBullet) homingBullets.a(i), false);
			if (allIndex != -1)
				recycleAt(allIndex);
		}
	}

	@Override
	public void dispose(boolean includingTextures) {
		// Clears and drops only allBullets; inUsePool and standbyPool are left as they are.
		GameUtils.clearList(allBullets);
		allBullets = null;

		a();
	}

	/** 获取配置数据中子弹的种类 */
	public int getBulletType(int id) {
		av config = getBulletConfig(id);
		return config.g("type");
	}

	/**
	 * 将子弹从“使用中”池中移除掉
	 * 
	 * @param bullet
	 */
	public void deactivate(HomingBullet bullet) {
		inUsePool.c(bullet, false);
	}

	/** 获取配置数据中子弹的资源地址 */
	public String getUrl(int id) {
		av config = getBulletConfig(id);
		return config.a("url");
	}

	/** 获取配置数据中子弹的碎片数量 */
	public int getFragments(int id) {
		av config = getBulletConfig(id);
		// fragments, angle and collideRegion are read through GameUtils helpers, while the other
		// fields are read directly from the node.
		return GameUtils.readInt(config, "fragments");
	}

	/** 获取配置数据中子弹的角度 */
	public float getAngle(int id) {
		av config = getBulletConfig(id);
		return GameUtils.readFloat(config, "angle");
	}

	/** 获取配置数据中子弹的伤害值 */
	public int getDamage(int id) {
		av config = getBulletConfig(id);
		return config.g("damage");
	}

	/** 获取配置数据中子弹的更新延迟时间 */
	public int getUpdateDelay(int id) {
		av config = getBulletConfig(id);
		return config.g("updateDelay");
	}

	/** 获取配置数据中子弹的击中动画id */
	public int getHitAniId(int id) {
		av config = getBulletConfig(id);
		return config.g("hitAniID");
	}

	/** 获取配置数据中子弹的碰撞区域 */
	public af getCollideRegion(int id) {
		av config = getBulletConfig(id);
		return GameUtils.readRectAt(config, "collideRegion");
	}

	/** 获取配置数据中子弹的原点 */
	public int getOrigin(int id) {
		av config = getBulletConfig(id);
		return config.g("origin");
	}

	/**
	 * 将目标位置的子弹从“使用中”池中移除出来
	 * 
	 * @param poolIndex
	 *            目标子弹在“使用中”子弹池中的键值
	 */
	public void removeFromInUse(int poolIndex) {
		inUsePool.b(poolIndex);
	}

	public void updateInUse() {
		com.badlogic.gdx.utils.a active = inUsePool;
		int size = active.b;
		if (size != 0)
			for (int pSize = size - 1; pSize >= 0; pSize--) {
				HomingBullet bullet = (HomingBullet) active.a(pSize);
				// Removal is decided after tick, so a bullet whose tick sets z-order 0 leaves the
				// list on that same frame.
				bullet.tick();
				if (bullet.getZOrder() == 0) {
					removeFromInUse(pSize);
					// Only bullets marked with setAutoRecycle(true), for example through
					// BulletPattern.recycleAll, go back to the pool; the rest stay in allBullets.
					if (bullet.isAutoRecycle())
						recycleAt(allBullets.b(bullet, false));
					size = active.b;
				}
			}
	}

	/** 回收所有子弹 */
	public void recycleAll() {
		com.badlogic.gdx.utils.a bullets = allBullets;
		int size = bullets.b;
		if (size == 0)
			return;

		// recycleAt receives every index from size - 1 down to 0; for three bullets that is 2, 1
		// and then 0.
		for (int i = size - 1; i >= 0; i--) {
			recycleAt(i);
		}
	}

	public void printStandByPoolSize() {
		System.out.println("*****printStandByPoolSize: " + (standbyPool.b));
	}

	public void printInUsePoolSize() {
		System.out.println("*****printInUsePoolSize: " + (inUsePool.b));
	}
}
