/*
 * A bullet actor that, while its state is 0, adds dirX and dirY to the values from j() and k(),
 * reverses one component when the sum crosses the world bounds, and passes the result to c. launch
 * sets state 0 and a direction, and a layer sets state 1 on a hit; after that, move skips stepping
 * but still updates the trail. collidesWith tests the first vertex rectangle against the other
 * sprite's box, grown by 10 units on each side.
 */
package com.game.scene.bullet;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.a.a.scene.actor.AnimatedActor;
import com.a.a.scene.actor.SpriteActor;
import com.game.core.layout.ScreenLayout;
import com.game.scene.particle.ParticleEmitter;

public class Bullet extends AnimatedActor {
    /**
     * Paired by index, these give four steps: (-3,-3), (3,-3), (3,3) and (-3,3), so the index
     * launch picks must stay within 0 to 3.
     */
    private static final float[] SPEED_X = {-3.0f, 3.0f, 3.0f, -3.0f};
    private static final float[] SPEED_Y = {-3.0f, -3.0f, 3.0f, 3.0f};
    /**
     * Shared by all bullets: the no-arg constructor checks it once to decide whether to build a
     * trail, while move and drawing check it on each call.
     */
    public static boolean showParticles = false;
    Rectangle hitRect;
    Rectangle tempRect;
    private float dirX;
    private float dirY;
    private int dirIndex;
    private float speed;
    private int layer;
    private int kind;
    private int state;
    private ParticleEmitter trail;
    private int particleTimer;
    /**
     * Stops sprite drawing and new trail spawns, while the trail itself still updates and draws.
     */
    private boolean hidden;

    public Bullet() {
        this.tempRect = new Rectangle();
        if (showParticles) {
            this.trail = new ParticleEmitter("image/particle/prosPath.p", "image/particle", 24, 30);
        }
        initHitRect();
    }

    /**
     * Builds no trail, so move and drawing skip all trail work for bullets made this way.
     */
    public Bullet(int kind, float speed) {
        this.tempRect = new Rectangle();
        this.kind = kind;
        this.speed = speed;
        initHitRect();
    }

    public void launch() {
        setZOrder(0);
        this.dirIndex = MathUtils.a(0, 3);
        this.dirX = SPEED_X[this.dirIndex];
        this.dirY = SPEED_Y[this.dirIndex];
        // Each component gets a bound of the same sign as its base step: -1 with -3, 1 with 3.
        if (this.dirX < 0.0f) {
            this.dirX = MathUtils.a(-1.0f, this.dirX);
        } else {
            this.dirX = MathUtils.a(1.0f, this.dirX);
        }
        if (this.dirY < 0.0f) {
            this.dirY = MathUtils.a(-1.0f, this.dirY);
        } else {
            this.dirY = MathUtils.a(1.0f, this.dirY);
        }
        a(true);
        a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.b(359.0f, 1.0f)));
    }

    public void move() {
        float moveX;
        float moveY;
        float x;
        float y;
        if (getZOrder() == 0) {
            x = j();
            y = k();
            moveX = this.dirX + x;
            moveY = this.dirY + y;
            // Bounce off the side walls first; the vertical bounds are only checked otherwise
            if (moveX <= ScreenLayout.worldLeft || moveX >= ScreenLayout.worldRight) {
                // Re-adding the flipped step cancels it: with x at 98, dirX 3 and worldRight 100,
                // moveX 101 returns to 98 for this tick.
                this.dirX = -this.dirX;
                moveX += this.dirX;
            } else if (moveY < 0.0f || moveY >= ScreenLayout.designHeight) {
                this.dirY = -this.dirY;
                moveY += this.dirY;
            }
            c(moveX, moveY);
        }
        if (!showParticles || this.trail == null) {
            return;
        }
        if (!this.hidden) {
            this.particleTimer--;
            if (this.particleTimer <= 0) {
                x = j();
                y = k();
                this.trail.spawn(x, y);
                this.particleTimer = Gdx.b.f() >> 3;
            }
        }
        // Runs even while hidden, so existing effects can finish; BulletLayer waits for that
        // before removing the bullet.
        this.trail.update();
    }

    /**
     * BulletPool.obtain calls this so a reused bullet draws again; state and direction are left to
     * launch.
     */
    public void reset() {
        a(true);
        this.hidden = false;
    }

    public float getSpeed() {
        return this.speed;
    }

    public int getLayer() {
        return this.layer;
    }

    public ParticleEmitter getTrail() {
        return this.trail;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        // The trail is drawn first, so the sprite lands on top of it.
        if (showParticles && this.trail != null) {
            this.trail.draw(batch);
        }
        if (!this.hidden) {
            super.a(batch, parentAlpha);
        }
    }

    public boolean collidesWith(SpriteActor other) {
        // Re-read on each call because fireBullet replaces a pooled bullet's vertices after
        // construction.
        this.hitRect = getVertices()[0];
        this.tempRect.a((other.j() - other.getBaseX()) - 10.0f, (other.k() - other.getBaseY()) - 10.0f, 20.0f + other.l(), 20.0f + other.m());
        return this.hitRect.a(this.tempRect);
    }

    @Override
    public void setZOrder(int zOrder) {
        this.state = zOrder;
    }

    @Override
    public void dispose(boolean flag) {
        this.tempRect = null;
        this.hitRect = null;
        this.trail = null;
        a(false);
        d();
        super.dispose(flag);
    }

    @Override
    public int getOffsetY() {
        return this.kind;
    }

    @Override
    public void setOffsetY(int offsetY) {
        this.kind = offsetY;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    /**
     * Constructors call this, so getVertices must already return a non-empty array at that point.
     */
    protected void initHitRect() {
        this.hitRect = getVertices()[0];
    }

    @Override
    public int getZOrder() {
        return this.state;
    }
}
