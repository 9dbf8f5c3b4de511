/*
 * Runs one boss built from its own config node. The constructor reads the sprite, hit points,
 * flame anchors, collision rectangles and shooters, and splits the shooters into a body sequence
 * and a wing sequence. update() acts only while getVisible() is false and branches on state. State
 * 1 steps the boss until its stop height and then switches to 2. State 2 sways it, emits
 * particles, advances both sequences and checks hits. setState subtracts damage from the frame,
 * which holds the hit points; at zero or below it enters state 3, whose setIndex path runs
 * onDeath. reset() must run before each reuse.
 */
package com.game.plane.client.bosses;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.game.scene.bullet.Bullet;
import com.game.core.layout.ScreenLayout;
import com.game.scene.particle.ParticleEmitter;
import com.a.a.a.pool.BulletConfig;
import com.a.a.a.pool.EffectBulletPool;
import com.a.a.a.pool.HomingBullet;
import com.app.game.core.audio.ItemQueue;
import com.talvodor.engine.game.number.RollingNumber;
import com.talvodor.engine.game.number.RollingNumberPool;
import com.game.util.GameUtils;
import com.game.plane.client.battle.BonusPool;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.battle.PropPool;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.shot.PowerManager;

public class Boss extends SpriteActor {
	/**
	 * Reused by every boss: collectShooterBullets clears and refills it, so a returned list is
	 * only valid until the next call from any boss.
	 */
	private static com.badlogic.gdx.utils.a sharedList;
	/**
	 * Drop settings shared by all bosses and filled by the first init: [0] coin count, [1] coin
	 * chance, [2] hp reply total, [3] its chance, [4] to [9] prop chances read by rollMakeUp.
	 */
	private static int[] bossStats;
	public static boolean particlesEnabled = false;//粒子效果
	/**
	 * Hit point thresholds set in init; in state 2 each one the frame falls below adds another
	 * fire spawn point.
	 */
	private int hpThreeFifths;
	private int hpFourFifths;
	/**
	 * Set to 0.3 when the boss reaches its stop height; moveSway adds or subtracts it from x each
	 * tick.
	 */
	private float horizontalSpeed;
	private float verticalAmplitude;
	private boolean movingUp;
	private boolean movingLeft;
	private boolean swaying;
	private float centerX;
	private float targetY;
	/**
	 * Ticks left to hold still after turning at either end of the sway; moveSway sets it to 25 on
	 * each turn.
	 */
	private int pauseTimer;
	/**
	 * Value read once in init. Flames repeat every frameRate >> 4 ticks and fire every frameRate
	 * >> 3, so 60 gives 3 and 7.
	 */
	int frameRate;
	private int state; // 1 entering, 2 fighting, 3 destroyed
	private int score;
	/**
	 * Every BulletEmitter of every shooter, flattened; updateShooters, reset and
	 * collectShooterBullets walk it.
	 */
	private com.badlogic.gdx.utils.a shooterList;
	private RollingNumber scorePopup;
	private ag[] flamePoints;
	/**
	 * Body and wing shooters run as two independent sequences, each advanced once per state 2
	 * tick; init adds exactly one group to each.
	 */
	private ShooterGroupSequence bodyGroups = new ShooterGroupSequence(), wingGroups = new ShooterGroupSequence();
	private ParticleEmitter flameEmitter;
	private int flameCountdown;
	private ParticleEmitter fireEmitter;
	private int fireCountdown;
	private int hpFifth;
	private int hpTwoFifths;
	/**
	 * This boss's node; init reads url, hp, score, flames, collideRegions and shooters from it.
	 */
	av config;

	public Boss(av config) {
		this.config = config;
		init();
	}

