/*
 * A pooled enemy whose remaining hit points are stored in the sprite frame, with the maximum in
 * the frame count. loadModel() must come first, because it supplies hit points, collision shapes,
 * size and flame anchors from an EnemyShip. launch() places the enemy above the screen in the fall
 * state, and updateState() moves it down 10 per update until stopY. After that it runs the alive
 * state, where the model updates and hits against the enemy and the player are checked. setState()
 * subtracts damage; at zero hit points setIndex(DEAD) runs explode(), which pays score, drops
 * items, turns in-flight bullets into bonuses and deactivates the enemy.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.game.plane.client.battle.BonusPool;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.battle.PropPool;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.shot.PowerManager;
import com.game.plane.client.screen.game.GameScreen;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.a.a.a.pool.BulletConfig;
import com.a.a.a.pool.EffectBulletPool;
import com.a.a.a.pool.HomingBullet;
import com.game.scene.bullet.Bullet;
import com.game.core.layout.ScreenLayout;
import com.app.game.core.audio.ItemQueue;
import com.game.engine.scene.enemy.EnemyFactory;
import com.game.engine.scene.enemy.EnemyShip;
import com.talvodor.engine.game.number.RollingNumber;
import com.talvodor.engine.game.number.RollingNumberPool;
import com.game.scene.particle.ParticleEmitter;

/**
 * An enemy that descends from the top of the screen and stays in play
 * until it is destroyed.
 *
 */
public class Enemy extends SpriteActor {
	private static final int FALL = 1;
	private static final int ALIVE = 2;
	private static final int DEAD = 3;
	/**
	 * Read in the constructor, so only enemies built while it is true ever get a flame emitter.
	 */
	public static boolean particlesEnabled = false;
	private String name;
	/**
	 * Current phase, one of FALL, ALIVE or DEAD, set only through setIndex() and returned by
	 * getIndex().
	 */
	private int state;
	private EnemyShip model;
	public int level;
	private int particleTimer, aimMode;
	public boolean hit;
	private boolean active;
	private ParticleEmitter flame;
	private RollingNumber scoreEffect;
	ag[] points;
	private ag flameLeft, flameRight;
	float stopY, speed = 0.5f;
	boolean flipX = true, flipY = true;
	ae texture;
	ae[] frames;
	ae frame2;

	public Enemy() {
		super();
		setIndex(0);
		BulletConfig.getInstance();
		scoreEffect = new RollingNumber("explosionScore", 10);
		if (particlesEnabled) {
			flame = new ParticleEmitter("image/particle/flameUp.p"
					, "image/particle", 24, 30);
		}
	}

