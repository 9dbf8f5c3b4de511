/*
 * Abstract actor base for shooter-driven bullets. It keeps the target, the spawn offsets, an angle
 * offset and a shoot delay. Subclasses implement shooting, level selection and the fire, finish
 * and restart checks. copyFrom copies timing and offsets from a template, and dispose drops the
 * target and calls a().
 */
package com.a.a.a.pool;

import com.a.a.scene.actor.SpriteActor;
import com.badlogic.gdx.e.a.b_2;
import com.game.util.Disposable;

/**
 * 子弹基类
 * 
 */
public abstract class BulletBase extends b_2 implements Disposable {

	// ///////////////////////////
	// 成员属性
	// ///////////////////////////
	/** 目标sprite对象 */
	private SpriteActor target;
	private int spawnOffsetY;
	private int spawnOffsetX;

	/**
	 * Protected so subclasses can count it down; within this class only copyFrom assigns it.
	 */
	protected int delay;
	/**
	 * copyFrom copies this value, and any other use is left to subclasses.
	 */
	protected int angleOffset;
	private int shootDelay;
	/** Only enabled bullets are driven by ShooterSet. */
	private boolean enabled;

	// //////////////////////////
	// 逻辑控制
	// //////////////////////////
	public abstract void shoot(boolean boo);

	public abstract void selectLevel(int collectionIndex);

	public int getSpawnOffsetX() {
		return spawnOffsetX;
	}

	public int getSpawnOffsetY() {
		return spawnOffsetY;
	}

	public SpriteActor getTarget() {
		return target;
	}

	public int getShootDelay() {
		return shootDelay;
	}

	public abstract boolean hasFired();

	public abstract boolean isPatternFinished();

	public abstract void rearm();

	public abstract boolean isRestartDue();

	public void setTarget(SpriteActor sprite) {
		target = sprite;
	}

	/**
	 * delay starts equal to shootDelay. The source target is passed on after a cast, but this
	 * bullet's own target field is not copied.
	 */
	public void copyFrom(BulletBase source) {
		// shootDelay must be copied before delay is set from it; swapping the two lines would
		// start delay at this bullet's old shootDelay.
		shootDelay = source.shootDelay;
		delay = shootDelay;
		angleOffset = source.angleOffset;
		setSpawnOffsetX(source.getSpawnOffsetX());
		setSpawnOffsetY(source.getSpawnOffsetY());
		a((com.badlogic.gdx.e.a.e) source.getTarget());
	}

	public void setSpawnOffsetX(int spawnOffsetX) {
		this.spawnOffsetX = spawnOffsetX;
	}

	@Override
	public void dispose(boolean includingTextures) {
		target = null;
		a();
	}

	public void setSpawnOffsetY(int spawnOffsetY) {
		this.spawnOffsetY = spawnOffsetY;
	}

	public void setShootDelay(int shootDelay) {
		this.shootDelay = shootDelay;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
