/*
 * Head or body part (type 1) that loads body and head connection regions after the base data and
 * runs its shooter through Playable. attach ignores a null parent. A type 0 parent, cast to
 * FlameActor, gets this part's body region aligned to its head region. A type 1 parent gets this
 * part's head region aligned to its own head region, so these parts can be stacked head to head.
 */
package com.game.core.play.plane.part;

import com.app.game.core.media.playback.Playable;
import com.a.a.scene.actor.SpriteActor;
import com.game.util.GameUtils;
import com.game.util.Point;
import com.game.util.Disposable;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

public class HeadBodyActor extends BaseActor implements Playable, Disposable {
	private af headRegion;// 头部
	private af bodyRegion;// 身体
	private Point[] anchors;
	
	@Override
	public void init() {
		super.init();
		connectBodyRegion();
		connectHeadRegion();
	}

	public void setBodyRegion(af bodyRegion) {
		this.bodyRegion = bodyRegion;
	}

	@Override
	public void setup(av data, SpriteActor scene) {
		super.setup(data,scene);
		//设置组件为headBody
		setType(1);
		init();
	}

	public void setHeadRegion(af headRegion) {
		this.headRegion = headRegion;
	}

	@Override
	public void dispose(boolean flag) {
		// Base links are cleared first; with flag false, the body and head regions stay so the
		// connect methods can refill them.
		super.dispose(flag);
		if (!flag) {
			anchors = null;
		} else {
			bodyRegion = null;
			headRegion = null;
			if(anchors != null) {
				for(int i = 0, size = anchors.length; i< size; i++) {
					anchors[i] = null;
				}
				anchors = null;
			}
		}
	}

	public void attach(BaseActor parent) {
		// Unlike FlameActor.attach, a null parent is ignored outright, keeping the old parent link
		// and position.
		if(parent != null) {
			setParent(parent);
			if (parent.getType() == 0 && bodyRegion != null) {
				alignBodyToParent();
			} else if (parent.getType() == 1 && headRegion != null) {
				alignHeadToParent();
			} 
		}
	}

	@Override
	public BaseActor getActor() {
		return this;
	}

	public af getHeadRegion() {
		return headRegion;
	}

	//从主体数据连接上alignRegion
	public void connectBodyRegion() {
		av body = getData().d("connectBodyRegion");
		if (body != null) {
			int[] parts = GameUtils.parseIntArray(body.c(), ",");
			
			int x = parts[0];
			// Same conversion as FlameActor: height minus the data's y, so height 100 and y 20
			// give 80.
			int y = getHeight() - parts[1];
			int w = parts[2];
			int h = parts[3];
			if (bodyRegion == null) {
				bodyRegion = new af(x, y, w, h);
			} else {
				bodyRegion.a(x, y, w, h);
			}
			this.setBodyRegion(bodyRegion);
		}
	}
	
	//从主体数据连接上alignRegion
	public void connectHeadRegion() {
		av head = getData().d("connectHeadRegion");
		if (head != null) {
			int[] parts = GameUtils.parseIntArray(head.c(), ",");
			
			int x = parts[0];
			int y = getHeight() - parts[1];
			int w = parts[2];
			int h = parts[3];
			if (headRegion == null) {
				headRegion = new af(x, y, w, h);
			} else {
				headRegion.a(x, y, w, h);
			}
			this.setHeadRegion(headRegion);
		}
	}

	/**
	 * 移动到父亲的位置
	 */
	public void alignBodyToParent() {
		// The cast holds only for a FlameActor parent, and its head region, not its body region,
		// is the target.
		FlameActor parent = (FlameActor) getParent().getActor();
		af align = parent.getHeadRegion();
		int x = parent.getX() + (int) ( align.a() + (int) MathUtils.e(align.c()));
		int dx = (int) ( bodyRegion.a() + MathUtils.e(bodyRegion.c()));
		int y = parent.getY();
		float dy = align.b();
		setPosition(x - dx, y + (int) ( (int) MathUtils.e(align.d()) + dy) - (int) ( bodyRegion.b() + MathUtils.e(bodyRegion.d())));
	}

	public void alignHeadToParent() {
		// Both sides use head regions: this part's head point is moved onto the parent's head
		// point.
		HeadBodyActor parent = (HeadBodyActor) getParent().getActor();
		af align = parent.getHeadRegion();
		int x = parent.getX() + (int) ( align.a() + (int) MathUtils.e(align.c()));
		int dx = (int) ( headRegion.a() + MathUtils.e(headRegion.c()));
		int y = parent.getY();
		float dy = align.b();
		setPosition(x - dx, y + (int) ( (int) MathUtils.e(align.d()) + dy) - (int) ( headRegion.b() + MathUtils.e(headRegion.d())));
	}

	@Override
	public void start() {
		// Only start checks for a missing controller; isPlaying, stop and isFinished need the
		// shooter from the 'shooter' node and throw NullPointerException without it.
		if (getController() != null) {
			getController().shoot(false);
		}
	}

	@Override
	public boolean isPlaying() {
		return getController().isRestartDue();
	}

	@Override
	public void stop() {
		getController().rearm();
	}

	@Override
	public boolean isFinished() {
		return getController().isPatternFinished();
	}
 
}
