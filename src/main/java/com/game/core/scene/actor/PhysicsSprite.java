/*
 * An animated actor that draws its current frame on each draw call. On each update it either
 * follows a parent at an offset or, when active with c().b at 0, steps by its shift and calls a()
 * once it passes the world edges chosen by boundsMode. With updating set it moves its af bounds
 * from polygonBounds and, in mode 0, stores PlaneBulletPool.instance.hitTarget's answer in
 * colliding. collidesWith tests af entries pairwise and records a contact point.
 */
package com.game.core.scene.actor;

import com.game.core.layout.ScreenLayout;
import com.a.a.a.pool.PlaneBulletPool;
import com.a.a.scene.actor.Collidable;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;

public class PhysicsSprite extends b_2 implements Collidable, Disposable {

    /**
     * Half of l() and m() as read in initSprite. setAlignment uses them, so they follow the latest
     * setAnimation.
     */
    private float originX, originY;
    private af[] polygons;
    Sprite sprite;

    private int layer;
    private b_2 parent;
    public float elapsedTime;
    private boolean looping = true;

    private int alignment = 0;

    /**
     * Added to the position both when drawing and in updatePolygons, and only setAlignment writes
     * them.
     */
    private float drawOffsetX, drawOffsetY;
    private int mode = 0;
    Texture shape;
    /**
     * Holds four floats per polygons entry. setPolygons fills it, and updatePolygons reads indexes
     * i << 2 through (i << 2) + 3.
     */
    protected float[] polygonBounds;
    private Animation animation;
    private boolean updating;
    private boolean active;
    private float shiftX;
    private float shiftY;
    private int boundsMode;
    private boolean finished;
    private boolean colliding;
    private float parentOffsetX;
    private float parentOffsetY;
    private ae[] frames;
    private int zOrder;
    /**
     * Reset to (-1, -1) before each pair that collidesWith tests, and set to the computed point on
     * the first overlap.
     */
    ag contactPoint = new ag(-1, -1);
    ae currentFrame;

    public PhysicsSprite() {
    }

    public PhysicsSprite(final float animationRate, final ae... frames) {
        setAnimation(animationRate, frames);
    }

    public PhysicsSprite(final float animationRate, final String file, final int tiles) {
        this.frames = GameUtils.loadRegions(file, tiles);
        animation = new Animation(animationRate, this.frames);
        initSprite();
    }

    public PhysicsSprite(final PhysicsSprite actor) {
        copyFrom(actor);
    }

    /**
     * Passes the r() and s() of the frame at time 0 to e. The origin is read afterwards so that it
     * follows whatever e sets.
     */
    private void initSprite() {
        final ae region = animation.a(0.0f);
        e(region.r(), region.s());
        originX = l() / 2;
        originY = m() / 2;
        sprite = new Sprite(region);
    }

    private void updateState() {
        // A parent takes precedence: the position becomes the parent's j() and k() plus the parent
        // offsets, and the shift and edge checks are skipped.
        if (parent != null) {
            c(parent.j() + getParentOffsetX(), parent.k() + getParentOffsetY());
        } else if (active && c().b == 0) {
            final float currentX = j();
            final float currentY = k();
            final float x = currentX + getShiftX();
            final float y = currentY + getShiftY();
            b(x);
            c(y);
            final float width = l();
            final float height = m();
            boolean outOfBounds = false;

            // boundsMode selects which world edges remove the sprite
            if (boundsMode == 0) {
                // Mode 0 tests both sides and y above worldHeight plus height. With worldLeft 0,
                // worldRight 480 and width 64, x below -64 or above 544 triggers it. Mode 1 tests
                // y below -height instead, and mode 2 tests both y limits.
                if (x < ScreenLayout.worldLeft - width || x > ScreenLayout.worldRight + width || y > ScreenLayout.worldHeight + height) {
                    outOfBounds = true;
                }
            } else if (boundsMode == 1) {
                if (x < ScreenLayout.worldLeft - width || x > ScreenLayout.worldRight + width || y < -height) {
                    outOfBounds = true;
                }
            } else if (boundsMode == 2) {
                if (x < ScreenLayout.worldLeft - width || x > ScreenLayout.worldRight + width || y > ScreenLayout.worldHeight + height || y < -height) {
                    outOfBounds = true;
                }
            }

            if (outOfBounds) {
                a();

            }
        }

        // Runs after either branch, so a parented sprite still moves its bounds and is still
        // checked.
        if (updating) {
            updatePolygons();
            if (mode == 0) {
                // Cleared first so that colliding reflects only this update's hitTarget answer.
                colliding = false;
                final boolean playerFighter = PlaneBulletPool.instance.hitTarget(this);
                if (playerFighter) {
                    colliding = true;
                }
            } else {
                finished = false;
            }
        }
    }

