/*
 * Holds one shot pattern: a level, a bullet config id and a count, plus the HomingBullet list
 * built for it. load reads these values from a config node and can call createBullets.
 * createBullets reads the bullet's settings through EffectBulletPool and fetches its texture
 * regions from ResourceManager. It then takes count bullets from EffectBulletPool or
 * PlaneBulletPool, according to the bullet's type. The copy constructor instead takes fresh pool
 * bullets and fills each one from the matching source bullet. BulletManager activates and recycles
 * the list.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.utils.av;
import com.game.plane.client.enemy.PathBullet;
import com.game.plane.client.player.OffsetMover;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/**
 * 子弹样式
 * 
 */
public class BulletPattern implements Disposable {

	/** 子弹池中的父键 */
	private int bulletId;

	// 等级、等级类型、子弹数量
	private int count, level, kind;

	private com.badlogic.gdx.utils.Array bullets;

	public BulletPattern(BulletPattern source) {
		copyFrom(source);
	}

	public BulletPattern(av conf, int count, boolean flag) {
		load(conf, count, flag);
	}

	@SuppressWarnings("unchecked")
	public void createBullets() {
		// Every setting is read through EffectBulletPool, even when the bullets are later taken
		// from PlaneBulletPool.
		kind = EffectBulletPool.instance.getBulletType(bulletId);

		int damage = EffectBulletPool.instance.getDamage(bulletId);// 子弹的伤害因子
		int updateDelay = EffectBulletPool.instance.getUpdateDelay(bulletId);// 更新延迟的帧速率
		int fragments = EffectBulletPool.instance.getFragments(bulletId);// 子弹片段
		float angle = EffectBulletPool.instance.getAngle(bulletId);
		String url = EffectBulletPool.instance.getUrl(bulletId);// 路径

		int hitAniId = EffectBulletPool.instance.getHitAniId(bulletId);// 击中动画的ID
		int origin = EffectBulletPool.instance.getOrigin(bulletId);

		// ////////////////////
		// 以下创建子弹
		// ////////////////////
		TextureRegionResource[] resources = new TextureRegionResource[fragments];

		// One fragment uses the url as is; several use url plus the index, so url bullet with 3
		// fragments loads bullet0, bullet1 and bullet2, and 0 fragments leaves an empty array.
		if (fragments == 1) {

			resources[0] = (TextureRegionResource) ResourceManager.instance.getResource(url);

		} else {

			for (int i = 0; i < fragments; i++) {

				resources[i] = (TextureRegionResource) ResourceManager.instance.getResource(url + i);

			}

		}

		// 假如已经有子弹对象，再创建一个新的就需要清空列表
		if (bullets == null)
			bullets = new com.badlogic.gdx.utils.Array(count);
		else
			bullets.c();

		for (int i = 0; i < count; i++) {
			HomingBullet base = null;
			// kind 0 takes from EffectBulletPool and kind 1 from PlaneBulletPool; any other kind
			// leaves base null, which setRegions then dereferences.
			if (kind == 0) {
				base = EffectBulletPool.instance.obtain();
			} else if (kind == 1)
				base = PlaneBulletPool.instance.obtain();

			// Every bullet in the pattern receives the same resources array.
			base.setRegions(resources, origin);
			base.initVertices(bulletId);
			base.setFramesPerSprite(updateDelay);
			base.setDamage(damage);
			base.setSpeed(angle);
			base.setAniId(hitAniId);
			bullets.a(base);
		}
	}

	/** 将目标样式拷贝到对象 */
	public void copyFrom(BulletPattern source) {
		// kind is copied rather than read again from the config, so the copy draws from the same
		// pools as the source.
		level = source.level;
		bulletId = source.bulletId;
		count = source.count;
		kind = source.kind;
		com.badlogic.gdx.utils.a sBullets = source.bullets;

		// From the copy constructor bullets is always null here; reusing the list only happens on
		// direct calls.
		if (bullets == null) {
			bullets = new com.badlogic.gdx.utils.Array(sBullets.b);
		} else {
			bullets.c();
		}

		OffsetMover newBullet;
		PathBullet pathBullet;
		int size = sBullets.b;

		// Handles two bullets per pass, like activatePattern; with 5 bullets the passes cover 0
		// and 1, 2 and 3, then 4.
		for (int i = 0; i < size; i++) {

			if (kind == 0) {
				// kind 0 bullets are cast to OffsetMover and attached to the source bullet, while
				// kind 1 uses PathBullet.copyFrom; any other kind adds nothing, leaving the list
				// shorter than the source.
				newBullet = (OffsetMover) EffectBulletPool.instance.obtain();
				newBullet.attach((OffsetMover) sBullets.a(i));
				bullets.a(newBullet);
			} else if (kind == 1) {
				pathBullet = (PathBullet) PlaneBulletPool.instance.obtain();
				pathBullet.copyFrom((PathBullet) sBullets.a(i));
				bullets.a(pathBullet);
			}

			if (i + 1 < size) {
				i++;

				if (kind == 0) {
					newBullet = (OffsetMover) EffectBulletPool.instance.obtain();
					newBullet.attach((OffsetMover) sBullets.a(i));
					bullets.a(newBullet);
				} else if (kind == 1) {
					pathBullet = (PathBullet) PlaneBulletPool.instance.obtain();
					pathBullet.copyFrom((PathBullet) sBullets.a(i));
					bullets.a(pathBullet);
				}
			}
		}
	}

	/**
	 * 从配置数据加载子弹样式数据
	 * 
	 * @param conf
	 *            配置数据
	 * @param newCount
	 *            新的子弹个数（-1时表示不重置）
	 * @param flag
	 *            是否重建子弹
	 */
	public void load(av conf, int newCount, boolean flag) {
		level = conf.g("lv");
		bulletId = conf.g("bulletID");
		// With -1 the count comes from the config node's count; any other value, including 0, is
		// used as given.
		if (newCount != -1)
			count = newCount;
		else
			count = conf.g("count");
		// With flag false only the numbers are stored, and bullets stays as it was until
		// createBullets runs.
		if (flag)
			createBullets();
	}

	/**
	 * Only marks the bullets; BulletManager.updateInUse returns each marked bullet to the pool
	 * once its z-order reaches 0.
	 */
	public void recycleAll() {
		com.badlogic.gdx.utils.a bullets = this.bullets;
		int size = bullets.b;
		for (int i = 0; i < size; i++) {
			HomingBullet bullet = (HomingBullet) bullets.a(i);
			bullet.setAutoRecycle(true);
		}
	}

	@Override
	public void dispose(boolean includingTextures) {
		// With includingTextures false the emptied list object is kept, so a later createBullets
		// or copyFrom reuses it.
		GameUtils.clearList(bullets);

		if (includingTextures)
			bullets = null;
	}

	/**
	 * A pattern with no bullets counts as finished; otherwise it finishes once no bullet has
	 * z-order 1, the value that isAlive tests.
	 */
	public boolean isFinished() {
		com.badlogic.gdx.utils.a bullets = this.bullets;
		int size = bullets.b;
		for (int i = 0; i < size; i++) {
			HomingBullet bullet = (HomingBullet) bullets.a(i);
			if (bullet.getZOrder() == 1)
				return false;
		}

		return true;
	}

	public int getLevel() {
		return level;
	}

	public com.badlogic.gdx.utils.Array getBullets() {
		return bullets;
	}

	public int getCount() {
		return count;
	}
}
