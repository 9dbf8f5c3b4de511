/*
 * Launches effect bullets from one pooled BulletPattern at a point derived from the shooter actor.
 * The direction comes from the path angle read in loadConfig: toward the nearest enemy (-1), a
 * sweep across the screen width (-2 or -3), or a fixed angle. The constructor builds one pattern
 * per level and leaves the emitter disabled. selectLevel picks the active pattern and registers it
 * with EffectBulletPool, so loadConfig and a level selection must both come before shoot.
 * ShooterSet calls shoot on each update and reads hasFired; each shoot launches at most one free
 * bullet, meaning one with z-order 0.
 */
package com.a.a.a.pool;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.a.a.scene.actor.SpriteActor;
import com.game.core.layout.ScreenLayout;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.GameUtils;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.enemy.EnemyManager;

/**
 * 从射手位置向敌人方向发射子弹
 */
public class AimedBullet extends BulletBase {

    /**
     * When set, each shot shifts the spawn x by moveStep, moving between the spawn offset and
     * movableTargetX.
     */
    private boolean horizontalMovable;
    private boolean horizontalLoop;
    /**
     * Holds one BulletPattern per configured level, built in loadLevels; selectBullet searches it
     * by getLevel.
     */
    private Array bulletLevels;
    /**
     * The active pattern; it stays null until a level matches, and shoot dereferences it.
     */
    private BulletPattern bulletGroup;
    /**
     * Gates drawing of hitEffect; shoot clears it on every shot.
     */
    boolean visible;

    /**
     * One-element arrays handed to a launched bullet through setTexCoords and setTexCoordsBackup.
     * Aimed and sweeping shots build new arrays each time, so bullets already in flight keep
     * theirs.
     */
    private float[] velocityX;
    private float[] velocityY;
    private Vector2 aimVector;
    /**
     * The first angle of the configured path: -1 aims at the nearest enemy, -2 and -3 sweep, and
     * any other value is a fixed angle used as rotation minus 90.
     */
    private float pathAngle;
    private boolean autoRotate = false;
    /**
     * The x coordinate the sweep aims at, moved 30 per shot between 0 and designWidth.
     */
    int speedPhase;
    Vector2 tmpVector = new Vector2();
    /**
     * True while speedPhase is increasing.
     */
    boolean facingLeft = true;
    /**
     * The y coordinate of the sweep target.
     */
    int baseY = ScreenLayout.designHeight;
    private PhysicsSprite hitEffect;
    /**
     * moveMin and moveMax bound moveX; moveOffset is the running shift added to the spawn x.
     */
    private int moveStep, moveTargetX, moveMin, moveMax, moveOffset;
    int levelCount;
    private int moveX;
    private boolean randomAim;
    private boolean fired;

    public AimedBullet(SpriteActor shooter, av node) {
        this.setTarget(shooter);
        hitEffect = new PhysicsSprite(0.04f, "hitSmall", 3);
        hitEffect.setLooping(true);
        hitEffect.setPlayMode(5);

        loadLevels(node);
    }

    /**
     * Creates each pattern from its node with -1 and true as arguments, then disables the emitter
     * so ShooterSet skips it until it is enabled.
     */
    private void loadLevels(av node) {
        levelCount = node.g("bulletLevels");
        bulletLevels = new Array(levelCount);

        av bullets = node.d("bulletArray");
        BulletPattern bulletGroup;
        for (int i = 0; i < levelCount; i++) {
            bulletGroup = new BulletPattern(bullets.a(i), -1, true);
            bulletLevels.a(bulletGroup);
        }
        aimVector = new Vector2(-1, -1);

        setEnabled(false);
    }

    /**
     * Recycles the current pattern's bullets, then switches to the first pattern whose level
     * equals targetLevel. If none matches, bulletGroup keeps its old value (null on the first
     * call), and that value is passed to activatePattern.
     */
    private void selectBullet(int targetLevel) {
        if (bulletGroup != null) {
            bulletGroup.recycleAll();
        }
        int n = bulletLevels.b;
        BulletPattern other;
        for (int i = 0; i < n; i++) {
            other = (BulletPattern) bulletLevels.a(i);
            if (targetLevel == other.getLevel()) {
                bulletGroup = null;
                bulletGroup = other;
                break;
            }
        }
        EffectBulletPool.instance.activatePattern(bulletGroup);
    }

