/*
 * An actor that shows one Sprite relative to a base point and keeps one or more collision
 * rectangles positioned from its place. setRegionAndSize creates the sprite or swaps its region
 * and, when asked, sizes the actor from it. setVertexCount sizes the rectangle arrays, which
 * setVertices then fills. The position setters b, c and d pass the sprite its distance from baseX
 * and baseY, and the two-argument c and d also refresh the rectangles. Subclasses supply state
 * changes and the reaction to a bullet that hits.
 */
package com.a.a.scene.actor;

import com.game.resource2.TextureRegionResource;
import com.game.scene.bullet.Bullet;
import com.a.a.a.pool.BulletBase;
import com.a.a.a.pool.ShooterSet;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

public abstract class SpriteActor extends e implements Collidable, Disposable {

    private int index;
    private int frame;
    private float baseX;
    private float baseY;
    private boolean visible;
    private int frameCount;
    private int halfWidth;
    private int halfHeight;
    private int quarterWidth;
    protected af[] vertices;
    protected float[] vertexData;
    /**
     * The number of collision rectangles, four floats each in vertexData.
     */
    private int vertexCount = 1;
    TextureRegionResource region;
    /**
     * The last position minus the base point, as passed to the sprite.
     */
    float deltaX, deltaY;
    private Sprite sprite;
    protected ShooterSet animator;
    protected float originX;
    protected float originY;
    private BulletBase[] effects;

    public SpriteActor() {
        animator = new ShooterSet();
    }

    public Sprite getSprite() {
        return this.sprite;
    }

    @Override
    public af[] getVertices() {
        return this.vertices;
    }

    public float getBaseX() {
        return this.baseX;
    }

    public float getBaseY() {
        return this.baseY;
    }

    public int getFrame() {
        return this.frame;
    }

    /**
     * Stored offsets are added as they are, with no flip. For example, stored (2, 3, 10, 12) with
     * j() 50 and k() 40 and no parent gives (52, 43, 10, 12).
     */
    public void updateVertices() {
        float ddx = j(), ddy = k();
        // add the parent's position when attached
        if (f()) {
            ddx += g().j();
            ddy += g().k();
        }

        af[] rects = this.vertices;
        if (rects != null) {
            float[] data = this.vertexData;
            for (int i = rects.length - 1; i >= 0; i--) {
                int j = i << 2;
                rects[i].a(data[j + 0] + ddx, data[j + 1] + ddy, data[j + 2],
                        data[j + 3]);
            }
        }

    }

    public int getFrameCount() {
        return this.frameCount;
    }

    public boolean getVisible() {
        return this.visible;
    }

    /**
     * Get the half height of current rectangle
     *
     * @return the halfHeight
     */
    public int getHalfHeight() {
        return this.halfHeight;
    }

    public int getHalfWidth() {
        return this.halfWidth;
    }

    public int getQuarterWidth() {
        return this.quarterWidth;
    }

    public abstract void setState(int i);

    /**
     * The hit callback: BulletLayer.checkCollision calls it with each bullet that hit this sprite.
     */
    public abstract void collidesWith(Bullet bullet);

    public void setRegion(TextureRegionResource tex) {
        // Does nothing until setRegionAndSize has created the sprite; region also stays unchanged
        // in that case.
        if (sprite != null) {
            region = tex;
            sprite.a(region.getRegion());
        }
    }

    public void setRegionAndSize(TextureRegionResource newRegion, boolean adj) {
        region = newRegion;
        if (sprite == null)
            sprite = new Sprite(region.getRegion());
        else
            sprite.a(region.getRegion());
        // With adj, the base point becomes half the region size, so a 64 by 48 region gives a base
        // of (32, 24). halfWidth is half of l() and quarterWidth half of that, for example 32 and
        // 16 when l() is 64.
        if (adj) {
            setBaseX(region.getWidth() >> 1);
            setBaseY(region.getHeight() >> 1);
            d(region.getWidth());
            e(region.getHeight());

            halfWidth = (int) l() >> 1;
            quarterWidth = halfWidth >> 1;
            halfHeight = (int) m() >> 1;
        }
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        // The sprite must exist, so setRegionAndSize has to run before the first draw. super.a
        // runs after the sprite is drawn.
        sprite.e(p(), q());
        sprite.a(batch);
        super.a(batch, parentAlpha);
    }

    /**
     * Set the rectangles of this actor's each rectangle. (Index starts with
     * zero)
     *
     * @param vertices
     */
    public void setVertices(af[] vertices) {

        // Copies the first vertexCount rectangles into vertexData, so the array needs at least
        // vertexCount entries. vertexData is only allocated in setVertexCount, which should run
        // first.
        this.vertices = vertices;
        for (int i = 0; i < vertexCount; i++) {
            vertexData = GameUtils.rectToFloats(this.vertices[i],
                    vertexData, i);
        }
    }

    /**
     * This is the same pair test as in AnimatedActor, scanned forward, returning true at the first
     * overlap.
     */
    public boolean collidesWith(Collidable one) {
        boolean ret = false;
        af rects[] = one.getVertices();

        af mRects[] = this.vertices;

        int mLength = rects.length;
        int subLength = mRects.length;
        for (int i = 0; i < subLength; i++) {
            for (int j = 0; j < mLength; j++) {
                if (GameUtils.rectsOverlap(rects[j], mRects[i])) {
                    return true;
                }
            }
        }
        return ret;
    }

    @Override
    public void b(float newX) {
        super.b(newX);
        // The single-axis setters leave the rectangles alone. For example, x 120 with baseX 32
        // gives a deltaX of 88.
        deltaX = newX - baseX;
        if (sprite != null)
            sprite.a(deltaX);
    }

    @Override
    public void c(float newY) {
        super.c(newY);
        deltaY = newY - baseY;
        if (sprite != null)
            sprite.b(deltaY);
    }

    @Override
    public void c(float newX, float newY) {
        super.c(newX, newY);
        deltaX = newX - baseX;
        deltaY = newY - baseY;
        if (sprite != null)
            sprite.b(deltaX, deltaY);

        updateVertices();
    }

    @Override
    public void d(float ddx, float ddy) {
        // Moves by a delta through the single-axis setters, then refreshes the rectangles once.
        b(j() + ddx);
        c(k() + ddy);

        updateVertices();
    }

    public void setFrame(int newFrame) {
        this.frame = newFrame;
        int maxFrame = getFrameCount();
        // Clamps into 0..frameCount inclusive. With frameCount 5, 7 becomes 5 and -2 becomes 0.
        if (frame > maxFrame) {
            frame = maxFrame;
        } else if (frame < 0) {
            frame = 0;
        }
    }

    public void advanceFrame(int change) {
        setFrame(frame + change);
    }

    public void setVertexCount(int count) {
        // Replaces both arrays and drops any existing rectangles; 2 rectangles give 8 floats.
        vertexCount = count;

        vertexData = null;
        vertexData = new float[vertexCount << 2];

        vertices = null;
        vertices = new af[vertexCount];
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setBaseX(float baseX) {
        this.baseX = baseX;
    }

    public void setBaseY(float baseY) {
        this.baseY = baseY;
    }

    @Override
    public void dispose(boolean tex) {
        region = null;

        GameUtils.nullifyAll(vertices);
        vertices = null;
        vertexData = null;
        GameUtils.disposeAll(effects, tex);
        effects = null;

        // The null check lets a second dispose skip the animator, which is released only once.
        if (animator != null) {
            animator.dispose(tex);
            animator = null;
        }
        a();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

}
