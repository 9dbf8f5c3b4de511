/*
 * Abstract animated bullet whose life is tracked by z-order: 0 means idle and 1 means alive.
 * setZOrder also passes false or true to a, and on 0 it resets the texture coordinate offsets.
 * Speed also selects a mode: -1 picks an endlessly repeating action, and any other value is passed
 * to k. Collision testing checks every pair of rectangles and records a hit point in lastPoint.
 * Subclasses supply setAngles and tick, which BulletManager calls on each frame.
 */
package com.a.a.a.pool;

import com.a.a.scene.actor.AnimatedActor;
import com.a.a.scene.actor.Collidable;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.game.util.GameUtils;

public abstract class HomingBullet extends AnimatedActor {

	/**
	 * Starts at (-1, -1) and is overwritten by each successful collidesWith; a miss leaves the
	 * previous point in place.
	 */
	ag lastPoint = new ag(-1, -1);
	private float speed;
	private int aniId;
	private int damage;
	private boolean transparent;
	/** 回收时是否自动放回池中 */
	private boolean autoRecycle;
	/**
	 * Stored and returned by the setOffsetY and getOffsetY overrides in place of the superclass's
	 * offset.
	 */
	private int kind;

	public HomingBullet() {
		resetAll();
	}

	public void resetAll() {
		// The defaults are applied after initialize so they are what remains: z-order 0 and
		// rotation 10.
		super.initialize();
		applyDefaults();
	}

	protected void applyDefaults() {
		setZOrder(0);
		setRotation(10f);
	}

	public boolean isAlive() {
		return getZOrder() == 1;
	}

	public int getDamage() {
		return damage;
	}

	/**
	 * Called by BulletManager.activate; it makes the bullet idle at z-order 0, clears auto
	 * recycling and applies the stored speed again.
	 */
	public void prepare() {
		setZOrder(0);
		a(true);
		setAutoRecycle(false);
		k(getSpeed());
	}

	public boolean isAutoRecycle() {
		return autoRecycle;
	}

	public ag getLastPoint() {
		return lastPoint;
	}

	public float getSpeed() {
		return speed;
	}

	/** 从模板子弹拷贝数据 */
	public void copyFrom(HomingBullet source) {
		// applyDefaults resets z-order and rotation first; the rotation is then replaced by the
		// source's value.
		applyDefaults();
		// The offset arrays are only replaced when the source has them, so otherwise the old ones
		// remain.
		setRegions(source.getRegions(), source.anchor);
		setFramesPerSprite(source.getFramesPerSprite());
		setRotation(source.getRotation());
		setDamage(source.getDamage());
		// Vertices pass through GameUtils.copyRects, while regions and texture coordinates are
		// passed on as the source's own objects.
		setVertices(GameUtils.copyRects(source.getVertices()));
		if (source.getTexCoords() != null)
			setTexCoords(source.getTexCoords());
		if (source.getTexCoordsBackup() != null)
			setTexCoordsBackup(source.getTexCoordsBackup());
		setSpeed(source.getSpeed());
		setAniId(source.getAniId());
		setTransparent(source.isTransparent());
	}

	public abstract void setAngles(float... angles);

	@Override
	public void setZOrder(int zOrder) {
		super.setZOrder(zOrder);
		// Every return to z-order 0 zeroes both texture coordinate offsets; values other than 0
		// and 1 only reach the superclass.
		if (zOrder == 0) {
			a(false);
			texCoordsOffset = texCoordsBackupOffset = 0;
		} else if (zOrder == 1)
			a(true);
	}

	@Override
	public void setOffsetY(int y) {
		kind = y;
	}

	public int getAniId() {
		return aniId;
	}

	@Override
	public int getOffsetY() {
		return kind;
	}

	public void setAutoRecycle(boolean autoRecycle) {
		this.autoRecycle = autoRecycle;
	}

	public boolean isTransparent() {
		return transparent;
	}

	public void setTransparent(boolean transparent) {
		this.transparent = transparent;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	/** 设置碰撞效果 ID */
	public void setAniId(int aniId) {
		this.aniId = aniId;
	}

	/**
	 * The stored speed is read again by prepare; d() runs first, then -1 selects the branch that
	 * repeats Integer.MAX_VALUE times with 359 and 1 instead of calling k.
	 */
	public void setSpeed(float speed) {
		this.speed = speed;
		d();
		if (speed == -1)
			a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.b(359, 1)));
		else
			k(speed);
	}

	public abstract void tick();

	@Override
	public void a(SpriteBatch g, float f) {
		// Only alive bullets, at z-order 1, are drawn.
		if (getZOrder() == 1)
			super.a(g, f);
	}

	@Override
	public boolean collidesWith(Collidable self) {
		// Scans both arrays from the end and returns on the first overlapping pair; an empty array
		// on either side returns false.
		af[] selfrects = self.getVertices();
		af[] mrects = vertices;
		int sSize = selfrects.length;
		int mSize = mrects.length;
		for (int i = sSize - 1; i >= 0; i--) {
			for (int j = mSize - 1; j >= 0; j--) {
				af sR = selfrects[i];
				af mR = mrects[j];
				if (GameUtils.rectsOverlap(sR, mR)) {
					float minY;
					if (sR.b() > mR.b())
						minY = sR.b();
					else
						minY = mR.b();

					// The cast applies before the shift: with sR.a() 10, sR.c() 20 and mR.a() 14,
					// (30 - 14) >> 1 gives 8, so x is 22 and y is the larger of the two b()
					// values.
					int minX = (int) ((sR.a() + sR.c()) - mR.a()) >> 1;
					float x = mR.a() + minX;
					lastPoint.a(x, minY);
					return true;
				}
			}
		}
		return false;
	}

}