    @Override
    public void selectLevel(int mode) {
        selectBullet(mode);
    }

    @Override
    public void draw(SpriteBatch spriteBatch, float offset) {
        if (visible) {
            float offsetX = getX();
            float offsetY = getY();
            hitEffect.setPosition(offsetX, offsetY);
            hitEffect.draw(spriteBatch, offset);
        }
    }

    /**
     * Reads spawn offsets, shoot delay and path settings.
     */
    public void loadConfig(av node) {
        setSpawnOffsetX(node.g("x"));
        setSpawnOffsetY(node.g("y"));
        setShootDelay(node.g("shootDelay"));

        final int bulletPathIndex = node.g("bulletPathID");
        final int verticalSpeed = node.g("bulletSpeedY");
        horizontalMovable = node.i("bHorizontalMovable");
        horizontalLoop = node.i("bHorizontalMovableLoop");
        moveTargetX = node.g("movableTargetX");
        moveStep = node.g("movableIncremental");
        moveOffset = 0;
        moveX = this.getSpawnOffsetX();
        // Orders the two ends so that moveMin is never above moveMax; for example, spawn 100 and
        // target 40 give a minimum of 40 and a maximum of 100.
        if (moveTargetX > moveX) {
            moveMax = moveTargetX;
            moveMin = moveX;
        } else {
            moveMax = moveX;
            moveMin = moveTargetX;
        }

        pathAngle = BulletConfig.instance.getFirstAngle(bulletPathIndex);
        aimVector.a(0, verticalSpeed);
        // -2 starts the sweep at x 0 heading toward designWidth; -3 starts at designWidth heading
        // toward 0.
        if (pathAngle == -2) {
            facingLeft = true;
            speedPhase = 0;
        } else if (pathAngle == -3) {
            facingLeft = false;
            speedPhase = ScreenLayout.designWidth;
        } else if (pathAngle != -1) {
            aimVector.a(pathAngle);
            velocityX = new float[]
                    {
                        aimVector.g
                    };
            velocityY = new float[]
                    {
                        aimVector.h
                    };
        }
        delay = getShootDelay();
    }

    @Override
    public void dispose(boolean isSaving) {
        if (bulletGroup != null) {
            EffectBulletPool.instance.recyclePattern(bulletGroup);
            bulletGroup.dispose(isSaving);
            bulletGroup = null;
        }

        GameUtils.clearList(bulletLevels);
        bulletLevels = null;
        super.dispose(isSaving);
    }

    @Override
    public boolean isRestartDue() {
        // Never asks for a restart; the emitter keeps firing on its delay.
        return false;
    }

    @Override
    public boolean hasFired() {
        return fired;
    }

    @Override
    public boolean isPatternFinished() {
        return false;
    }