	private void init() {
		// The emitters exist only if particlesEnabled is true at construction; draw, update and
		// dispose each test them for null.
		if (particlesEnabled) {
			flameEmitter = new ParticleEmitter("image/particle/flameUp.p", "image/particle", 64, 80);
			fireEmitter = new ParticleEmitter("image/particle/fire.p", "image/particle", 32, 40);
		}
		// Read only by the first boss constructed; later bosses reuse these values.
		if (bossStats == null) {
			bossStats = new int[10];
			av config = ResourceManager.instance.getXml("makeUpType");
			config = config.d("level_boss");
			bossStats[0] = config.g("coins");
			bossStats[1] = config.g("coinProb");
			bossStats[2] = config.g("hpReply");
			bossStats[3] = config.g("hpReplyProb");
			bossStats[4] = config.g("hpValue");
			bossStats[5] = config.g("energyValue");
			bossStats[6] = config.g("addMainWeapon");
			bossStats[7] = config.g("upgradeMainWeapon");
			bossStats[8] = config.g("addAssitantWeapon");
			bossStats[9] = config.g("shield");
		}
		BulletConfig.getInstance();
		String url = config.f("url");
		super.setRegionAndSize((TextureRegionResource) ResourceManager.instance
				.getResource(url), true);
		int hp = config.g("hp");
		score = config.g("score");
		// hp becomes both the frame count and the current frame, so the current frame is the
		// remaining hit points.
		super.setFrameCount(hp);
		super.setFrame(getFrameCount());
		// Example: hp 500 gives 100, 200, 300 and 400, the shifts doubling. Integer division drops
		// the remainder, so hp 503 gives the same thresholds.
		hpFifth = getFrameCount() / 5;
		hpTwoFifths = hpFifth << 1;
		hpThreeFifths = hpTwoFifths + hpFifth;
		hpFourFifths = hpTwoFifths << 1;
		av config0 = config.d("flames");
		int count = config0.b();
		flamePoints = new ag[count];
		av c;
		for (int k = 0; k < count; ++k) {
			c = config0.a(k);
			flamePoints[k] = GameUtils.readVector(c);
			// Flame points are rebased onto the base point, with y mirrored as m() - getBaseY() -
			// h.
			flamePoints[k].g = 0 - this.getBaseX() + flamePoints[k].g;
			flamePoints[k].h = 0 - this.getBaseY() + this.m()
					- flamePoints[k].h;
		}
		config0 = config.d("collideRegions");
		count = config0.b();
		this.setVertexCount(count);
		af[] array = new af[count];
		af rect;
		for (int k = 0; k < count; ++k) {
			c = config0.a(k);
			array[k] = GameUtils.readRect(c);
			rect = array[k];
			// Applies the same rebasing to the collision rectangles, and also subtracts rect.d()
			// from the mirrored y.
			rect.a(0 - this.getBaseX() + rect.a());
			rect.b(0 - this.getBaseY() + this.m() - rect.b()
					- rect.d());
		}
		super.setVertices(array);
		BulletEmitterGroup emitterGroup;
		if (shooterList == null) {
			shooterList = new com.badlogic.gdx.utils.a();
		}
		config0 = config.d("shooters");
		count = config0.b();
		ShooterGroup bodyGroup = new ShooterGroup();
		ShooterGroup wingGroup = new ShooterGroup();
		for (int k = 0; k < count; ++k) {
			c = config0.a(k);
			emitterGroup = new BulletEmitterGroup(this, c);
			String s = c.f("type");
			// Shooters of any other type still add their emitters to shooterList, so they are set
			// up, reset and scanned for bullets, but no sequence ever ticks or rearms them.
			if (s.equals("bodyLeft") || s.equals("bodyRight")) {
				bodyGroup.addShooter(emitterGroup);
			} else if (s.equals("wingLeft") || s.equals("wingRight")) {
				wingGroup.addShooter(emitterGroup);
			}
			shooterList.a(emitterGroup.getEmitters());
		}
		this.bodyGroups.addGroup(bodyGroup);
		this.wingGroups.addGroup(wingGroup);
		scorePopup = new RollingNumber("explosionScore", 10);
		frameRate = Gdx.b.f();
	}

	/**
	 * x decreases while movingLeft. x travels ±30 around centerX at horizontalSpeed; at
	 * 0.3 the 60-unit pass takes 200 updates, then pauses 25. y shifts by +verticalAmplitude until
	 * x crosses centerX, then by -verticalAmplitude.
	 */
	private void moveSway() {
		float x, y;
		x = j();
		y = k();
		if (swaying) {
			// During a pause the method returns before c(), so the position is not set. Between
			// pauses the decrement drives the timer below zero, which still passes the test.
			if (--pauseTimer > 0)
				return;
			if (movingLeft) {
				x -= horizontalSpeed;
				if (movingUp) {
					y += verticalAmplitude;
				} else {
					y -= verticalAmplitude;
				}
				// Each turn resets movingUp, so every pass first increases y and then decreases it
				// from centerX onward.
				if (x <= centerX - 30) {
					movingLeft = false;
					pauseTimer = 25;
					movingUp = true;
				} else if (movingUp && x <= centerX) {
					movingUp = false;
				}
			} else {
				x += horizontalSpeed;
				if (movingUp) {
					y += verticalAmplitude;
				} else {
					y -= verticalAmplitude;
				}
				if (x >= centerX + 30) {
					movingLeft = true;
					pauseTimer = 25;
					movingUp = true;
				} else if (movingUp && x >= centerX) {
					movingUp = false;
				}
			}
		}
		c(x, y);
	}

