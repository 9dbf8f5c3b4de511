/*
 * An actor that steps through texture regions frame by frame and tests collision by rectangles.
 * setRegions builds one Sprite per region, all sharing an origin chosen by anchor, and sizes the
 * actor and its half extents from the first region. setSpriteCount sizes the collision arrays,
 * initVertices fills them, and each position change through c(x, y) recomputes the draw corner and
 * the rectangles through updateVertices. Each call of a(SpriteBatch, float) advances a counter and
 * draws the current sprite, so animation speed is counted in draws rather than time.
 */
package com.a.a.scene.actor;

import com.game.resource2.TextureRegionResource;
import com.game.core.layout.ScreenLayout;
import com.a.a.a.pool.EffectBulletPool;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

public abstract class AnimatedActor extends b_2 implements
        Collidable, Disposable {

    /**
     * Holds one Sprite per region, indexed by spriteIndex. The list is created once and reused by
     * later setRegions calls.
     */
    com.badlogic.gdx.utils.a sprites;
    private int spriteIndex;
    protected int regionCount;
    public int anchor;
    protected float[] texCoords;
    protected float[] texCoordsBackup;
    protected int texCoordsBackupLength;
    protected int texCoordsBackupOffset;
    public Collidable collidable;

    protected int texCoordsLength;
    protected int texCoordsOffset;
    protected int halfWidth;
    protected int halfHeight;
    protected af[] vertices;
    private float rotation = 5;
    protected float[] vertexData;
    /**
     * The number of collision rectangles; vertexData holds four floats per rectangle.
     */
    private int spriteCount = 1;
    /**
     * How many draws each region stays up; at 0 the index moves on with every draw.
     */
    private int framesPerSprite = 30;
    private int repeatCount = -1;
    private int frameTick;
    private int pivotX;
    private int pivotY;
    private int zOrder;
    private int offsetY;
    private TextureRegionResource[] regions;
    /**
     * The corner handed to the sprite at draw time, derived from the position in c(x, y).
     */
    private float drawX, drawY;
    private float originX;
    private float originY;
    private float originZ;

    public AnimatedActor() {
        initialize();
    }

    /**
     * @return Duration, or how many frames for each sprite
     */
    public int getFramesPerSprite() {
        return this.framesPerSprite;
    }

    /**
     * @return the current value of texture coordination
     */
    public float[] getTexCoords() {
        return this.texCoords;
    }

    public float[] getTexCoordsBackup() {
        return this.texCoordsBackup;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public float getOriginZ() {
        return originZ;
    }

    public TextureRegionResource[] getRegions() {
        return this.regions;
    }

    public float[] getVertexData() {
        return this.vertexData;
    }

    public int getPivotY() {
        return pivotY;
    }

    @Override
    public af[] getVertices() {
        return this.vertices;
    }

    public void setVertices(af[] fs) {
        this.vertices = fs;
    }

    /**
     * @param rgns
     * @param anchor 0 centers the sprite origin, 1 puts it at the bottom
     *               center, any other value at the top center
     */
    public void setRegions(TextureRegionResource rgns[],int anchor) {
        this.regions = rgns;
        // rgns must hold at least one region, because region 0 later sets the actor's size.
        regionCount = rgns.length;
        spriteIndex = 0;
        // On later calls c() runs on the reused list before the new sprites are added.
        if (sprites == null)
            sprites = new com.badlogic.gdx.utils.a();
        else
            sprites.c();

        this.anchor = anchor;
        for (int i = 0; i < regionCount; i++) {
            sprites.a(new Sprite(rgns[i].getRegion()));

            ae reg = rgns[i].getRegion();
            Sprite spt = (Sprite) sprites.a(i);
            spt.a(reg);
            spt.e(0);

            spt.a(reg.r(), reg.s());

            // Halves of spt.d() and spt.e() set the origin described in the doc above. Anchor 0
            // halves both, 1 halves the first and zeroes the second, and any other value halves
            // the first and keeps the second whole.
            if (anchor == 0) {
                spt.d(spt.d()/2, spt.e()/2);
            } else if (anchor == 1) {
                spt.d(spt.d() / 2, 0);
            }else{
                spt.d(spt.d() / 2, spt.e());
            }
            spt.e(1.0f, 1.0f);
        }

        TextureRegionResource rgn = regions[0];
        // Only region 0 sets these, so every region shares its extents. The shift rounds down, so
        // a region 65 wide gives a halfWidth of 32.
        halfWidth = rgn.getWidth() >> 1;
        halfHeight = rgn.getHeight() >> 1;

        d(rgn.getWidth());
        e(rgn.getHeight());

        // pivotY is half the region height here; updateVertices adds it to the base y when anchor
        // is 1.
        setPivotX(rgn.getWidth() >> 1);
        setPivotY(rgn.getHeight() >> 1);

    }

    /**
     * A template of -1 makes each rectangle start at 0, 0 with l() and m() as its last two
     * arguments. Any other value copies the pool's collide region for that template. Both arrays
     * must already have spriteCount slots, as the constructor's initialize() provides.
     */
    public void initVertices(int vertexTemplate) {
        if (vertexTemplate == -1) {
            for (int i = 0; i < spriteCount; i++) {
                vertices[i] = new af(0, 0, l(),
                        m());
                // vertexData is reassigned to whatever rectToFloats returns, with each rectangle
                // written at slot i.
                vertexData = GameUtils.rectToFloats(vertices[i],
                        vertexData, i);
            }
        } else {
            for (int i = 0; i < spriteCount; i++) {
                vertices[i] = new af(
                        EffectBulletPool.instance.getCollideRegion(vertexTemplate));
                vertexData = GameUtils.rectToFloats(vertices[i],
                        vertexData, i);
            }
        }
    }

    /**
     * Tests every pair of rectangles, one from each side, and returns true at the first overlap.
     * An empty array on either side gives false.
     */
    public boolean collidesWith(Collidable one) {
        af[] rects = one.getVertices();

        af mRects[] = this.vertices;

        int mLength = rects.length;
        int subLength = mRects.length;

        for (int j = mLength - 1; j >= 0; j--) {
            for (int i = subLength - 1; i >= 0; i--) {
                if (GameUtils.rectsOverlap(rects[j], mRects[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the array itself rather than a copy, records its length and resets the read offset to
     * 0.
     */
    public void setTexCoords(float[] texCoords) {
        this.texCoords = texCoords;
        texCoordsLength = texCoords.length;
        texCoordsOffset = 0;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    @Override
    public void dispose(boolean resourceToo) {
        // a() and the texture-coordinate cleanup run in every case. Rectangles and regions go
        // through GameUtils.nullifyAll and are dropped only when resourceToo is true.
        a();
        texCoords = null;
        texCoordsBackup = null;
        if (resourceToo) {
            GameUtils.nullifyAll(vertices);
            vertices = null;
            GameUtils.nullifyAll(regions);
            regions = null;
        }
    }

    public void setTexCoordsBackup(float[] texCoords) {
        this.texCoordsBackup = texCoords;
        texCoordsBackupLength = texCoords.length;
        texCoordsBackupOffset = 0;
    }

    public void setOffsetY(int i) {
        this.offsetY = i;
    }

    @Override
    public void c(float newX, float newY) {
        super.c(newX, newY);

        // drawX is offset by halfWidth for every anchor, but drawY only for anchor 0. For example,
        // at (100, 50) with half extents 20 and 10, anchor 0 draws from (80, 40) and anchor 1 from
        // (80, 50).
        drawX = newX - halfWidth;
        if (anchor == 0) {
            drawY = newY - halfHeight ;
        } else {
            drawY = newY;
        }

        // Rectangles follow every move, so collision tests see the new place.
        updateVertices();
    }

    public void setSpriteCount(int spriteCount) {
        // Replaces both arrays, and the rectangles stay null until initVertices fills them; 3
        // rectangles give 12 floats.
        this.spriteCount = spriteCount;

        vertexData = null;
        vertexData = new float[spriteCount << 2];

        vertices = null;
        vertices = new af[spriteCount];
    }

    public void setVertexData(float[] data) {
        this.vertexData = data;
    }

    /**
     * @param frames
     *            the number of frames per sprite [0,]
     */
    public void setFramesPerSprite(int frames) {
        this.framesPerSprite = frames;
        // Negative values clamp to 0, which advances the sprite on every draw.
        if (this.framesPerSprite < 0) {
            this.framesPerSprite = 0;
        }
    }

    /**
     * @param count how many more cycles follow the current one; -1, the default, cycles for ever
     */
    public void setRepeatCount(int count) {
        this.repeatCount = count;
    }

    public void setPivotX(int x) {
        this.pivotX = x;
    }

    public void setPivotY(int y) {
        this.pivotY = y;
    }

    public void setRotation(float r) {
        this.rotation = r;
    }

    public void setOriginX(float x) {
        this.originX = x;
    }

    public void setOriginY(float y) {
        this.originY = y;
    }

    public void setOriginZ(float z) {
        this.originZ = z;
    }

    /**
     * Runs from the constructor: builds the arrays for the default single rectangle and makes the
     * actor its own collidable.
     */
    public void initialize() {
        setSpriteCount(this.spriteCount);
        collidable = this;
    }

    protected boolean isOutOfView() {
        float wx = j();
        float wy = k();
        // The actor is out when x leaves
        // -l()..worldRight+l() or y leaves 0..designHeight+m(); the lower edge has no margin.
        float width = l();
        float height = m();
        if (wx < -width || wx > width + ScreenLayout.worldRight
                || wy > ScreenLayout.designHeight + height || wy < 0) {
            return true;
        }
        return false;
    }

    public float getRotation() {
        return rotation;
    }

    public int getZOrder() {
        return zOrder;
    }

    public int getOffsetY() {
        return this.offsetY;
    }

    /**
     * Each rectangle's x is j() minus halfWidth plus its stored x, and its y flips the stored
     * offset against m(). For example, with j() 100, k() 50, half extents 16 and 10, m() 20,
     * stored (4, 2, 10, 6) and anchor 0, the result is (88, 52, 10, 6).
     */
    public void updateVertices() {
        float ddx = j();
        float ddy = k();
        // With anchor 1, pivotY is added to the base y before the flip.
        if (anchor == 1) {
            ddy += pivotY;
        }

        af[] rects = this.vertices;
        if (rects != null) {
            int length = rects.length;
            float[] data = this.vertexData;
            for (int i = length - 1; i >= 0; i--) {
                int j = i << 2;
                // vertex data is stored top-down, so flip it against the actor's height
            rects[i].a(ddx - halfWidth + data[j + 0], ddy
                            - halfHeight + m() - data[j + 1] - data[j + 3], data[j + 2],
                    data[j + 3]);
            }
        }

    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        // advance to the next sprite every framesPerSprite draws
        frameTick++;
        if (frameTick >= framesPerSprite) {
            frameTick = 0;
            spriteIndex++;
            // Wraps to the first region. With 3 regions at 30 frames each, a full cycle takes 90
            // draws. Once the repeats are used up the last region stays.
            if (spriteIndex >= regionCount) {
                spriteIndex = repeatCount == 0 ? regionCount - 1 : 0;
                // A positive count drops by one at each wrap. With repeatCount 1, the first wrap
                // returns to region 0 and sets the count to 0, and the next wrap holds the last
                // region.
                if (repeatCount > 0)
                    repeatCount--;
            }
        }

        // setRegions must run before the first draw, and spriteIndex has to stay below the number
        // of sprites.
        Sprite sprite = (Sprite) sprites.a(spriteIndex);
        sprite.b(drawX, drawY);
        sprite.e(r());
        sprite.a(batch);
    }

}