	private void explode() {
		// Three explosion animations, placed 20 units below, left and right of the enemy.
		AnimationPool.instance.playQueued(getX(), getY() -20, 0, 10);
		AnimationPool.instance.playQueued(getX() -20, getY(), 0, 10);
		AnimationPool.instance.playQueued(getX() +20, getY(), 0, 10);
		scoreEffect.setReversed(false);
		scoreEffect.setAlign(2);
		scoreEffect.setX(getX());
		scoreEffect.setY(getY());
		scoreEffect.setSpacing(-20);
		// The score popup rolls to the model's score, and the same score is added to the game
		// total below.
		scoreEffect.setTarget(model.getScore());
		SequenceAction rollingEffect = com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(
					com.badlogic.gdx.e.a.a.a.c(1.2f, 1.2f, 0.5f),
					com.badlogic.gdx.e.a.a.a.c(1.0f, 0.0f)
				),
				com.badlogic.gdx.e.a.a.a.a(
					0.5f,
					com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(0.0f, 80.0f, 1.0f),
						com.badlogic.gdx.e.a.a.a.c(0.3f, 1.0f)
					)
				)
		);
		scoreEffect.addAction(rollingEffect);
		RollingNumberPool.instance.add(scoreEffect);
		GameScreen.instance.addScore(model.getScore());
		int weaponId = model.rollWeapon();
		// -1 from rollWeapon means no weapon prop is dropped.
		if (weaponId != -1) {
			PropPool.instance.drop(getX(), getY(), weaponId);
		}
		// deactivate the enemy.
		setActive(false);
		// Restores full hit points at once, so the pooled instance is ready for reuse.
		reset();
		ItemQueue.instance.play(GameScreen.sndSmallExplosions[MathUtils.a(4)], 1.0f);
		releaseBullets();
		// check drop of coins.
		if (model.rollCoinDrop()) {
			spawnCoins();
		}
		if (model.rollHpReply()) {
			spawnHpReplies();
		}
		if (particlesEnabled && flame!= null) {
			flame.clear();
		}
	}

	private void spawnHpReplies() {
		final float x = getX(), y = getY();
		float width = getWidth();
		float height = getHeight();
		// Hp replies scatter within half the width and height. Coins use a quarter, so a width of 64
		// gives ±32 against ±16.
		int width1 = (int)width >> 1;
		int height1 = (int)height >> 1;
		int hpReply = model.getHpReply();
		for (int i = 0; i < hpReply; i++) {
			float px = MathUtils.a(-width1, width1) + x;
			float py = MathUtils.a(-height1, height1) + y;
			BonusPool.instance.spawn(px, py, 1, PlayerPlane.instance);
		}
	}

	private void spawnCoins() {
		final float x = getX(), y = getY();
		float width = getWidth();
		float height = getHeight();
		int width1 = (int)width >> 2;
		int height1 = (int)height >> 2;
		int coins = model.getCoins();
		for (int i = 0; i < coins; i++) {
			float px = MathUtils.a(-width1, width1) + x;
			float py = MathUtils.a(-height1, height1) + y;
			BonusPool.instance.spawn(px, py, 0, PlayerPlane.instance);
		}
	}

	private void releaseBullets() {
		// spawn bonuses.
		HomingBullet bullet;
		// Bullets owned by the model; each in flight turns into a bonus that follows the player,
		// instead of staying dangerous after the enemy dies.
		com.badlogic.gdx.utils.a targets = model.getHitTargets();
		int size = targets.b;
		for (int i = 0; i < size; i++) {
			bullet = (HomingBullet) targets.a(i);
			// Z-order 1 marks a bullet still in flight. Each one becomes a following bonus, then
			// every bullet is returned to z-order 0 and hidden.
			if (bullet.getZOrder() == 1) {
				BonusPool.instance.spawnFollowing(bullet
							, 2, PlayerPlane.instance);
			}
			bullet.setZOrder(0);
			bullet.a(false);
		}
	}
	
	private void advanceModel() {
		model.update();
		setPosition(getX(), getY());
	}

	@Override
	public void setState(int damage) {
		// Hit points 10 minus damage 4 leaves 6. Damage 12 leaves -2, which reaches the dead
		// branch.
		int frame = getFrame() -damage;
		hit = true;
		setFrame(frame);
		if (frame <= 0) {
			setIndex(DEAD);
			// Only enemies above level 2 shake the screen when killed.
			if (level > 2) {
				GameScreen.instance.startShake();
			}
		}
	}

	@Override
	public void collidesWith(Bullet bullet) {
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		// Inactive enemies draw nothing; only the model draws, at the actor's position.
		if (isAlive()) {
			float x = getX(), y = getY();
			if (particlesEnabled && flame!= null) {
				flame.draw(batch);
			}
			model.draw(batch, x, y);
		}
	}

	public void loadModel(String type, int level) {
		this.name = type;
		this.level = level;
		// The previous model is passed back into the factory along with the type, the level and
		// this actor.
		model = EnemyFactory.instance.createFormation(type, null, this, level, model);
		setFrameCount(model.getMaxHp());
		// Starts at full hit points; a shift by 0 leaves the count unchanged.
		setFrame(getFrameCount() >> 0);
		com.badlogic.gdx.utils.a shapes = model.getShapes();
		// The model's shapes become the actor's collision vertices, one per shape.
		super.setVertexCount(shapes.b);
		af[] vertices = new af[shapes.b];
		int length = vertices.length;
		for (int i = 0; i < length; i++) {
			vertices[i] = (af)shapes.a(i);
		}
		super.setVertices(vertices);
		setWidth(model.getWidth());
		setHeight(model.getHeight());
		setVisible(false);
		// Bound corners of the model act as the two points where flame particles spawn.
		flameLeft = model.getBoundsMin();
		flameRight = model.getBoundsMax();
	}

	@Override
	public void setIndex(int state) {
		this.state = state;
		switch (state) {
		case FALL:
			setVisible(false);
			break;
		// Death runs explode() first, then releases the model's resources without recursion.
		case DEAD:
			explode();
			setVisible(true);
			model.dispose(false);
			break;
		default:
			break;
		}
	}

	@Override
	public void dispose(boolean recursive) {
		// The flame is cleared in every case, but disposed only on recursive disposal, together
		// with the score popup and the model.
		model.dispose(recursive);
		if (flame != null) {
			flame.clear();
		}
		points = null;
		texture = null;
		frames = null;
		frame2 = null;
		name = null;
		super.dispose(recursive);
		if (recursive) {
			if (flame != null) {
				flame.dispose(recursive);
				flame = null;
			}
			scoreEffect.dispose(recursive);
			scoreEffect = null;
			model = null;
		}
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
	}

	public void setAimMode(int i) {
		aimMode = i;
	}

	/** launch() activates the enemy, explode() deactivates it; only an active one updates and draws */
	public boolean isAlive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** back to full hit points with no hit pending */
	public void reset() {
		hit = false;
		setFrame(getFrameCount());
	}

	/**
	 * Draws through SpriteActor's own drawing, bypassing the model drawing in a().
	 */
	public void renderBase(SpriteBatch batch, float parentAlpha) {
		super.a(batch, parentAlpha);
	}

	public void updateState() {
		if (isAlive()) {
			switch (state) {
			case FALL:
				if (particlesEnabled && flame!= null) {
					// Every time particleTimer runs out, two flame puffs spawn at the bound
					// corners.
					if (--particleTimer <= 0) {
						flame.spawn(getX() +flameLeft.g, getY() +flameLeft.h);
						flame.spawn(getX() +flameRight.g, getY() +flameRight.h);
						particleTimer = (Gdx.b.f() >> 4);
					}
					flame.update();
				}
				// Falls 10 units per update. Starting at 850 with stopY 450, it reaches the alive
				// state after 40 updates.
				float newY = getY() -10;
				setPosition(getX(), newY);
				if (newY <= stopY) {
					setIndex(ALIVE);
					flipX = (MathUtils.a(1) ==0);
					flipY = (MathUtils.a(1) ==0);
					speed = MathUtils.a(0.5f, 1.2f);
				}
				break;
			case ALIVE:
				if (particlesEnabled && flame!= null) {
					if (--particleTimer <= 0) {
						flame.spawn(getX() +flameLeft.g, getY() +flameLeft.h);
						flame.spawn(getX() +flameRight.g, getY() +flameRight.h);
						particleTimer = (Gdx.b.f() >> 4);
					}
					flame.update();
				}
				// Levels 0 to 5 update the model; the model of any other level is not advanced.
				switch (model.getLevel()) {
				case 0:
				case 1:
				case 2:
					advanceModel();
					break;
				case 3:
				case 4:
				case 5:
					advanceModel();
					break;
				}
				// While alive, the enemy is checked against effect bullets, power shots and,
				// below, the player.
				EffectBulletPool.instance.hitPlane(this);
				PowerManager.instance.checkHits(this);
				// Collision with the player is checked only while the player's index is 0.
				if (PlayerPlane.instance.getIndex() ==0) {
					PlayerPlane.instance.collidesWith((Collidable) this);
				}
				break;
			}
		}
	}

	public void launch() {
		// Hit points are refilled before the fall state begins, and the enemy becomes active so
		// that updates and drawing resume.
		reset();
		setIndex(FALL);
		setActive(true);
		// Aim modes 0, 1 and 2 pin the enemy to the left, centre or right lane. Other modes keep
		// the value from z.
		float aimX = MathUtils.a(ScreenLayout.quarterWidth, ScreenLayout.threeQuarterWidth);
		if (aimMode ==0) {
			aimX = ScreenLayout.quarterWidth;
		} else if (aimMode ==2) {
			aimX = ScreenLayout.threeQuarterWidth;
		} else if (aimMode ==1) {
			aimX = ScreenLayout.halfWidth;
		}
		switch (model.getLevel()) {
		case 0:
		case 1:
		case 2:
			setPosition(aimX, ScreenLayout.designHeight +getHeight());
			// The enemies' play area is the upper half. Levels 0–2 stop up to a quarter of its
			// height above its base, and levels 3–5 stop at half: with 800 that is 400 to 500, or
			// 600. Other levels keep their previous position and stopY.
			stopY = ScreenLayout.halfHeight +MathUtils.a(0, ScreenLayout.halfHeight >> 2);
			break;
		case 3:
		case 4:
		case 5:
			setPosition(aimX, ScreenLayout.designHeight +getHeight());
			stopY = ScreenLayout.halfHeight +(ScreenLayout.halfHeight >> 1);
			break;
		}
	}

	@Override
	public int getIndex() {
		return state;
	}
}
