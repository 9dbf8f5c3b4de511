/*
 * Wing part (type 2) that can be chained and mirrored. init loads body, next-wing and pre-wing
 * connection regions. attach aligns the body region to a FlameActor parent's wing region, or the
 * pre-wing region to a type 2 parent's next-wing region, forming a chain. copy builds a
 * horizontally mirrored twin with mirrored regions, anchors and sprite, shares the parent, next
 * and stage links, and places it on the other side of the origin.
 */
package com.game.core.play.plane.part;

import com.app.game.core.media.playback.Playable;
import com.a.a.a.pool.PathBullet;
import com.a.a.scene.actor.SpriteActor;
import com.game.util.GameUtils;
import com.game.util.Point;
import com.game.util.Disposable;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

public class MultiWingActor extends BaseActor implements Playable, Disposable {
	private af bodyRegion;// 连接主体
	private af nextWingRegion;// 连接下一翅膀
	private af preWingRegion;// 连接上一翅膀
	private Point[] anchors;
	/**
	 * Created by the first copy and reset by each later one, so every copy made from this actor
	 * gets this same instance as its controller.
	 */
	PathBullet shooter2;
	
	public void alignPreWingToNextWing() {
		// The parent must be a MultiWingActor; this wing's pre-wing point is moved onto the
		// parent's next-wing point, so the wings line up in order.
		MultiWingActor parent = (MultiWingActor) getParent().getActor();
		af align = parent.getNextWingRegion();
		int x = parent.getX() + (int) ( align.a() + (int) MathUtils.e(align.c()));
		int dx = (int) ( preWingRegion.a() + MathUtils.e(preWingRegion.c()));
		int y = parent.getY();
		float dy = align.b();
		setPosition(x - dx, y + (int) ( (int) MathUtils.e(align.d()) + dy) - (int) ( preWingRegion.b() + MathUtils.e(preWingRegion.d())));
	}
	
	public MultiWingActor copy() {
		MultiWingActor copy = new MultiWingActor();
		// Width and height are set first because each mirrored setter below reflects across
		// getWidth().
		int w = getWidth();
		copy.setWidth(w);
		copy.setHeight(getHeight());
		copy.setCollideRegionsMirrored(getCollideRegions(), true);
		copy.setBodyRegionMirrored(bodyRegion, true);
		copy.setNextWingRegionMirrored(nextWingRegion, true);
		copy.setPreWingRegionMirrored(preWingRegion, true);
		copy.setAnchorsMirrored(getAnchors(), true);
		copy.setSpriteMirrored(getSprite(), true);
		//设置组件为multiWing
		copy.setType(getType());
		copy.setHp(getHp());
		copy.setScore(getScore());
		// Parent, next and stage are shared references, not copied parts.
		copy.setParent(getParent());
		copy.setNext(getNext());
		copy.setStage(getStage());
		//复制发射器
		if (shooter2 == null) {
			// Throws ClassCastException if the controller is a BulletBase other than PathBullet;
			// loadShooter installs a PathBullet.
			shooter2 = new PathBullet(copy, (PathBullet) getController());
		} else {
			shooter2.resetFrom(copy, (PathBullet) getController());
		}
		shooter2.resetPosition();
		copy.setController(shooter2);
		// Uses this actor's x, y and width: x 40 and width 60 give the copy x -100, with y
		// unchanged.
		copy.placeAt(getX(), getY(), getWidth());
		return copy;
	}

	@Override
	public void init() {
		super.init();
		connectBodyRegion();
		connectNextWingRegion();
		connectPreWingRegion();
	}

	public void setNextWingRegion(af nextWingRegion) {
		this.nextWingRegion = nextWingRegion;
	}
	public void setBodyRegionMirrored(af region, boolean mirrored) {
		// Reflects across this actor's own width, so the width must already be set.
		bodyRegion = GameUtils.mirrorRect(region, getWidth(), mirrored);
	}
	public void setCollideRegionsMirrored(af[] regions, boolean mirrored) {
		setCollideRegions(GameUtils.mirrorRects(regions, getWidth(), mirrored));
	}
	@Override
	public void setup(av data, SpriteActor scene) {
		super.setup(data, scene);
		//设置组件为multiWing
		setType(2);
		init();
	}
	public void setAnchors(Point[] anchors) {
		this.anchors = anchors;
	}
	public void setAnchorsMirrored(Point[] anchors, boolean mirrored) {
		setAnchors(GameUtils.mirrorPoints(anchors, getWidth(), mirrored));
	}
	
