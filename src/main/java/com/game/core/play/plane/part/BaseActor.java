/*
 * Builds one plane part from a configuration node: setup stores the node and stage, then init
 * reads size, sprite, hit points, score, collide regions and an optional shooter, in that order.
 * Subclasses run super.init first and then build connection regions that depend on the height
 * loaded here. Parts link to a parent and a next part, and setPosition moves a part together with
 * its collide regions. The shooter is never cleared, and dispose(false) also keeps the sprite, so
 * a later init reuses both instead of allocating.
 */
package com.game.core.play.plane.part;

import com.a.a.a.pool.BulletBase;
import com.a.a.a.pool.PathBullet;
import com.a.a.scene.actor.SpriteActor;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.GameUtils;
import com.game.util.Disposable;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.av;

public abstract class BaseActor implements Disposable {
	/**
	 * Every load step reads this node, so setData or setup must run before init.
	 */
	private av data;
	protected BaseActor parent;
	private BaseActor next;
	
	private int width;
	private int height;
	private int originX;
	private int originY;
	private int hp;
	private int score;
	private int x;
	private int y;
	//碰撞区
	private af[] collideRegions;
	/**
	 * Subclass setup sets this to 0, 1 or 2, and the attach methods compare the parent's type to
	 * choose an alignment.
	 */
	private int type;
	private Sprite sprite;
	private SpriteActor stage;
	private PathBullet shooter;
	private BulletBase controller;
	
	public void setData(av data) {
		this.data = data;
	}

	protected BaseActor() {
	}
	
	private void loadSize() {
		// 'size' holds width and height as a comma list, and the origin is half of each by right
		// shift: "65,32" gives width 65, height 32 and origin 32,16.
		int[] size = GameUtils.parseIntArray(data.d("size").c(), ",");
		setWidth(size[0]);
		setHeight(size[1]);
		setOriginX(getWidth()>>1);
		setOriginY(getHeight()>>1);
	}
	
	
	private void loadSprite() {
		String spiteName = data.a("url");
		// The cast throws ClassCastException if the name maps to another resource type; a null
		// result leaves the sprite as it was.
		TextureRegionResource texture = (TextureRegionResource) ResourceManager.instance.getResource(spiteName);
		if (texture != null) {
			// A sprite kept by dispose(false) is reconfigured from the new region rather than
			// replaced.
			if (sprite != null) {
				ae region = texture.getRegion();
				this.sprite.a(region);
				this.sprite.b(1.0f, 1.0f, 1.0f, 1.0f);
				this.sprite.a(region.r(), region.s());
				this.sprite.d(this.sprite.d() / 2.0f, this.sprite.e() / 2.0f);
			} else {
				this.sprite = new Sprite(texture.getRegion());
			}
			setSprite(sprite);
		}
	}
	
	
	/**
	 * 加载血量
	 */
	private void loadHp() {
		setHp(GameUtils.readInt(data, "hp"));
	}
	
	/**
	 * 加载分数
	 */
	private void loadScore() {
		setScore(GameUtils.readInt(data, "score"));
	}

	/**
	 * 加载碰撞区域
	 */
	private void loadCollideRegions() {
		// When 'collideRegion' is absent, the earlier array stays in place.
		a regions = data.e("collideRegion");
		if (regions != null) {
			af[] rects = new af[regions.b];
			for (int i = 0, size = regions.b ; i < size; i++) {
				av rect = (av) regions.a(i);
				int[] pl = GameUtils.parseIntArray(rect.c(), ",");
				rects[i] = GameUtils.toRect(pl);
			}
			setCollideRegions(rects);
		}
	}
	
	//加载发射器
	private void loadShooter(){
		// The local 'data' is the 'shooter' child and shadows the field; without it, the
		// controller keeps its previous value.
		av data = this.data.d("shooter");
		if (data != null) {
			if (shooter == null) {
				shooter = new PathBullet(this, data);
			} else {
				shooter.init(this, data);
			}
			setController(shooter);
		}
	}
	
	/**
	 * 初始化
	 */
	public void init(){
		// Size loads first because subclass connect methods, run after super.init, subtract data
		// values from getHeight().
		loadSize();
		loadSprite();
		loadHp();
		loadScore();
		loadCollideRegions();
		loadShooter();
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setPosition(int x, int y) {
		setX(x);
		setY(y);
		// Collide regions must be loaded, since iterating a null array throws
		// NullPointerException. Each region is updated in place from its current values: with
		// height 50, y 10, b() 5 and d() 20, the new value is 50 + 10 - 5 - 20 = 35.
		for (af rect : getCollideRegions()) {
			float offx = rect.a();
			int offy = getHeight();
			rect.a(x + offx);
			rect.b(offy + y - rect.b() - rect.d());
		}
	}

	public void setStage(SpriteActor stage) {
		this.stage = stage;
	}

	public void setParent(BaseActor parent) {
		this.parent = parent;
	}
	
	public void setController(BulletBase controller) {
		this.controller = controller;
	}

	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}

	public void draw(SpriteBatch batch, float posX, float posY) {
		sprite.b(posX, posY);
		sprite.a(batch);
	}

	public void setup(av data, SpriteActor scene) {
		setData(data);
		setStage(scene);
	}

	public void setCollideRegions(af[] collideRegions) {
		this.collideRegions = collideRegions;
	}

	public av getData() {
		return data;
	}

	public void setNext(BaseActor next) {
		this.next = next;
	}
	
	/**
	 * With flag true, each collide region slot and the sprite are nulled; with flag false, only
	 * the array reference is dropped and the sprite stays for loadSprite to reuse.
	 */
	@Override
	public void dispose(boolean flag) {
		data = null;
		parent = null;
		next = null;
		if (!flag) {
			collideRegions = null;
		} else {
			if (null != collideRegions) {
				int i = 0;
				for (int size = collideRegions.length; i < size; i++) {
					collideRegions[i] = null;
				}
				collideRegions = null;
			}
			sprite = null;
		}
	}

	public int getWidth() {
		return width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setOriginX(int originX) {
		this.originX = originX;
	}

	public void setOriginY(int originY) {
		this.originY = originY;
	}

	public Sprite getSprite() {
		return sprite;
	}

	public BaseActor getParent() {
		return parent;
	}

	/**
	 * Every subclass shown returns itself, and the align methods cast this result from the parent.
	 */
	public abstract BaseActor getActor();

	public int getType() {
		return type;
	}

	public af[] getCollideRegions() {
		return collideRegions;
	}

	public BaseActor getNext() {
		return next;
	}

	public int getHp() {
		return hp;
	}

	public SpriteActor getStage() {
		return stage;
	}

	public int getScore() {
		return score;
	}

	public BulletBase getController() {
		return controller;
	}
}
