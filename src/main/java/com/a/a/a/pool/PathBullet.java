/*
 * Enemy bullet emitter set up from the config node that matches the owning enemy's level. For path
 * ids of -1 or more, each pattern bullet gets an angle from BulletConfig, taken cyclically, and
 * shoot launches up to angleOffset free bullets per delay tick, aiming the -1 angles at the
 * player. Lower ids hand the whole group to a ShootPattern on each call. After the last shot,
 * finished blocks shooting; isRestartDue counts shootInterval calls down, and rearm resets the
 * counters. Bullets are registered with PlaneBulletPool.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.game.engine.scene.enemy.EnemyFactory;
import com.game.core.play.plane.part.BaseActor;
import com.talvodor.engine.game.shoot.ShootPattern;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.screen.game.GameScreen;

public class PathBullet extends BulletBase {

    private BaseActor owner;
    private ShootPattern pathMover;
    private int bulletCount;
    private BulletPattern bulletGroup;
    private int bulletPathId;
    private float[] velocityX;
    private float[] velocityY;
    private Vector2 aimVector;
    /**
     * Counts bullets launched across ticks; reaching bulletCount sets finished.
     */
    private int shotIndex;
    private boolean finished;
    /**
     * The number of isRestartDue calls to wait after finishing, taken from
     * BulletConfig.getNextDelay.
     */
    private int shootInterval;
    private int remainingDelay;

    /**
     * Each bullet's configured angle by index; -1 marks a bullet aimed at the player when it is
     * launched.
     */
    private float[] angles;
    private Vector2 tmpVector = new Vector2();

    public PathBullet(BaseActor owner, PathBullet original) {
        resetFrom(owner, original);
    }

    public PathBullet(BaseActor owner, av node) {
        init(owner, node);
    }

    private void loadConfig(av node) {
        // The owner's stage must be an Enemy; its level indexes EnemyFactory.levelNames to pick
        // the node.
        av bullets = node.d(EnemyFactory.levelNames[((Enemy) owner.getStage()).level]);
        av bulletArray = bullets.d("bulletArray");
        // The "x" and "y" values are kept as spawn
        // offsets from the owner.
        setSpawnOffsetX(node.g("x"));
        setSpawnOffsetY(node.g("y"));

        bulletPathId = bullets.g("bulletPathID");
        // aimVector is created only once and is reused when the config is loaded again.
        if (aimVector == null) {
            aimVector = new Vector2(-1, -1);
        }

        shootInterval = BulletConfig.instance.getNextDelay(bulletPathId);
        remainingDelay = shootInterval;
        // Ids of -1 or more use angle lists; lower ids fall through to ShootPattern.
        if (bulletPathId >= -1) {
            if (bulletGroup == null) {
                bulletGroup = new BulletPattern(bulletArray, -1, true);
            } else {
                bulletGroup.load(bulletArray, -1, true);
            }
            bulletCount = bulletGroup.getCount();
            setShootDelay(node.g("shootDelay"));
            float[] degrees = BulletConfig.instance.getAngles(bulletPathId);
            float initialSpeed = BulletConfig.instance.getBeginSpeed(bulletPathId);
            float maxSpeed = BulletConfig.instance.getEndSpeed(bulletPathId);
            float increase = BulletConfig.instance.getIncrementalSpeed(bulletPathId);

            int index = 0;
            int rotations = degrees.length;
            // Speeds rise 0.5 for every two waves; wave 5 gives 5 >> 1 = 2, which adds 1.0.
            initialSpeed = initialSpeed + (GameScreen.instance.waveNumber >> 1) * 0.5f;
            maxSpeed = maxSpeed + (GameScreen.instance.waveNumber >> 1) * 0.5f;
            Array uses = bulletGroup.getBullets();
            HomingBullet bullet;
            float velocityDegrees;
            int i, n;
            this.angles = new float[uses.b];
            // Angles repeat over the bullets; 3 angles and 5 bullets give a, b, c, a, b.
            for (i = 0, n = uses.b; i < n; i++) {
                bullet = (HomingBullet) uses.a(i);
                velocityDegrees = degrees[index];
                this.angles[i] = velocityDegrees;
                if (velocityDegrees != -1) {
                    bullet.setAngles(velocityDegrees, initialSpeed, maxSpeed, increase);
                    if (bullet.getSpeed() != -1) {
                        bullet.setSpeed(velocityDegrees - 90f);
                    }
                } else {
                    // These bullets get initial velocity arrays built from maxSpeed and 270; shoot
                    // replaces them with player-aimed arrays when it launches the bullet.
                    aimVector.a(0, maxSpeed);
                    aimVector.a(270f);
                    velocityX = new float[]
                            {
                                aimVector.g
                            };
                    velocityY = new float[]
                            {
                                aimVector.h
                            };
                    bullet.setTexCoords(velocityX);
                    bullet.setTexCoordsBackup(velocityY);
                }
                index++;
                if (index == rotations) {
                    index = 0;
                }
            }

            registerBullets();
            // The number of angles in the path is the most bullets launched per tick.
            angleOffset = BulletConfig.instance.getAngles(bulletPathId).length;

            delay = getShootDelay();
            return;
        }
        // Sizes the pattern from getTotalShots; this branch does not read shootDelay.
        pathMover = new ShootPattern(bulletPathId);
        if (bulletGroup == null) {
            bulletGroup = new BulletPattern(bulletArray, pathMover.getTotalShots(), true);
        } else {
            bulletGroup.load(bulletArray, pathMover.getTotalShots(), true);
        }
        bulletCount = bulletGroup.getCount();
        registerBullets();
    }

    public void init(BaseActor owner, av node) {
        this.owner = owner;
        loadConfig(node);
    }

    /**
     * Copies another emitter's setup. A fresh ShootPattern is made only if the original has one,
     * the angles array is shared by reference, and aimVector is copied into a new Vector2.
     */
    public void resetFrom(BaseActor owner, PathBullet original) {
        super.copyFrom(original);
        this.owner = owner;
        this.bulletCount = original.bulletCount;
        shotIndex = 0;
        if (original.pathMover != null) {
            pathMover = null;
            pathMover = new ShootPattern(original.bulletPathId);
        }
        if (bulletGroup == null) {
            bulletGroup = new BulletPattern(original.bulletGroup);
        } else {
            bulletGroup.copyFrom(original.bulletGroup);
        }
        setShootDelay(original.getShootDelay());
        angleOffset = original.angleOffset;
        delay = getShootDelay();
        shootInterval = original.shootInterval;
        remainingDelay = shootInterval;
        this.angles = original.angles;
        this.aimVector = new Vector2(original.aimVector);
        registerBullets();
    }

    @Override
    public void dispose(boolean isSaving) {
        owner = null;
        PlaneBulletPool.instance.recyclePattern(bulletGroup);
        bulletGroup.dispose(isSaving);
        pathMover = null;
        if (isSaving) {
            bulletGroup = null;
        }
        super.dispose(isSaving);
    }

    @Override
    public void shoot(boolean now) {
        // Stays silent after the last shot until rearm() re-arms it.
        if (finished) {
            return;
        }

        // Path mode fires the whole group on every call, with no delay; when the ShootPattern
        // reports finished, it is reset and this emitter stops.
        if (pathMover != null) {
            getX();
            getY();
            // Spawn x is the stage x plus the owner x plus the spawn offset; spawn y adds the
            // owner's height, then subtracts the spawn offset.
            float offsetX = owner.getStage().getX() + owner.getX() + getSpawnOffsetX();
            float offsetY = owner.getStage().getY() + owner.getY() + owner.getHeight() - getSpawnOffsetY();
            Array uses = bulletGroup.getBullets();
            pathMover.fire(uses, offsetX, offsetY);
            if (pathMover.isFinished()) {
                pathMover.reset();
                finished = true;
            }
        } else {
            // With shoot delay 3, delay runs 2,1,0,-1, so it fires on every 4th call unless now is
            // set.
            if (!now && (--delay) >= 0) {
                return;
            }
            delay = getShootDelay();

            getX();
            getY();
            float offsetX = owner.getStage().getX() + owner.getX() + getSpawnOffsetX();
            float offsetY = owner.getStage().getY() + owner.getY() + owner.getHeight() - getSpawnOffsetY();

            Array uses = bulletGroup.getBullets();
            int total = 0, i, n;
            HomingBullet bullet;
            // Launches free bullets in index order until angleOffset have gone; with angleOffset 3
            // and bullets 0 and 2 in flight, bullets 1, 3 and 4 are launched. Fewer free bullets
            // mean fewer launches.
            for (i = 0, n = uses.b, total = 0; i < n; i++) {
                bullet = (HomingBullet) uses.a(i);
                // Z-order 0 marks a free bullet; 1 marks it in flight until a hit sets it back to 0.
                if (bullet.getZOrder() == 0) {
                    bullet.setZOrder(1);
                    bullet.setPosition(offsetX, offsetY);
                    bullet.setRotation(0);
                    PlaneBulletPool.instance.addToInUse(bullet);

                    // an angle of -1 aims at the player
                    if (angles[i] == -1) {
                        // When the player is dead, the bullet aims straight along y at y equal to
                        // minus its height.
                        if (PlayerPlane.instance.isDead()) {
                            tmpVector.a(0, 0 - bullet.getHeight() - offsetY);
                        } else {
                            tmpVector.a(PlayerPlane.instance.getX() - offsetX, PlayerPlane.instance.getY() - offsetY);
                        }

                        float angle = tmpVector.b();
                        if (bullet.getSpeed() != -1f) {
                            bullet.setSpeed(angle - 90f);
                        }

                        aimVector.a(angle);
                        velocityX = null;
                        velocityY = null;
                        velocityX = new float[]
                                {
                                    aimVector.g
                                };
                        velocityY = new float[]
                                {
                                    aimVector.h
                                };
                        bullet.setTexCoords(velocityX);
                        bullet.setTexCoordsBackup(velocityY);
                    }

                    // finished can be set mid-tick, but the remaining launches in this call still
                    // happen.
                    shotIndex++;
                    if (shotIndex == bulletCount) {
                        finished = true;
                    }
                    total++;
                    if (total == angleOffset) {
                        return;
                    }
                }
            }
        }
    }

    public void registerBullets() {
        PlaneBulletPool.instance.activatePattern(bulletGroup);
    }

    /**
     * Mirrors the spawn x across the owner's width: width 100 and offset 30 give 70, and a second
     * call restores 30.
     */
    public void resetPosition() {
        setSpawnOffsetX(owner.getWidth() - getSpawnOffsetX());
    }

    @Override
    public void rearm() {
        shotIndex = 0;
        finished = false;
        delay = getShootDelay();
        remainingDelay = shootInterval;
    }

    @Override
    public boolean isRestartDue() {
        // Counts down only while finished; with shootInterval 3 it returns true on the third call,
        // and it stays true after that until rearm.
        return finished && ((--remainingDelay) <= 0);
    }

    @Override
    public boolean hasFired() {
        // Never reports a shot, so ShooterSet plays no sound on this emitter's behalf.
        return false;
    }

    @Override
    public boolean isPatternFinished() {
        return bulletGroup.isFinished();
    }

    public BulletPattern getBulletGroup() {
        return bulletGroup;
    }

    @Override
    public void selectLevel(int mode) {

    }
}