    @Override
    public void shoot(boolean now) {
        // Fires when now is set or the delay drops below zero. With shoot delay 3 that is every 4th
        // call. fired, reported by hasFired, tells whether this call fired.
        if (!(now || now || (--delay) < 0)) {
            fired = false;
            return;
        }
        // fired is true even when no free bullet is found below.
        visible = false;
        fired = true;
        delay = getShootDelay();
        getX();
        getY();
        SpriteActor target = getTarget();
        // Spawn x is the shooter x minus its base x plus the spawn offset; spawn y is the shooter
        // y plus its base y minus the spawn offset. A parent's position is added when the shooter
        // has one.
        float trueX = target.getX() - target.getBaseX();
        float offsetX = getSpawnOffsetX() + trueX;
        float offsetY = target.getY() + target.getBaseY() - this.getSpawnOffsetY();

        if (target.hasParent()) {
            trueX = target.getParent().getX() + target.getX() - target.getBaseX();
            offsetX = getSpawnOffsetX() + trueX;
            offsetY = target.getParent().getY() + target.getY() + target.getBaseY() - this.getSpawnOffsetY();
        }

        // Example with spawn 100, target 160 and step 20: offsets 20 and 40 come first, then 0 on
        // the third shot without looping. With looping, the third shot uses 60 and the step turns
        // to -20, giving 40, 20 and 0 before the step flips back.
        if (horizontalMovable) {
            moveX += moveStep;
            moveOffset += moveStep;
            if (moveStep > 0 && moveX >= moveMax) {
                if (horizontalLoop) {
                    moveStep = -moveStep;
                } else {
                    moveX = this.getSpawnOffsetX();
                    moveOffset = 0;
                }
            } else if (moveStep < 0 && moveX <= moveMin) {
                if (horizontalLoop) {
                    moveStep = -moveStep;
                } else {
                    moveX = this.getSpawnOffsetX();
                    moveOffset = 0;
                }
            }
            offsetX = offsetX + moveOffset;
        }
        // Only the first free bullet is launched, and the return ends the call. Bullets visited
        // before it still get setTransparent when autoRotate is on.
        Array uses = bulletGroup.getBullets();
        for (int i = 0, n = uses.b; i < n; i++) {
            HomingBullet bullet = (HomingBullet) uses.a(i);
            if (autoRotate) {
                bullet.setTransparent(autoRotate);
            }
            if (bullet.getZOrder() == 0) {
                bullet.setZOrder(1);
                bullet.setPosition(offsetX, offsetY);
                bullet.setRotation(0);
                EffectBulletPool.instance.addToInUse(bullet);

                //瞄准最近的敌人发射
                if (pathAngle == -1) {
                    // With no enemy found, the direction has x 0 and y of designHeight plus the
                    // bullet height.
                    Enemy nearest = EnemyManager.instance.findNearest(offsetX, offsetY);
                    if (nearest == null) {
                        tmpVector.a(0, ScreenLayout.designHeight + bullet.getHeight());
                    } else {
                        float targetX = nearest.getX();
                        float targetWidth = nearest.getWidth();

                        //有一半几率向左偏移或者向右偏移
                        int direction = MathUtils.a(0, 1) == 0 ? -1 : 1;

                        //锁定在敌人的四分之一大小的横坐标处
                        float displacementX = randomAim ? (targetX + direction * (float) MathUtils.a(0, (int) targetWidth >> 2))
                                : targetX;

                        tmpVector.a(displacementX - offsetX, nearest.getY() - offsetY);
                    }
                    float angle = tmpVector.b();
                    // Rotation is the direction angle minus 90, the same offset the fixed-angle
                    // branch uses.
                    bullet.setRotation(angle - 90);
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
                } //无追踪，左右扫射
                else if (pathAngle == -2 || pathAngle == -3) {
                    if (facingLeft) {
                        // The sweep target can pass an edge by less than 30 before it turns; a -2
                        // sweep's first shot aims at x 30.
                        speedPhase += 30;
                        if (speedPhase >= ScreenLayout.designWidth) {
                            facingLeft = false;
                        }
                    } else {
                        speedPhase -= 30;
                        if (speedPhase <= 0) {
                            facingLeft = true;
                        }
                    }
                    // The sweep aims from the spawn point at the point (speedPhase, baseY).
                    tmpVector.a(speedPhase - offsetX, baseY - offsetY);
                    float angle = tmpVector.b();
                    bullet.setRotation(angle - 90);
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

                } //无追踪，按固定角度发射
                else {
                    // Keeps the velocity arrays built in loadConfig, which are shared by every
                    // bullet of this emitter.
                    bullet.setRotation(pathAngle - 90);
                }
                bullet.setTexCoords(velocityX);
                bullet.setTexCoordsBackup(velocityY);

                return;
            }
        }
    }

    @Override
    public void rearm() {
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setRandomAim(boolean randomAim) {
        this.randomAim = randomAim;
    }
}