	private void updateGroups() {
		bodyGroups.update();
		wingGroups.update();
	}

	private void onDeath() {

		// Seven explosion animations at offsets of 20 and 50 from the point (j(), k()).
		AnimationPool.instance.playQueued(j(), k() - 20.0f, 0, 10);
		AnimationPool.instance.playQueued(j() - 20.0f, k(),
				0, 10);
		AnimationPool.instance.playQueued(j() + 20.0f, k(),
				0, 10);
		AnimationPool.instance.playQueued(j(), k() + 50.0f, 0, 10);
		AnimationPool.instance.playQueued(j() - 50.0f, k(), 0, 10);
		AnimationPool.instance.playQueued(j() + 50.0f, k(), 0, 10);
		AnimationPool.instance.playQueued(j() + 50.0f, k() - 50.0f, 0, 10);

		// The same scorePopup object is reconfigured and handed to RollingNumberPool on each
		// death.
		scorePopup.setReversed(false);
		scorePopup.setAlign(2);
		scorePopup.setX(j());
		scorePopup.setY(k());
		scorePopup.setSpacing(-20);
		scorePopup.setTarget(score);
		SequenceAction action = com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.2f, 1.2f, 0.5f),
						com.badlogic.gdx.e.a.a.a.c(1.0f, 0.0f)),
				com.badlogic.gdx.e.a.a.a.a(0.5f, com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.c(1, 1, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(0, 80, 1),
						com.badlogic.gdx.e.a.a.a.c(0.3f, 1))));
		scorePopup.a(action);
		RollingNumberPool.instance.add(scorePopup);

		GameScreen.instance.addScore(score);

		if (particlesEnabled) {
			if (flameEmitter != null) {
				flameEmitter.clear();
			}
			if (fireEmitter != null) {
				fireEmitter.clear();
			}
		}
		int type;
		// Returns -1 when no prop drops; otherwise it returns the rolled prop type.
		type = rollMakeUp();
		if (type != -1) {
			PropPool.instance.drop(j(), k(), type);
		}
		a(false);
		ItemQueue.instance.play(
				GameScreen.sndSmallExplosions[MathUtils.a(4)], 1.0f);
		// collectShooterBullets keeps only bullets with getZOrder() == 1, so every bullet released
		// here becomes a type 2 bonus before being disabled.
		releaseBullets();
		// Coins and hp replies roll independently, so one death can drop both, either or neither.
		if (rollCoins()) {
			spawnCoins();
		}
		if (rollHpReply()) {
			spawnHpReplies();
		}
	}

	private void releaseBullets() {
		com.badlogic.gdx.utils.a bullets = collectShooterBullets();
		int k = 0, count = bullets.b;
		HomingBullet bullet;
		while (k < count) {
			bullet = (HomingBullet) bullets.a(k);
			if (bullet.getZOrder() == 1) {
				BonusPool.instance.spawnFollowing(bullet,
						2, PlayerPlane.instance);
			}
			// Z order 0 means later calls to collectShooterBullets skip this bullet.
			bullet.setZOrder(0);
			bullet.a(false);
			++k;
		}
	}

	private void spawnHpReplies() {
		float x, y;
		int w, h, count;
		x = j();
		y = k();
		w = (int) l();
		h = (int) m();
		// Example: l() 200 and m() 100 give w 100 and h 50 as the bounds passed to MathUtils.a.
		w >>= 1;
		h >>= 1;
		count = getHpReplyAmount();
		for (int k = 0; k < count; ++k) {
			float spawnX = MathUtils.a(-w, w) + x;
			float spawnY = MathUtils.a(-h, h) + y;
			BonusPool.instance.spawn(spawnX, spawnY, 1,
					PlayerPlane.instance);
		}
	}

	private void spawnCoins() {
		float x, y;
		int w, h, count;
		x = j();
		y = k();
		w = (int) l();
		h = (int) m();
		// Coins use quarters instead: the same 200 and 100 give bounds of 50 and 25.
		w >>= 2;
		h >>= 2;
		// The count comes straight from bossStats[0]; a count of 0 spawns nothing even when
		// rollCoins succeeds.
		count = bossStats[0];
		for (int k = 0; k < count; ++k) {
			float spawnX = MathUtils.a(-w, w) + x;
			float spawnY = MathUtils.a(-h, h) + y;
			BonusPool.instance.spawn(spawnX, spawnY, 0,
					PlayerPlane.instance);
		}
	}

	public int getCoinProb() {
		return bossStats[1];
	}

	public boolean rollHpReply() {
		// Compares a percentage against a fresh roll, so a larger bossStats[3] drops replies more
		// often.
		return bossStats[3] > MathUtils.a(0, 100);
	}

	public int getHpReplyAmount() {
		int value = BonusPool.instance.getValue(1);
		// Total hp to restore divided by the value of one type 1 bonus; 300 and 100 give 3
		// bonuses, and any remainder is dropped.
		return bossStats[2] / value;
	}

	public int rollMakeUp() {
		int id;
		// The type is chosen first and only that type's chance is tested, so a miss returns -1
		// rather than trying another type.
		id = MathUtils.a(0, 5);
		// The item chances sit at 4 to 9, in prop type order. SaveData.boughtItems[0] == 1 raises the
		// threshold by 20.
		return ((SaveData.boughtItems[0] == 1 ? 20 : 0) + bossStats[id + 4]) >= MathUtils
				.a(1, 100) ? id : -1;
	}

	public com.badlogic.gdx.utils.a collectShooterBullets() {
		// Callers get the shared list back and must finish with it before the next call.
		if (sharedList == null) {
			sharedList = new com.badlogic.gdx.utils.a();
		} else {
			sharedList.c();
		}
		com.badlogic.gdx.utils.a list = sharedList, bullets;
		HomingBullet bullet;
		int i = 0, k, shooterCount = this.shooterList.b, itemCount;
		while (i < shooterCount) {
			bullets = ((BulletEmitter) this.shooterList.a(i))
					.getBulletGroup().getBullets();
			k = 0;
			itemCount = bullets.b;
			while (k < itemCount) {
				bullet = (HomingBullet) bullets.a(k);
				if (bullet.getZOrder() == 1) {
					list.a(bullet);
				}
				++k;
			}
			++i;
		}
		return list;
	}

	public void reset() {
		// setIndex(1) returns the boss to the entering state before full hp is restored.
		this.setIndex(1);
		this.a(true);
		setFrame(getFrameCount());
		// restart only resets a sequence's group index; the loops below call rewind on every
		// shooter of every group.
		bodyGroups.restart();
		ShooterGroup group;
		BulletEmitterGroup emitter;
		int k0, k1, count0, count1;
		for (k0 = 0, count0 = bodyGroups.groups.b; k0 < count0; ++k0) {
			group = (ShooterGroup) bodyGroups.groups.a(k0);
			for (k1 = 0, count1 = group.shooters.b; k1 < count1; ++k1) {
				emitter = (BulletEmitterGroup) group.shooters.a(k1);
				emitter.rewind();
			}
		}
		wingGroups.restart();
		for (k0 = 0, count0 = wingGroups.groups.b; k0 < count0; ++k0) {
			group = (ShooterGroup) wingGroups.groups.a(k0);
			for (k1 = 0, count1 = group.shooters.b; k1 < count1; ++k1) {
				emitter = (BulletEmitterGroup) group.shooters.a(k1);
				emitter.rewind();
			}
		}
		BulletEmitter bulletEmitter;
		// All emitters start disabled; spawnBoss calls updateShooters right after reset, which
		// runs setup on each one.
		for (k0 = 0, count0 = this.shooterList.b; k0 < count0; ++k0) {
			bulletEmitter = (BulletEmitter) this.shooterList.a(k0);
			bulletEmitter.setEnabled(false);
		}
	}

	@Override
	public void setState(int damage) {
		// Damage can overshoot. With frame 30 and damage 50 the frame becomes -20, which still
		// reaches the state 3 branch.
		int frame = getFrame() - damage;
		this.setFrame(frame);
		if (frame <= 0) {
			this.setIndex(3);
			GameScreen.instance.startShake();
		}
	}

	@Override
	public void collidesWith(Bullet bullet) {
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		// Flames are drawn before the sprite and fire after it, so fire appears on top.
		if (flameEmitter != null) {
			flameEmitter.draw(batch);
		}
		super.a(batch, parentAlpha);
		if (fireEmitter != null) {
			fireEmitter.draw(batch);
		}
	}

	@Override
	public void setIndex(int state) {
		this.state = state;
		switch (state) {
		// Entering state 3 runs the whole death sequence at once and then calls setVisible(true),
		// after which update does nothing. Entering state 2 only records the value.
		case 3:
			onDeath();
			this.setVisible(true);
			break;
		case 1:
			this.setVisible(false);
			break;
		}
	}

	@Override
	public void dispose(boolean completely) {
		super.dispose(completely);
		if (flameEmitter != null) {
			flameEmitter.clear();
		}
		if (fireEmitter != null) {
			fireEmitter.clear();
		}
	}

	public void updateShooters() {
		BulletEmitter bulletEmitter;
		int i = 0, count = this.shooterList.b;
		while (i < count) {
			bulletEmitter = (BulletEmitter) this.shooterList.a(i);
			bulletEmitter.setup();
			++i;
		}
	}

	public void update() {
		int frame, k, kCount;
		float y;
		// Runs only while getVisible() returns false: setIndex(1) arranges that and setIndex(3)
		// ends it.
		if (!this.getVisible()) {
			switch (state) {
			default:
				break;
			case 1:
				if (flameEmitter != null) {
					if (--flameCountdown <= 0) {

						for (int kk = 0, length = flamePoints.length; kk < length; ++kk) {
							flameEmitter.spawn(j() + flamePoints[kk].g,
									k() + flamePoints[kk].h);
						}
						flameCountdown = frameRate >> 4;
					}
					flameEmitter.update();
				}
				y = k() - 10.0f;
				// The stop test and targetY use the same value, designHeight - getHalfHeight() -
				// 40, so the boss snaps there rather than passing it. For example, 800 and 100
				// give 660.
				if (y <= ScreenLayout.designHeight - this.getHalfHeight() - 30
						- 10) {
					setIndex(2);
					// The sway starts leftward, with centerX fixed at the x where the boss
					// arrived.
					movingUp = false;
					movingLeft = true;
					swaying = true;
					centerX = j();
					targetY = ScreenLayout.designHeight - this.getHalfHeight()
							- 40;
					verticalAmplitude = 0.3f;
					horizontalSpeed = 0.3f;
					c(j(), targetY);
				} else {
					c(j(), y);
				}
				break;
			case 2:
				if (flameEmitter != null) {
					if (--flameCountdown <= 0) {

						for (k = 0, kCount = flamePoints.length; k < kCount; ++k) {
							flameEmitter.spawn(j() + flamePoints[k].g,
									k() + flamePoints[k].h);
						}
						flameCountdown = frameRate >> 4;
					}
					flameEmitter.update();
				}
				if (fireEmitter != null) {
					if (--fireCountdown <= 0) {

						frame = this.getFrame();
						// Fire points build up as hp falls: one below 4/5, two below 3/5, three
						// below 2/5 and four below 1/5.
						if (frame < hpFourFifths) {
							fireEmitter.spawn(j() - 100.0f, k());
						}
						if (frame < hpThreeFifths) {
							fireEmitter.spawn(j() + 100.0f, k());
						}
						if (frame < hpTwoFifths) {
							fireEmitter.spawn(j() - 50.0f,
									k() - 50.0f);
						}
						if (frame < hpFifth) {
							fireEmitter.spawn(j() + 50.0f,
									k() - 50.0f);
						}
						fireCountdown = frameRate >> 3;
					}
					fireEmitter.update();
				}
				moveSway();
				updateGroups();

				// Bullet and power hits against the boss are requested here, in state 2 only.
				EffectBulletPool.instance.hitPlane(this);
				PowerManager.instance.checkHits(this);

				// Player collision is tested only while the player's getIndex() is 0.
				if (PlayerPlane.instance.getIndex() == 0) {
					PlayerPlane.instance.collidesWith((Collidable) this);
				}
				break;
			}
		}
	}

	@Override
	public int getIndex() {
		return this.state;
	}

	/** state 3: destroyed */
	public boolean isDead() {
		return state == 3;
	}

	/** Takes the boss off the BossManager group; spawnBoss adds it again. */
	public void release() {
		a();
	}

	public boolean rollCoins() {
		// The same percentage roll as rollHpReply, with the chance taken from getCoinProb().
		return getCoinProb() > MathUtils.a(0, 100);
	}
}