    /**
     * Restarts the animation clock at 0 and clears colliding and finished.
     */
    public void resetState() {
        resetElapsed();
        setColliding(false);
        setFinished(false);

    }

    public boolean isActive() {
        return active;
    }

    public float getShiftX() {
        return shiftX;
    }

    public float getShiftY() {
        return shiftY;
    }

    public boolean isColliding() {
        return colliding;
    }

    public int getLayer() {
        return layer;
    }

    public int getZOrder() {
        return zOrder;
    }

    @Override
    public af[] getVertices() {
        return polygons;
    }

    @Override
    public void a(final float delta) {
        if (i()) {

            super.a(delta);
            updateState();
        }
    }

    public void setAnimation(final float rate, final ae... regions) {
        frames = regions;
        animation = new Animation(rate, regions);
        initSprite();
    }

    /**
     * Cases 1, 2, 5 and 8 set draw offsets from l(), m() and the origin and pass matching values
     * to f. Any other value changes only the stored alignment. With l() 64 and m() 32, case 5
     * gives offsets of (-32, -16). Cases 1 and 2 leave drawOffsetY unchanged.
     */
    public void setAlignment(final int align) {
        alignment = align;
        switch (align) {
        case 1:
            drawOffsetX = -l();
            f(l(), 0);
            break;
        case 8:
            drawOffsetX = -originX;
            drawOffsetY = -m();
            f(originX, -m());
            // falls through to case 2
        case 2:
            drawOffsetX = -originX;
            f(originX, 0);
            break;
        case 5:
            drawOffsetX = -originX;
            drawOffsetY = -originY;
            f(originX, originY);
            break;
        default:
            break;
        }
    }

    public void copyFrom(final PhysicsSprite actor) {
        // setAnimation runs first because setAlignment reads the origin, l() and m() that
        // initSprite sets. A source with no vertices leaves this sprite's own polygons in place.
        setAnimation(actor.animation.b, actor.frames);
        setAlignment(actor.getAlignment());
        setLooping(actor.looping);
        if (actor.getVertices() != null) {
            setPolygons(GameUtils.copyRects(actor.getVertices()));
        }
    }

    @Override
    public void a(final SpriteBatch spriteBatch, final float parentAlpha) {
        // Animation time advances only when the sprite is drawn, by Gdx.b.e() per draw, and
        // isAnimationFinished reads this same clock.
        elapsedTime += Gdx.b.e();
        currentFrame = null;
        currentFrame = animation.a(elapsedTime, looping);
        if (sprite == null) {
            sprite = new Sprite(currentFrame);
        } else {
            sprite.a(currentFrame);
        }

        float drawX = j() + drawOffsetX;
        float drawY = k() + drawOffsetY;
        if (f()) {
            drawX = j() + drawOffsetX;
            drawX = drawX + getParentOffsetX();
            drawY = k() + drawOffsetY + getParentOffsetY();
        }
        final com.badlogic.gdx.graphics.Color tint = s();

        // The tint's four values apply to this draw, and afterwards the fourth is set back to 1f.
        sprite.b(tint.o, tint.p, tint.q, tint.r);
        sprite.b(drawX, drawY);
        sprite.a(spriteBatch);
        sprite.b(tint.o, tint.p, tint.q, 1f);
    }

    /**
     * bounds must not be null and is kept by reference. polygonBounds is rebuilt at four floats
     * per entry, so three entries give twelve.
     */
    public void setPolygons(final af[] bounds) {
        polygons = bounds;
        final int length = bounds.length;
        polygonBounds = new float[length << 2];
        for (int i = 0; i < length; i++) {
            polygonBounds = GameUtils.rectToFloats(polygons[i], polygonBounds, i);
        }
    }

