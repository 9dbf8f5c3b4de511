/*
 * Assembles one enemy from pooled part actors and the fragment configs that EnemyFactory cached
 * under the ship's path. init stores the path, part counts, context and level, then initPools
 * fills the pools once. initParts then gives pool actors their fragment configs, and linkAll
 * chains the parts from the first body and derives shapes, bounds, max HP, score and action groups
 * from the combined fragment list. update ticks the action playlist, draw paints fragments at
 * offsets from a given point, and the roll and get methods turn the loaded bonus and drop settings
 * into rewards.
 */
package com.game.engine.scene.enemy;

import com.game.core.play.plane.part.BaseActor;
import com.game.core.play.plane.part.FlameActor;
import com.game.core.play.plane.part.HeadBodyActor;
import com.game.core.play.plane.part.MultiWingActor;
import com.a.a.a.pool.BulletBase;
import com.a.a.a.pool.HomingBullet;
import com.a.a.a.pool.PathBullet;
import com.a.a.scene.actor.SpriteActor;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.game.plane.client.battle.BonusPool;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.save.SaveData;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class EnemyShip implements Disposable {
	private BaseActor rootPart;
	private com.badlogic.gdx.utils.a shapes;
	com.badlogic.gdx.utils.a hitTargets;
	private com.badlogic.gdx.utils.a hitParts;
	private af bounds;
	private ae image;
	private SpriteActor context;
	private com.badlogic.gdx.utils.a bodyParts;
	private com.badlogic.gdx.utils.a headParts;
	private com.badlogic.gdx.utils.a leftWingParts;
	private com.badlogic.gdx.utils.a rightWingParts;
	private com.badlogic.gdx.utils.a allFragments;
	private com.badlogic.gdx.utils.a bodyPool;
	private com.badlogic.gdx.utils.a headPool;
	private com.badlogic.gdx.utils.a leftWingPool;
	private com.badlogic.gdx.utils.a rightWingPool;
	private String levelName;
	/**
	 * Holds the requested counts as read by initParts: index 0 for bodies, 1 for heads and 2 for
	 * wings.
	 */
	private int[] partCounts;
	private boolean visible;

	private int level;
	private int score;
	private int maxHp;

	/**
	 * Holds the groups built by buildGroups, and update ticks only this playlist.
	 */
	private ActionPlaylist actionGroups = new ActionPlaylist();
	private ActionPlaylist secondaryPlaylist = new ActionPlaylist();

	/**
	 * Indexed by rollWeapon's bonusIdx, with the slot order set by loadWeaponBonuses.
	 */
	int[] weaponBonuses = new int[6];
	private ag boundsMin;
	private ag boundsMax;
	/**
	 * Slots 0 to 3 hold coins, coinProb, hpReply and hpReplyProb, as loadDropRates fills them.
	 */
	private int[] dropRates = new int[4];

	public EnemyShip(String name, int[] pc, SpriteActor ctx,int level) {
		init(name, pc, ctx,level);

	}

	private void computeScore() {
		int len = this.allFragments.b;
		int score = 0;

		// Each pass adds up to two fragments, and the inner check skips the second read when no
		// element is left. For example, 5 fragments are read in passes of 2, 2 and 1, so every
		// element is counted.
		for (int i = 0; i < len; i++) {
			BaseActor p = (BaseActor) this.allFragments
					.a(i);
			score += p.getScore();
			if (i + 1 < len) {
				i++;
				score += ((BaseActor) this.allFragments.a(i))
						.getScore();
			}
		}
		this.setScore(score);
	}

	/**
	 * Pools are filled once: 4 bodies, 4 heads, and 5 wings per side. initParts takes pool entry i
	 * for the i-th requested part, so partCounts[0] and [1] should stay within 4 and partCounts[2]
	 * within 5.
	 */
	private void initPools() {
		int i;
		int d;
		int k;
		if (this.bodyPool == null) {
			this.bodyPool = new com.badlogic.gdx.utils.a(4);
			for (d = 3; d >= 0; d--) {
				FlameActor body = new FlameActor();
				this.bodyPool.a(body);
			}
		}
		if (this.headPool == null) {
			this.headPool = new com.badlogic.gdx.utils.a(4);
			for (k = 3; k >= 0; k--) {
				HeadBodyActor w = new HeadBodyActor();
				this.headPool.a(w);
			}
		}
		// Both wing pools are created together. rightWingParts is filled from copies in
		// linkWingParts, not from rightWingPool.
		if (this.leftWingPool == null && this.rightWingPool == null) {
			this.leftWingPool = new com.badlogic.gdx.utils.a(5);
			this.rightWingPool = new com.badlogic.gdx.utils.a(5);
			for (i = 4; i >= 0; i--) {
				MultiWingActor h = new MultiWingActor();
				this.leftWingPool.a(h);
				MultiWingActor h2 = new MultiWingActor();
				this.rightWingPool.a(h2);

			}
		}
		initParts();
		linkAll();

	}

	private void initParts() {
		// These lists are created once and are not emptied here, so a repeated init adds to what
		// they already hold unless dispose cleared them.
		if (this.bodyParts == null) {
			this.bodyParts = new com.badlogic.gdx.utils.a();
		}
		if (this.headParts == null) {
			this.headParts = new com.badlogic.gdx.utils.a();
		}
		if (this.leftWingParts == null) {
			this.leftWingParts = new com.badlogic.gdx.utils.a();
		}
		if (this.rightWingParts == null) {
			this.rightWingParts = new com.badlogic.gdx.utils.a();
		}
		// This cache entry exists only after EnemyFactory.loadParts has run for levelName, and its
		// three lists are body, head and wing in that order.
		com.badlogic.gdx.utils.a fps = (com.badlogic.gdx.utils.a) EnemyFactory.instance.getCache().a(this.levelName);
		com.badlogic.gdx.utils.a bodies = (com.badlogic.gdx.utils.a) fps.a(0);
		com.badlogic.gdx.utils.a heads = (com.badlogic.gdx.utils.a) fps.a(1);
		com.badlogic.gdx.utils.a wings = (com.badlogic.gdx.utils.a) fps.a(2);
		int len;
		int[] part_id_list = new int[this.partCounts[0]];
		int[] head_id_list = new int[this.partCounts[1]];
		int[] wing_id_list = new int[this.partCounts[2]];
		int i;
		// The same array, sized to the number of body configs, is passed to every claimRandomEmpty
		// call in this loop, and a result of -1 adds no part. For example, a partCounts[0] of 2
		// makes two claims and, when neither returns -1, sets up body pool entries 0 and 1.
		int[] list = new int[bodies.b];
		for (i = 0, len = part_id_list.length; i < len; i++) {
			part_id_list[i] = GameUtils.claimRandomEmpty(list);
			if (part_id_list[i] != -1) {
				FlameActor part = (FlameActor) this.bodyPool
						.a(i);
				part.setup((av) bodies
						.a(part_id_list[i]), this.context);
				this.bodyParts.a(part);
			}
		}
		int[] head_cells = new int[heads.b];
		for (i = 0, len = head_id_list.length; i < len; i++) {
			head_id_list[i] = GameUtils.claimRandomEmpty(head_cells);
			if (head_id_list[i] != -1) {
				HeadBodyActor part = (HeadBodyActor) this.headPool.a(i);
				part.setup((av) heads
						.a(head_id_list[i]), this.context);
				this.headParts.a(part);

			}

		}
		int[] wing_cells = new int[wings.b];
		for (i = 0, len = wing_id_list.length; i < len; i++) {
			wing_id_list[i] = GameUtils.claimRandomEmpty(wing_cells);
			if (wing_id_list[i] != -1) {
				MultiWingActor part = (MultiWingActor) this.leftWingPool.a(i);
				part.setup((av) wings.a(wing_id_list[i]), this.context);
				this.leftWingParts.a(part);
			}

		}

	}

	/**
	 * Order matters. The body chain sets rootPart before heads and wings attach to it.
	 * rightWingParts must be filled before collectFragments. Bounds, max HP and score all read
	 * allFragments, so they come after it.
	 */
	private void linkAll() {
		linkBodyChain();
		linkHeadParts();
		linkWingParts();
		collectFragments();
		collectShapes();
		updateBounds();
		updateMaxHp();
		computeScore();
		buildGroups();

	}

	private void linkBodyChain() {
		int len;
		int i;
		FlameActor part = null;
		for (i = 0, len = this.bodyParts.b; i < len; i++) {
			FlameActor next = (FlameActor) this.bodyParts.a(i);
			// The first body attaches to null, and each later body attaches to the one before it.
			next.attach(part);
			if (i == len - 1) {
				this.boundsMin = next.getLeftFlamePoint();
				this.boundsMax = next.getRightFlamePoint();
				// The last body's flame points are shifted by its position: g gains getX(), and h
				// is measured back from getY() + getHeight(). For example, a getY() of 10, a
				// getHeight() of 40 and an old h of 5 give 45.
				this.boundsMin.g = this.boundsMin.g + next.getX();
				this.boundsMin.h = next.getY() + next.getHeight()
						- this.boundsMin.h;
				this.boundsMax.g = this.boundsMax.g + next.getX();
				this.boundsMax.h = next.getY() + next.getHeight()
						- this.boundsMax.h;
			}
			part = next;
		}
		this.rootPart = null;
		// rootPart is the first body, and heads and wings attach to it.
		this.rootPart = (BaseActor) this.bodyParts
				.a(0);

	}

	/**
	 * Heads form a chain hanging off rootPart, each attached to the head before it.
	 */
	private void linkHeadParts() {
		if (this.bodyParts.b != 0) {
			BaseActor part = this.rootPart;
			for (int i = 0, len = this.headParts.b; i < len; i++) {
				HeadBodyActor p = (HeadBodyActor) this.headParts.a(i);
				p.attach(part);
				part = p;
			}

		}
	}

	/**
	 * Left wings chain from rootPart. Each right wing is a copy of its left one made here, so
	 * every call appends to rightWingParts.
	 */
	private void linkWingParts() {
		if (this.bodyParts.b != 0) {
			BaseActor part = this.rootPart;
			for (int i = 0, len = this.leftWingParts.b; i < len; i++) {
				MultiWingActor leftWing = (MultiWingActor) this.leftWingParts.a(i);
				leftWing.attach(part);
				leftWing.setNext(leftWing);
				MultiWingActor rightWing = leftWing.copy();
				// Index i of rightWingParts matches index i of leftWingParts as long as both lists
				// start empty, and buildGroups relies on that when it pairs them.
				this.rightWingParts.a(rightWing);
				part = leftWing;
			}

		}
	}

	private void collectFragments() {
		if (this.allFragments == null) {
			this.allFragments = new com.badlogic.gdx.utils.a();
		}
		// allFragments is created once and is not emptied here, so it keeps earlier entries unless
		// dispose cleared it.
		this.allFragments.a(this.bodyParts);
		this.allFragments.a(this.headParts);
		this.allFragments.a(this.leftWingParts);
		this.allFragments.a(this.rightWingParts);

	}

	/**
	 * Loop bounds come from the part lists, which are shorter than partCounts when a part found no
	 * free fragment. A head gets its own group only when level is not 0. Each left and right wing pair shares one group so they act together.
	 */
	private void buildGroups() {
		if (this.hitParts == null) {
			this.hitParts = new com.badlogic.gdx.utils.a();
		}
		// For example, level 0 with 2 heads and 3 wing pairs gives 3 groups and adds 8 controllers
		// to hitParts. At level 1 the same parts give 5 groups.
		for (int ai = 0, aii = this.headParts.b; ai < aii; ai++) {
			HeadBodyActor head = (HeadBodyActor) this.headParts.a(ai);
			if (this.level != 0) {
				ActionGroup group = new ActionGroup();
				group.add(head);
				this.actionGroups.add(group);
				
			}
			// Every head's controller goes into hitParts at any level, and getHitTargets later
			// reads these entries as PathBullet.
			this.hitParts.a(head.getController());
		}
		for (int ai = 0, aii = this.leftWingParts.b; ai < aii; ai++) {
			MultiWingActor left = (MultiWingActor) this.leftWingParts.a(ai);
			MultiWingActor right = (MultiWingActor) this.rightWingParts.a(ai);
			ActionGroup group = new ActionGroup();
			group.add(left);
			group.add(right);
			this.actionGroups.add(group);
			this.hitParts.a(left.getController());
			this.hitParts.a(right.getController());

		}
		this.actionGroups.shuffle();

	}

	private void collectShapes() {
		if (this.shapes == null) {
			this.shapes = new com.badlogic.gdx.utils.a();
		} else {
			this.shapes.c();
		}
		// Uses the same two-per-pass loop as computeScore, adding each fragment's
		// getCollideRegions entries in fragment order.
		for (int j = 0, len2 = this.allFragments.b; j < len2; j++) {
			BaseActor p = (BaseActor) this.allFragments
					.a(j);
			af[] rs = p.getCollideRegions();
			for (int i = 0, len = rs.length; i < len; i++) {
				af r = rs[i];
				this.shapes.a(r);

			}
			if (j + 1 < len2) {
				j++;
				p = (BaseActor) this.allFragments.a(j);
				rs = p.getCollideRegions();
				for (int i = 0, len = rs.length; i < len; i++) {
					af r = rs[i];
					this.shapes.a(r);

				}

			}

		}

	}

	private void updateBounds() {
		if (this.bounds == null) {
			this.bounds = new af();
		} else {
			this.bounds.a(0.0F, 0.0F, 0.0F, 0.0F);
		}
		af w = new af();
		// The scratch rectangle w is reused: each fragment's getX, getY, getWidth and getHeight
		// are set into it before it goes to bounds.b. getWidth, getHeight and draw later read
		// bounds.
		for (int j = 0, len2 = this.allFragments.b; j < len2; j++) {
			BaseActor p = (BaseActor) this.allFragments
					.a(j);
			w.a((float) p.getX(), (float) p.getY(),
					(float) p.getWidth(), (float) p.getHeight());
			this.bounds.b(w);
			if (j + 1 < len2) {
				j++;
				p = (BaseActor) this.allFragments.a(j);
				w.a((float) p.getX(), (float) p.getY(),
						(float) p.getWidth(), (float) p.getHeight());
				this.bounds.b(w);

			}

		}

	}

	/**
	 * Total HP of all fragments, passed through setMaxHp's level and wave multiplier.
	 */
	private void updateMaxHp() {
		int hp = 0;
		for (int j = 0, len2 = this.allFragments.b; j < len2; j++) {
			BaseActor p = (BaseActor) this.allFragments
					.a(j);
			hp += p.getHp();
			if (j + 1 < len2) {
				j++;
				hp += ((BaseActor) this.allFragments.a(j))
						.getHp();
			}

		}
		this.setMaxHp((float) hp);
	}

	public com.badlogic.gdx.utils.a getHitTargets() {
		if (this.hitTargets == null) {
			this.hitTargets = new com.badlogic.gdx.utils.a();
		} else {
			this.hitTargets.c();
		}
		// The same list object is returned on every call once it exists.
		com.badlogic.gdx.utils.a tmp = this.hitTargets;
		for (int i = 0, len = this.hitParts.b; i < len; i++) {
			PathBullet bullet = (PathBullet) this.hitParts.a(i);
			com.badlogic.gdx.utils.a l = bullet.getBulletGroup().getBullets();
			for (int j = 0, len2 = l.b; j < len2; j++) {
				HomingBullet t = (HomingBullet) l.a(j);
				// Each hitParts entry is read as a PathBullet, and of its group's bullets only
				// those with a getZOrder() of 1 are returned.
				if (t.getZOrder() == 1) {
					tmp.a(t);

				}

			}

		}
		return tmp;
	}

	public void setMaxHp(float hp) {
		float v = 1.0F;
		// Level 0 keeps 1.0, levels 1 and 2 use 1.5, and every other level, negative ones
		// included, uses 2.0.
		if (this.level == 0) {
			v = 1.0F;
		} else if (this.level > 0 && this.level <= 2) {
			v = 1.5F;
		} else {
			v = 2.0F;
		}
		// waveNumber / 10 is added to the multiplier, and wave 0 halves the result. For example,
		// hp 200 at level 1 gives 200 × 1.5 = 300, then 150 at wave 0; at wave 20 it gives 200 ×
		// 3.5 = 700.
		hp *= (v + GameScreen.instance.waveNumber / 10);
		if (GameScreen.instance.waveNumber == 0) {
			hp /= 2.0F;
		}
		// The cast truncates toward zero.
		this.maxHp = ((int) hp);
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void draw(SpriteBatch batch, float px, float py) {
		if (this.visible) {
			// getWidth() >> 01 is half the width, rounded down (01 is octal 1), so bx sits half
			// the ship's width left of px.
			float bx = px - (getWidth() >> 01);
			float by = this.bounds.b() + py + getHeight();
			// scale is image.r() times context.getFrame() divided by getMaxHp(). For example, 100,
			// 30 and 60 give 50.
			float scale = this.image.r()
					* this.context.getFrame() / getMaxHp();

			batch.a(this.image, bx,by, scale, this.image.s());
		}
		for (int j = 0, len2 = this.allFragments.b; j < len2; j++) {
			BaseActor p = (BaseActor) this.allFragments
					.a(j);
			// Fragments are drawn at px and py plus their own offsets, two per loop pass as in
			// computeScore.
			p.draw(batch, px + p.getX(), py
					+ p.getY());
			if (j + 1 < len2) {
				j++;
				p = (BaseActor) this.allFragments.a(j);
				p.draw(batch, px + p.getX(), py
						+ p.getY());

			}

		}

	}

	public void loadWeaponBonuses(av v) {
		this.weaponBonuses[0] = v.g("hpValue");
		this.weaponBonuses[1] = v.g("energyValue");
		this.weaponBonuses[2] = v.g("addMainWeapon");
		this.weaponBonuses[3] = v.g("upgradeMainWeapon");
		this.weaponBonuses[4] = v.g("addAssitantWeapon");
		this.weaponBonuses[5] = v.g("shield");

	}

	public void init(String name, int[] pc, SpriteActor ctx,int level) {
		// initPools and everything it calls read the fields set here. name must already be a key
		// in EnemyFactory's cache, which createFormation ensures before it calls this method or
		// the constructor.
		this.levelName = name;
		this.partCounts = pc;
		this.context = ctx;
		this.level = level;
		initPools();
	}

	public void loadDropRates(av v) {
		this.dropRates[0] = v.g("coins");
		this.dropRates[1] = v.g("coinProb");
		this.dropRates[2] = v.g("hpReply");
		this.dropRates[3] = v.g("hpReplyProb");

	}

	@Override
	public void dispose(boolean dispose) {
		
		this.context = null;
		this.partCounts = null;
		this.levelName = null;
		GameUtils.clearList(this.bodyParts);
		GameUtils.clearList(this.headParts);
		GameUtils.clearList(this.leftWingParts);
		GameUtils.clearList(this.rightWingParts);
		GameUtils.clearList(this.shapes);
		GameUtils.clearList(this.allFragments);
		// Each hitParts entry is disposed as a BulletBase before the list itself is cleared.
		for (int i = 0, len = this.hitParts.b; i < len; i++) {
			BulletBase b = (BulletBase) this.hitParts
					.a(i);
			b.dispose(dispose);
		}
		GameUtils.clearList(this.hitParts);
		GameUtils.clearList(this.hitTargets);
		this.actionGroups.dispose(dispose);
		this.secondaryPlaylist.dispose(dispose);
		// References are dropped only when the argument is true, and the part pools are not
		// touched in either case.
		if (dispose) {
			if (this.shapes != null) {
				this.shapes.c();
				this.shapes = null;
			}
			this.bounds = null;
			this.context = null;
			this.rootPart = null;
			this.actionGroups = null;
			this.hitParts = null;
			this.hitTargets = null;
			this.bodyParts = null;
			this.headParts = null;
			this.leftWingParts = null;
			this.rightWingParts = null;
			this.allFragments = null;
		}
	}

	public int getWidth() {
		return (int) this.bounds.c();
	}

	public int getHeight() {
		return (int) this.bounds.d();
	}

	public com.badlogic.gdx.utils.a getShapes() {

		return this.shapes;
	}

	public int getMaxHp() {
		return this.maxHp;
	}

	public int getScore() {
		return this.score;
	}

	/**
	 * At level 0 the result always comes from MathUtils.a(2, 4). Otherwise bonusIdx is returned when its
	 * chance, plus 20 if SaveData.boughtItems[0] is 1, reaches the roll, and -1 when it does not.
	 */
	public int rollWeapon() {
		int bonusIdx = MathUtils.a(0, 5);
		int p = SaveData.boughtItems[0] == 1 ? 20 : 0;
		// bonusIdx is drawn even at level 0. For example, a chance of 30 with boughtItems[0] set
		// to 1 compares 50 against MathUtils.a(1, 100).
		if (this.level == 0) {
			return MathUtils.a(2, 4);
		} else if (p + this.weaponBonuses[bonusIdx] >= MathUtils.a(1, 100)) {
			return bonusIdx;
		}
		return -1;
	}

	public boolean rollCoinDrop() {
		// The comparison is strict: dropRates[1] must exceed the value from MathUtils.a(0, 100).
		return (this.dropRates[1] > MathUtils.a(0, 100));
	}

	public int getCoins() {
		return this.dropRates[0];
	}

	public boolean rollHpReply() {
		return (this.dropRates[3] > MathUtils.a(0, 100));
	}

	public int getHpReply() {
		int type = BonusPool.instance.getValue(1);
		// This is integer division, so a dropRates[2] of 50 and a getValue(1) of 3 give 16. A
		// getValue(1) of 0 throws ArithmeticException.
		int rate = this.dropRates[2] / type;
		return rate;
	}

	public void update() {
		this.actionGroups.tick();

	}

	public int getLevel() {
		return this.level;
	}

	public ag getBoundsMin() {
		return this.boundsMin;
	}

	public ag getBoundsMax() {
		return this.boundsMax;
	}
}
