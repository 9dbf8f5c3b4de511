/*
 * Builds and fires one bullet volley pattern, placed relative to a host actor and configured from
 * a data node. setup() must run before shoot(), because it creates the bullet group and the
 * direction vector and reads the position and the path id. A path id of -1 or more gives
 * per-bullet angles and speed steps from BulletConfig. A lower id hands firing to a ShootPattern.
 * shoot() marks the emitter finished once its shots are spent; isRestartDue() then counts down
 * until the owner calls rearm().
 */
package com.game.plane.client.bosses;

import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.av;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.screen.game.GameScreen;
import com.a.a.scene.actor.SpriteActor;
import com.a.a.a.pool.BulletBase;
import com.a.a.a.pool.BulletConfig;
import com.a.a.a.pool.BulletPattern;
import com.a.a.a.pool.HomingBullet;
import com.a.a.a.pool.PlaneBulletPool;
import com.talvodor.engine.game.shoot.ShootPattern;

/**
 * Fires a configured bullet pattern from its host actor.
 *
 */
public class BulletEmitter extends BulletBase {
	/**
	 * Bullets fired by this emitter; created or reloaded in setup() and handed to PlaneBulletPool
	 * through releaseBullets().
	 */
	private BulletPattern bulletGroup;
	private int countdown;
	/**
	 * Copied into countdown by setup() and rearm(), so every pause after a finished run starts
	 * from the same length.
	 */
	private int startCountdown;
	private int pathId;
	private ShootPattern shootPattern;
	private ag direction;
	private SpriteActor world;
	private av data;
	private boolean finished;
	/**
	 * Per-step x and y movement arrays that are built and then handed to a bullet as its texCoords
	 * and texCoordsBackup.
	 */
	private float[] offsetX, offsetY;
	/**
	 * Angle per bullet slot, aligned with the bullet group's order; -1 marks a bullet aimed at
	 * fire time.
	 */
	private float[] angles;
	private int bulletCount, shotCount;
	private ag aimVector = new ag();
	ag stepVector = new ag();

	public BulletEmitter(SpriteActor world, av data) {
		super();
		this.world = world;
		this.data = data;
	}

	@Override
	public void selectLevel(int id) {
	}

	@Override
	public void dispose(boolean recursive) {
		// Non-recursive disposal keeps the bulletGroup object, so a later setup() reloads it
		// through load() instead of allocating a new pattern.
		if (bulletGroup != null) {
			PlaneBulletPool.instance.recyclePattern(bulletGroup);
			bulletGroup.dispose(recursive);
		}
		shootPattern = null;
		if (recursive) {
			bulletGroup = null;
		}
		super.dispose(recursive);
	}

	@Override
	public void shoot(boolean active) {
		if (!finished) {
			if (this.shootPattern!= null) {
				// Origin is the emitter's offset from the host's corner, with y counted down from
				// the host's top. A host at y 100 and height 40 with an emitter y of 10 gives 100
				// - 20 + 40 - 10 = 110.
				float xOrigin = world.getX() -world.getHalfWidth() + getX();
				float yOrigin = world.getY() -world.getHalfHeight() + world.getHeight() -getY();
				com.badlogic.gdx.utils.Array collection = bulletGroup.getBullets();
				shootPattern.fire(collection, xOrigin, yOrigin);
				// Reset before flagging finished so the same ShootPattern can fire again after
				// rearm().
				if (shootPattern.isFinished()) {
					shootPattern.reset();
					finished = true;
				}
			} else if (active || --delay < 0) {
				delay = getShootDelay();
				float xOrigin = world.getX() -world.getHalfWidth() + getX();
				float yOrigin = world.getY() -world.getHalfHeight() + world.getHeight() -getY();
				com.badlogic.gdx.utils.a collection = bulletGroup.getBullets();
				HomingBullet bullet;
				int count = 0, size = collection.b;
				for (int i = 0; i < size; i++) {
					bullet = (HomingBullet)collection.a(i);
					// Only idle slots (z-order 0) are launched; setting 1 marks the bullet in
					// flight until it leaves the view or is released.
					if (bullet.getZOrder() == 0) {
						bullet.setZOrder(1);
						bullet.setPosition(xOrigin, yOrigin);
						bullet.setRotation(0);
						PlaneBulletPool.instance.addToInUse(bullet);
						// Aimed bullets get their step arrays rebuilt on every launch, because the
						// target position changes between volleys.
						if (angles[i] == -1) {
							if (PlayerPlane.instance.getVisible()) {
								// aim at the bottom region.
								aimVector.a(0, 0 -bullet.getHeight() -yOrigin);
							} else {
								aimVector.a(PlayerPlane.instance.getX() -xOrigin
										, PlayerPlane.instance.getY() -yOrigin);
							}
							float angle = aimVector.b();
							if (bullet.getSpeed() != -1) {
								bullet.setSpeed(angle -90);
							}
							float span0 = BulletConfig.instance.getBeginSpeed(pathId);
							float span = BulletConfig.instance.getEndSpeed(pathId);
							float dSpeed = BulletConfig.instance.getIncrementalSpeed(pathId);
							bullet.setOriginZ(dSpeed);
							offsetX = null;
							offsetY = null;
							if (span0 == span) {
								direction.a(angle);
								offsetX = new float[1];
								offsetX[0] = direction.g;
								offsetY = new float[1];
								offsetY[0] = direction.h;
							} else {
								// Step count is |begin - end| / increment, truncated, and at least 1.
								// Begin 2, end 8 and increment 1.5 give 4 offsets.
								int span1 = Math.max(1, (int) Math.abs((span0 -span) / dSpeed));
								offsetX = new float[span1];
								offsetY = new float[span1];
								// Each step takes the current speed and then adds the increment,
								// so begin 2 with increment 1.5 gives speeds 2, 3.5, 5 and 6.5.
								for (int j = 0; j < span1; j++) {
									stepVector.a(0, span0);
									stepVector.a(angle);
									offsetX[j] = stepVector.g;
									offsetY[j] = stepVector.h;
									span0 += dSpeed;
								}
							}
							bullet.setTexCoords(offsetX);
							bullet.setTexCoordsBackup(offsetY);
						}
						// Shots are counted across calls until bulletCount is reached. Only
						// rearm() clears the count.
						if (++shotCount == bulletCount) {
							finished = true;
						}
						// angleOffset holds the number of configured angles, which caps one
						// volley; three angles launch at most three idle bullets per call.
						if (++count == angleOffset) {
							break;
						}
					}
				}
			}
		}
	}

