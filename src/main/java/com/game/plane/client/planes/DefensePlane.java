package com.game.plane.client.planes;

import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.MathUtils;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.a.a.scene.actor.SpriteActor;
import com.game.scene.bullet.Bullet;
import com.a.a.a.pool.PlaneBulletPool;

public class DefensePlane extends BasePlane {
	float angle = 0;
	float angleStep = 1;

	public DefensePlane(SpriteActor wrapped) {
		this.setWrapped(wrapped);
		TextureRegionResource res = (TextureRegionResource) ResourceManager.instance
				.getResource("defensePlane");
		setRegionAndSize(res, true);
		this.setVertexCount(1);
		// Rect comes in image coordinates; the next two lines rebase it on getBaseX/getBaseY and
		// mirror y against m().
		af r = new af(5, 5, 26, 24);
		r.a(0 - this.getBaseX() + r.a());
		r.b(0 - this.getBaseY() + this.m() - r.b() - r.d());
		this.setVertices(new af[] { r });
		// As in Boss, frame count holds hit points; setState ignores damage here, so 100 is never
		// reduced.
		this.setFrameCount(100);
		this.setFrame(100);
		a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE,
				com.badlogic.gdx.e.a.a.a.b(360, 2)));
	}

	/**
	 * True while this plane sits in the wrapped plane's group, where (0, 0) is the wrapped plane
	 * itself.
	 */
	public boolean isChildOfWrapped() {
		return g() == getWrapped();
	}

	@Override
	public void setState(int damage) {
	}

	@Override
	public void collidesWith(Bullet bullet) {
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		oscillate();
	}

	// Swings between -60 and 60 degrees at a distance of 100 around the wrapped plane
	public void oscillate() {
		float x, y = 0.0f;
		if (!getWrapped().getVisible()) {
			x = getWrapped().j();
			float wrappedY = getWrapped().k();
			// With isChildOfWrapped both x and y stay 0, so the swing centres on the origin, not the
			// wrapped actor.
			if (this.isChildOfWrapped()) {
				x = 0.0f;
			} else {
				y = wrappedY;
			}
			// One degree per update, turning at ±60: a full 60 → -60 → 60 swing takes 240 updates.
			angle += angleStep;
			if (angle >= 60) {
				angleStep = -1;
			} else if (angle <= -60) {
				angleStep = 1;
			}
			c(x + MathUtils.c(angle) * 100,
					y + MathUtils.d(angle) * 100);
			updateVertices();
			// Runs after updateVertices so bullets are tested against the new position.
			PlaneBulletPool.instance.hitPlane(this);
		}
	}
}
