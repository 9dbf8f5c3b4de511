/*
 * Builds a bullet actor from a config node: its id, type, value, sprite url and collision
 * rectangles. Pooled copies are made through the copying constructor. On each frame the override
 * calls update, which drives an optional particle trail and a small state machine. In state 0 the
 * bullet either rises 6 units per frame in mode 1, or waits until c().b reaches 0 in other modes.
 * In state 2 the physics body follows the actor and the bullet re-aims at the target every fifth
 * frame. BulletSpawner tests hits through collidesWithTarget and sets state 1, which stops the
 * sprite from being drawn.
 */
package com.a.a.a.emitter;

import com.game.core.layout.ScreenLayout;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.scene.particle.ParticleEmitter;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.av;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class Bullet extends b_2 implements Disposable {

	/**
	 * Global switch: when false, the copying constructor never creates a particle emitter, and
	 * BulletSpawner recycles hit bullets at once.
	 */
	public static boolean particleEnabled = false;

	private SpriteActor target;
	private int state;
	private int mode;
	private int id;
	private int type;

	private int value;
	private int fragments;// 碎片
	private boolean loop;
	private int perMinTimes;
	private int particleTimer;// 粒子计时器

	private ParticleEmitter particle;
	private boolean particleOn;
	private boolean hidden;

	// 刚体
	protected PhysicsSprite body;

	private int fireDelay;

	/**
	 * Used only in spawn, for bullets in mode 0.
	 */
	float scale = 0.5f;
	// ////////////////////////////
	// 追踪
	// ////////////////////////////
	float homingFactor = 0.001f;
	/**
	 * Scratch vector reused each frame to hold a position before the distance to the target is
	 * measured.
	 */
	ag velocity = new ag();

	/**
	 * Makes a pooled copy; the particle flag is forced off unless particleEnabled is set. A new
	 * object has no body yet, so copyFrom always builds one here from the template's body.
	 */
	public Bullet(Bullet bullet, boolean flag) {
		if (!particleEnabled)
			flag = false;
		if (flag)
			particle = new ParticleEmitter("image/particle/particleHp.p", "image/particle", 24, 30);
		copyFrom(bullet);
	}

	public Bullet(av conf) {
		id = conf.g("id");
		type = conf.g("type");
		value = conf.g("value");
		String url = conf.f("url");
		fragments = conf.g("fragments");
		perMinTimes = conf.g("perMinTimes");
		loop = conf.i("loop");

		// dt is the reciprocal of perMinTimes, so 20 gives 0.05; a perMinTimes of 0 yields
		// Infinity rather than an exception, because this is float division.
		float dt = 1.0f / perMinTimes;
		// ///////////////
		// 碰撞区域
		// ///////////////
		com.badlogic.gdx.utils.a collideRegionNodes = conf.e("collideRegion");
		int regionCount = collideRegionNodes.b;
		af[] collideRegions = new af[regionCount];
		for (int i = 0; i < regionCount; i++)
			collideRegions[i] = GameUtils.readRect((av) collideRegionNodes.a(i));
		// 刚体
		body = new PhysicsSprite(dt, url, fragments);
		body.setPolygons(GameUtils.copyRects(collideRegions));
		body.setLooping(loop);
	}

	public int getState() {
		return state;
	}

	public boolean isParticleOn() {
		return particleOn;
	}

	public ParticleEmitter getParticle() {
		return particle;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		update();
	}

	public void setState(int a) {
		state = a;
	}

	public void setTarget(SpriteActor sprite) {
		target = sprite;
	}

	public void copyFrom(Bullet bullet) {
		id = bullet.id;
		type = bullet.type;
		value = bullet.value;

		// A body already present is kept, so copying between existing bullets changes only id,
		// type and value.
		if (body == null) {
			body = new PhysicsSprite(bullet.body);
		}

		a(false);
	}

	@Override
	public void a(SpriteBatch spriteBatch, float f) {
		if (particleOn && particle != null) {
			particle.draw(spriteBatch);
		}

		// Hit bullets in state 1 and hidden bullets skip the sprite, while their particles can
		// still be drawn above.
		if (!hidden && (getState() == 0 || getState() == 2))
			body.draw(spriteBatch, f);

	}

	public void setMode(int a) {
		mode = a;
	}

	@Override
	public void dispose(boolean includingTextures) {
		// Resets the flags so a pooled bullet comes back visible with no trail; the body and
		// emitter are released only when includingTextures is true.
		hidden = false;
		particleOn = false;
		d();
		target = null;

		a();

		// 粒子效果
		if (particle != null)
			particle.clear();

		// 根据需要释放资源
		if (includingTextures) {
			particle = null;
			body.dispose(includingTextures);
			body = null;
		}
	}

	public void setParticleOn(boolean b) {
		this.particleOn = b;
	}

	public void setHidden(boolean b) {
		this.hidden = b;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setHomingFactor(float homingFactor) {
		this.homingFactor = homingFactor;
	}

	/**
	 * Returns the bullet to state 0 and moves the body to the actor's position; only mode 0
	 * receives the action built from scale.
	 */
	public void spawn() {
		setState(0);
		a(true);

		// 将刚体移动到子弹当前位置
		body.c(j(), k());

		if (mode == 0)
			a(com.badlogic.gdx.e.a.a.a.d(scale));
	}

	public void update() {
		if (particle != null) {
			// The timer counts frames; after each burst it is reset to Gdx.b.f() shifted right by
			// one, so a value of 60 gives a burst every 30 frames.
			if (particleOn && !hidden && --particleTimer <= 0) {
				particle.spawn(body.j(), body.k());
				particleTimer = Gdx.b.f() >> 1;
			}
			particle.update();
		}

		if (!hidden) {
			if (getState() == 0) {
				// 如果追踪
				if (mode == 1) {
					// Mode 1 dereferences target, so setTarget must have been called first. The
					// body rises 6 units per frame. Once the target is not visible and is closer
					// than ScreenLayout.halfWidth, the bullet enters state 2, moves the actor to
					// the body and aims.
					float x, y;
					x = body.j();
					y = body.k() - 6.0F;
					velocity.a(x, y);
					body.c(x, y);
					if (!target.getVisible() && velocity.b(target.j(), target.k()) < ScreenLayout.halfWidth) {
						body.updatePolygons();
						setState(2);
						c(x, y);
						aimAtTarget();
						fireDelay = 5;
					}
				}
				// 动作已全部执行完毕
				else if (c().b == 0) {
					setState(2);
					aimAtTarget();
					fireDelay = 5;
				}
			} else if (getState() == 2) {

				// In state 2 the actor leads: the body takes the actor's position and refreshes
				// its collision polygons on every frame.
				body.c(j(), k());

				body.updatePolygons();

				// Every fifth frame the countdown restarts, d() is called and aimAtTarget runs
				// again with the target's current position.
				if (--fireDelay <= 0) {
					fireDelay = 5;
					d();
					aimAtTarget();
				}

			}
		}
	}

	protected void aimAtTarget() {
		
		// Acts only in state 2. The distance from the actor to the target, times homingFactor, is
		// the third argument of the move toward the target; 300 units at 0.001 gives 0.3.
		int curState = getState();
		if (curState != 0 && curState == 2) {
			velocity.a(j(), k());
			float dl = velocity.b(target.j(), target.k()) * homingFactor;
			// 移动
			a(com.badlogic.gdx.e.a.a.a.a(target.j(), target.k(), dl));
			a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.1F, 0.5F), com.badlogic.gdx.e.a.a.a.c(1.0F, 0.5F))));
		}
	}

	/**
	 * The target must be set and must implement Collidable, because it is cast before the test.
	 */
	public boolean collidesWithTarget() {
		return body.collidesWith((Collidable) target);
	}

	/**
	 * BulletPool calls this on every obtain, so a reused bullet starts unhidden and with particles
	 * off.
	 */
	public void deactivate() {
		a(true);
		hidden = false;
		particleOn = false;
	}

	public int getType() {
		return type;
	}

	public int getValue() {
		return value;
	}
}