	public void setup() {
		// Reads the position, the path id and the bullet array from the data node, then prepares
		// one of the two firing modes.
		av bullets = data.d("bulletArray");
		setX(data.d().g("x"));
		setY(data.d().g("y"));
		pathId = data.g("bulletPathID");
		if (direction == null) {
			direction = new ag(-1, -1);
		}
		startCountdown = BulletConfig.instance.getNextDelay(pathId);
		countdown = startCountdown;
		if (pathId >= -1) {
			if (bulletGroup == null) {
				bulletGroup = new BulletPattern(bullets, -1, true);
			} else {
				bulletGroup.load(bullets, -1, true);
			}
			bulletCount = bulletGroup.getCount();
			float[] angles = BulletConfig.instance.getAngles(pathId);
			HomingBullet bullet;
			float span0 = BulletConfig.instance.getBeginSpeed(pathId);
			float span1 = BulletConfig.instance.getEndSpeed(pathId);
			float dSpeed = BulletConfig.instance.getIncrementalSpeed(pathId);
			int delay = BulletConfig.instance.getShootDelay(pathId);
			int arraySize = angles.length;
			setShootDelay(delay);
			// Speeds rise by 0.5 for every two waves: wave 5 gives extra 2, so begin and end
			// speeds each grow by 1.0.
			int extra = (GameScreen.instance.waveNumber >> 1);
			float hspan = span0 +extra * 0.5f;
			float dspan = span1 +extra * 0.5f;
			com.badlogic.gdx.utils.a collection = bulletGroup.getBullets();
			int size = collection.b;
			int j = 0;
			this.angles = new float[size];
			float angle;
			// Angles repeat when there are more bullets than angles: five bullets over two angles
			// get a0, a1, a0, a1, a0.
			for (int i = 0; i < size; i++) {
				bullet = (HomingBullet)collection.a(i);
				angle = angles[j];
				this.angles[i] = angle;
				if (angle != -1) {
					bullet.setAngles(angle, hspan, dspan, dSpeed);
					if (bullet.getSpeed() != -1) {
						bullet.setSpeed(angle -90);
					}
				} else {
					// Aimed bullets start with a single step of speed hspan at 270 degrees;
					// shoot() replaces it with the aimed path when they fire.
					direction.a(0, hspan);
					direction.a(270);
					offsetX = new float[1];
					offsetX[0] = direction.g;
					offsetY = new float[1];
					offsetY[0] = direction.h;
					bullet.setTexCoords(offsetX);
					bullet.setTexCoordsBackup(offsetY);
				}
				j++;
				if (j == arraySize) {
					j = 0;
				}
			}
			releaseBullets();
			angleOffset = BulletConfig.instance.getAngles(pathId).length;
			// Starts the reload at the full delay, so the first volley waits out one whole delay
			// unless shoot() is called with active true.
			this.delay = getShootDelay();
		} else {
			shootPattern = new ShootPattern(pathId);
			if (bulletGroup == null) {
				// In ShootPattern mode the group is sized by the pattern's total shot count.
				bulletGroup = new BulletPattern(bullets, shootPattern.getTotalShots(), true);
			} else {
				bulletGroup.load(bullets, shootPattern.getTotalShots(), true);
			}
			bulletCount = bulletGroup.getCount();
			releaseBullets();
		}
	}

	public void releaseBullets() {
		PlaneBulletPool.instance.activatePattern(bulletGroup);
	}

	@Override
	public void rearm() {
		// Clearing shotCount and finished reopens shoot(); countdown goes back to its start for
		// the next pause.
		shotCount = 0;
		finished = false;
		delay = getShootDelay();
		countdown = startCountdown;
	}

	@Override
	public boolean isRestartDue() {
		// Short-circuit: the countdown only moves once finished is set. With startCountdown 30,
		// the 30th call after finishing returns true.
		return finished && --countdown <= 0;
	}

	@Override
	public boolean hasFired() {
		return false;
	}

	@Override
	public boolean isPatternFinished() {
		return bulletGroup.isFinished();
	}

	public BulletPattern getBulletGroup() {
		return bulletGroup;
	}
}