    /**
     * Tests every pair, starting from the last entries, and stops at the first overlap reported by
     * GameUtils.rectsOverlap. An empty array on either side returns false and leaves contactPoint
     * untouched.
     */
    public boolean collidesWith(final Collidable other) {
        final af[] verticesA = other.getVertices();
        final af[] verticesB = polygons;
        final int lengthA = verticesA.length - 1;
        final int lengthB = verticesB.length - 1;
        for (int i = lengthA; i >= 0; i--) {
            for (int j = lengthB; j >= 0; j--) {
                final af polygonA = verticesA[i];
                final af polygonB = verticesB[j];
                contactPoint.a(-1, -1);
                if (GameUtils.rectsOverlap(polygonA, polygonB)) {
                    float y;
                    float x;
                    // y is the larger b() of the pair. x is polygonA's a() or its a() plus c()
                    // when polygonB starts before or ends beyond those, and otherwise the middle
                    // of polygonB. With polygonA at 100 with c() 50 and polygonB at 120 with c()
                    // 20, x is 130, and polygonB at 90 gives 100.
                    y = polygonA.b() > polygonB.b() ? polygonA.b() : polygonB.b();
                    if (polygonB.a() < polygonA.a()) {
                        x = polygonA.a();
                    } else if (polygonB.a() + polygonB.c() > polygonA.a() + polygonA.c()) {
                        x = polygonA.a() + polygonA.c();
                    } else {
                        x = polygonB.a() + polygonB.c() / 2;
                    }
                    contactPoint.a(x, y);
                    return true;
                }
            }
        }
        return false;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setParent(b_2 parent) {
        this.parent = parent;
    }

    @Override
    public void dispose(boolean complete) {
        a();
        parent = null;
        polygonBounds = null;
        shape = null;

        // frames may be shared, because copyFrom passes the source's array to setAnimation, so a
        // partial dispose only drops the references. A complete dispose also nulls the entries
        // through GameUtils.nullifyAll.
        if (!complete) {
            frames = null;
            polygons = null;
        } else {
            animation = null;
            GameUtils.nullifyAll(frames);
            frames = null;
            GameUtils.nullifyAll(polygons);
            polygons = null;
        }

    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Enables the bounds update and the mode 0 hit check inside updateState.
     */
    public void setUpdating(boolean checkCollision) {
        updating = checkCollision;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setColliding(boolean colliding) {
        this.colliding = colliding;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setParentOffsetX(float parentOffsetX) {
        this.parentOffsetX = parentOffsetX;
    }

    public void setParentOffsetY(float parentOffsetY) {
        this.parentOffsetY = parentOffsetY;
    }

    public void setShiftY(float shiftY) {
        this.shiftY = shiftY;
    }

    /**
     * Centres the drawing on the position, as alignment 5 does; false sets alignment 0, which
     * keeps the earlier offsets.
     */
    public void setCentered(boolean centered) {
        setAlignment(centered ? 5 : 0);
    }

    /**
     * Mode 0 tests the enemy bullets against this sprite while updating; any other mode does not.
     */
    public void setPlayMode(int mode) {
        this.mode = mode;
    }

    /**
     * false sets a bounds mode outside 0 to 2, so the sprite is never removed for leaving the world.
     */
    public void setAutoRemove(boolean autoRemove) {
        boundsMode = autoRemove ? 0 : 3;
    }

    public float getParentOffsetX() {
        return parentOffsetX;
    }

    public float getParentOffsetY() {
        return parentOffsetY;
    }

    public int getAlignment() {
        return alignment;
    }

    /**
     * ActionQueueActor.processQueue polls this each frame to decide which actions to perform.
     */
    public boolean isAnimationFinished() {
        return animation.b(elapsedTime);
    }

    public ag getContactPoint() {
        return contactPoint;
    }

    /**
     * Moves each af entry to the position plus draw offset plus its first stored value, and
     * measures the second value down from m(). With y 100, m() 64, a stored second value of 10, a
     * fourth of 20 and drawOffsetY 0, the new y is 134.
     */
    public void updatePolygons() {
        float x = j();
        float y = k();
        // When f() is true the position also includes g()'s j() and k() and the parent offsets.
        if (f()) {
            x = g().j() + j();
            x = x + getParentOffsetX();
            y = g().k() + k() + getParentOffsetY();
        }
        final af[] polys = polygons;
        if (polys != null) {
            final float[] bounds = polygonBounds;
            for (int i = polys.length - 1; i >= 0; i--) {
                final int index = i << 2;
                polys[i].a(drawOffsetX + x + bounds[index + 0], drawOffsetY + y + m() - bounds[index + 1] - bounds[index + 3], bounds[index + 2], bounds[index + 3]);
            }
        }
    }

    public void resetElapsed() {
        elapsedTime = 0.0f;
    }

}