	public void placeAt(int row, int col, int maxWidth) {
		// Only x and y change; unlike setPosition, collide regions keep their mirrored values.
		setX(-row- maxWidth);
		setY(col);
	}
	public void setSpriteMirrored(Sprite sprite, boolean mirrored) {
		setSprite(GameUtils.flipHorizontal(sprite, mirrored));
		
	}
	public void setPreWingRegion(af preWingRegion) {
		this.preWingRegion = preWingRegion;
	}
	public void setNextWingRegionMirrored(af region, boolean mirrored) {
		nextWingRegion = GameUtils.mirrorRect(region, getWidth(), mirrored);
	}
	
	@Override
	public void dispose(boolean flag) {
		// super.dispose runs first; with flag false, the three connection regions stay for the
		// connect methods to refill, and only the anchors array is dropped.
		super.dispose(flag);
		
		if (!flag) {
			anchors = null;
		} else {
			bodyRegion = null;
			nextWingRegion = null;
			preWingRegion = null;

			if(anchors != null) {
				for(int i = 0, size = anchors.length; i< size; i++) {
					anchors[i] = null;
				}
				anchors = null;
			}
		}
	}
	
	public void attach(BaseActor parent) {
		// A null parent is ignored. A type 0 parent must be a FlameActor, and a type 2 parent a
		// MultiWingActor, for the casts in the align methods to hold.
		if(parent != null) {
			setParent(parent);
			if (parent.getType() == 0 && bodyRegion != null) {
				alignBodyToWing();
			} else if (parent.getType() == 2 && preWingRegion != null) {
				alignPreWingToNextWing();
			}
		}
	}
	
	
 
	public void setBodyRegion(af bodyRegion) {
		this.bodyRegion = bodyRegion;
	}
	
	public void setPreWingRegionMirrored(af region, boolean mirrored) {
		preWingRegion = GameUtils.mirrorRect(region, getWidth(), mirrored);
	}
	
	@Override
	public BaseActor getActor() {
		return this;
	}
	
	public af getNextWingRegion() {
		return nextWingRegion;
	}
	
	public Point[] getAnchors() {
		return anchors;
	}
	
	//从主体数据连接上alignRegion
	public void connectBodyRegion() {
		av body = getData().d("connectBodyRegion");
		if (body != null) {
			int[] parts = GameUtils.parseIntArray(body.c(), ",");
			
			int x = parts[0];
			// As in the other parts, region y is height minus the data's y, so height 100 and y 20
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
	public void connectNextWingRegion() {
		av next = getData().d("connectNextWingRegion");
		if (next != null) {
			int[] parts = GameUtils.parseIntArray(next.c(), ",");
			
			int x = parts[0];
			int y = getHeight() - parts[1];
			int w = parts[2];
			int h = parts[3];
			if (nextWingRegion == null) {
				nextWingRegion = new af(x, y, w, h);
			} else {
				nextWingRegion.a(x, y, w, h);
			}
			this.setNextWingRegion(nextWingRegion);
		}
	}
	
	
	//从主体数据连接上alignRegion
	public void connectPreWingRegion() {
		av pre = getData().d("connectPreWingRegion");
		if (pre != null) {
			int[] parts = GameUtils.parseIntArray(pre.c(), ",");
			
			int x = parts[0];
			int y = getHeight() - parts[1];
			int w = parts[2];
			int h = parts[3];
			if (preWingRegion == null) {
				preWingRegion = new af(x, y, w, h);
			} else {
				preWingRegion.a(x, y, w, h);
			}
			this.setPreWingRegion(preWingRegion);
		}
	}
	
	@Override
	public void start() {
		// Same contract as HeadBodyActor: only start tolerates a missing controller.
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
	/**
	 * 移动到主体位置
	 */
	public void alignBodyToWing() {
		// The target is the FlameActor parent's wing region, and this wing's body region point is
		// moved onto it.
		FlameActor parent = (FlameActor) getParent().getActor();
		af align = parent.getWingRegion();
		int x = parent.getX() + (int) ( align.a() + (int) MathUtils.e(align.c()));
		int dx = (int) ( bodyRegion.a() + MathUtils.e(bodyRegion.c()));
		int y = parent.getY();
		float dy = align.b();
		setPosition(x - dx, y + (int) ( (int) MathUtils.e(align.d()) + dy) - (int) ( bodyRegion.b() + MathUtils.e(bodyRegion.d())));
	}
	
	@Override
	public Object clone() {
		return copy();
	}
}
