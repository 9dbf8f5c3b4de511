/*
 * Central part (type 0) that other parts attach to; after the base loading, init reads optional
 * body, head and wing connection regions and the two flame points. attach with null centres it on
 * the origin, and with a type 0 parent it aligns its body region to the parent's body region.
 * HeadBodyActor and MultiWingActor cast a type 0 parent to this class and align to its head or
 * wing region.
 */
package com.game.core.play.plane.part;

import com.a.a.scene.actor.SpriteActor;
import com.game.util.GameUtils;
import com.game.util.Point;
import com.game.util.Disposable;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

/**
 * 火焰组件
 *
 */
public class FlameActor extends BaseActor implements Disposable {
	private af headRegion;// 头部
	private af wingRegion;// 翅膀
	private af bodyRegion;// 身体
	//左火焰位置
	private ag leftFlamePoint;
	//右火焰位置
	private ag rightFlamePoint;
	
	/**
	 * The flame points are created once and reused by each updateFlames call, so the getters
	 * always return the same instances.
	 */
	public FlameActor() {
		 leftFlamePoint = new ag();
		 rightFlamePoint = new ag();
	}
	
	private void updateFlames() {
		Point leftFlame = GameUtils.readPointAt(getData(),"leftFlame");
		Point rightFlame = GameUtils.readPointAt(getData(),"rightFlame");
		leftFlamePoint.a(leftFlame.getX(), leftFlame.getY());
		rightFlamePoint.a(rightFlame.getX(), rightFlame.getY());
	}
	
	@Override
	public void init() {
		super.init();
		connectBodyRegion();
		connectHeadRegion();
		connectWingRegion();
		updateFlames();
	}
	
	public void setHeadRegion(af headRegion) {
		this.headRegion = headRegion;
	}

	/**
	 * Unlike the base setup, this also runs init, so the data must be complete at setup time.
	 */
	@Override
	public void setup(av data, SpriteActor scene) {
		super.setup(data,scene);
		//设置组件为body
		setType(0);
		init();
	}

	public void setWingRegion(af wingRegion) {
		this.wingRegion = wingRegion;
	}
	
	/**
	 * Regions are dropped only when flag is true; otherwise the connect methods refill the same
	 * objects on the next init.
	 */
	@Override
	public void dispose(boolean flag) {
		if (flag) {
			headRegion = null;
			bodyRegion = null;
			wingRegion = null;
		}
		super.dispose(flag);
	}

	public void attach(BaseActor parent) {
		setParent(parent);
		if (parent == null) {
			// Unary minus binds before the shift, so width 64 gives -32 and width 65 gives -33,
			// centring the part on the origin.
			setPosition(-getWidth()>>1, -getHeight()>>1);
		} else if (parent.getType() == 0 && bodyRegion != null) {
			alignToParent();
		}
	}

	public void setBodyRegion(af bodyRegion) {
		this.bodyRegion = bodyRegion;
	}

	@Override
	public BaseActor getActor() {
		return this;
	}

	public af getHeadRegion() {
		return headRegion;
	}
	
	public af getWingRegion() {
		return wingRegion;
	}

	public af getBodyRegion() {
		return bodyRegion;
	}
	
	//从主体数据连接上alignRegion
	public void connectBodyRegion() {
		av body = getData().d("connectBodyRegion");
		if (body != null) {
			int[] parts = GameUtils.parseIntArray(body.c(), ",");
			
			int x = parts[0];
			// The data's y is measured from the other edge: with height 100 and "10,20,30,40", the
			// region is x 10, y 80, w 30, h 40. The head and wing methods follow the same rule.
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
	
	//从主体数据连接上alignRegion
	public void connectWingRegion() {
		av head = getData().d("connectWingRegion");
		if (head != null) {
			int[] parts = GameUtils.parseIntArray(head.c(), ",");
			
			int x = parts[0];
			int y = getHeight() - parts[1];
			int w = parts[2];
			int h = parts[3];
			if (wingRegion == null) {
				wingRegion = new af(x, y, w, h);
			} else {
				wingRegion.a(x, y, w, h);
			}
			this.setWingRegion(wingRegion);
		}
	}
	
	/**
	 * 移动到父亲的位置
	 */
	public void alignToParent() {
		// Needs attach to have set a parent whose getActor is a FlameActor. The target is the
		// parent's position plus a point taken from its body region, and the matching point of
		// this part's body region is subtracted so the two points coincide.
		FlameActor parent = (FlameActor) getParent().getActor();
		af align = parent.getBodyRegion();
		int x = parent.getX() + (int) ( align.a() + (int) MathUtils.e(align.c()));
		int dx = (int) ( bodyRegion.a() + MathUtils.e(bodyRegion.c()));
		int y = parent.getY();
		float dy = align.b();
		setPosition(x - dx, y + (int) ( (int) MathUtils.e(align.d()) + dy) - (int) ( bodyRegion.b() + MathUtils.e(bodyRegion.d())));
	}

	public ag getLeftFlamePoint() {
		return leftFlamePoint;
	}

	public ag getRightFlamePoint() {
		return rightFlamePoint;
	}
 
}
