/*
 * An assistant plane that wraps another actor, hops among 12 points on a circle of radius 100 and
 * fires aimed bullets. The constructor creates one AimedBullet for each mainShooter count under
 * track, then enables and configures those listed for level 1, then builds the orbit. On each
 * a(delta), while the wrapped actor's getVisible() is false, tick fires the guns. When c().b is 0
 * it also queues a move to another orbit point.
 */
package com.game.plane.client.planes;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.a.a.scene.actor.SpriteActor;
import com.game.scene.bullet.Bullet;
import com.a.a.a.pool.AimedBullet;
import com.game.util.GameUtils;

public class AttackPlane extends BasePlane {
	ag[] orbitPoints;
	ag currentPoint, targetPoint;
	int currentIndex = 0;
	int pointCount = 12;

	public AttackPlane(SpriteActor wrapped) {
		this.setWrapped(wrapped);
		TextureRegionResource res = (TextureRegionResource) ResourceManager.instance
				.getResource("attackPlane");
		setRegionAndSize(res, true);
		c(0.0f, 0.0f);
		av config = ResourceManager.instance.getXml("assitantPlane");
		config = config.d("track").d("mainShooter");
		int count = config.g("count");
		for (int i = 0; i < count; i++) {
			AimedBullet bullet = new AimedBullet(this, config);
			b(bullet);
			animator.add(bullet);
		}
		// count here must not exceed the mainShooter count above, since animator.getBullet(i) indexes
		// the bullets added there.
		config = GameUtils.findConfig(config.e("shootPos"), "lv", 1);
		count = config.g("count");
		animator.disableAll();
		for (int i = 0; i < count; i++) {
			av c = config.a(i);
			AimedBullet bullet = (AimedBullet) animator.getBullet(i);
			bullet.setEnabled(true);
			bullet.loadConfig(c);
		}
		animator.selectLevel(1);
		buildOrbit();
	}

	private void pickNextPoint() {
		int i;
		do {
			// The loop exits only on an index different from currentIndex, so every hop changes
			// point.
			i = MathUtils.a(this.pointCount - 1);
		} while (i == currentIndex);
		currentIndex = i;
		targetPoint = orbitPoints[currentIndex];
		float distance = targetPoint.b(currentPoint);
		// Opposite points lie 200 apart and give a duration of about 1.67.
		float duration = distance / 120;
		currentPoint = targetPoint;
		a(com.badlogic.gdx.e.a.a.a.a(0.5f,
				com.badlogic.gdx.e.a.a.a.a(targetPoint.g, targetPoint.h, duration)));
	}

	private void setFiring(boolean b) {
		animator.update(b);
	}

	private void buildOrbit() {
		orbitPoints = new ag[pointCount];
		// 360 / 12 gives steps of 30, so the starting index 4 holds the point for angle 120.
		int step = 360 / pointCount;
		float angle = 0;
		float radius = 100;
		float x, y;
		for (int i = 0; i < pointCount; i++) {
			x = MathUtils.c(angle) * radius;
			y = MathUtils.d(angle) * radius;
			orbitPoints[i] = new ag(x, y);
			angle += step;
		}
		currentIndex = 4;
		currentPoint = orbitPoints[currentIndex];
		c(currentPoint.g, currentPoint.h);
		targetPoint = new ag();
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		tick();
	}

	@Override
	public void setState(int damage) {
	}

	@Override
	public void collidesWith(Bullet bullet) {
	}

	public void tick() {
		if (!getWrapped().getVisible()) {
			// false: each gun fires on its own delay rather than at once.
			setFiring(false);
			// move on to another orbit point once the previous move has finished
			if (this.c().b == 0) {
				pickNextPoint();
			}
		}
	}
}
