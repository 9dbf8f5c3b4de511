/*
 * Base for a group that owns several BulletSpawner objects and also listens for hits through
 * BulletListener. On each frame override it asks every spawner to update its bullets. The list
 * starts null, so a subclass must call initBullets before addBullet or the first frame update.
 */
package com.a.a.a.emitter;

import com.badlogic.gdx.e.a.e;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public abstract class BulletGroupBase extends e implements BulletListener, Disposable {

	private com.badlogic.gdx.utils.a bullets;

	protected BulletGroupBase() {
		super();
	}
	
	@Override
	public void a(float delta) {
		super.a(delta);
		updateAll();
	}

	public void addBullet(BulletSpawner bullet) {
		bullets.a(bullet);
	}

	@Override
	public void dispose(boolean includingTextures) {
		int bulletCount = bullets.b;
		for (int i = 0; i < bulletCount; i++)
			((BulletSpawner) bullets.a(i)).dispose(includingTextures);
		GameUtils.clearList(bullets);
		bullets = null;
	}
	
	protected void initBullets(){
		bullets = new com.badlogic.gdx.utils.a();
	}

	protected void updateAll() {
		com.badlogic.gdx.utils.a bulletSpawners = bullets;
		// 逐个更新发射器中的子弹
		for (int i = bulletSpawners.b - 1; i >= 0; i--)
			((BulletSpawner) bulletSpawners.a(i)).updateBullets();
	}
}
