/*
 * Player-controlled plane kept as one shared instance. It loads its model, hit points, energy,
 * collision box and shooters from config resources, follows touch drags, and on each update() tick
 * recharges energy, checks collisions and steps a skill-effect state machine. Touch-down records a
 * finger offset, and pan events then move the plane through updatePosition(), with setPosition()
 * and moveBy() keeping the engine flame attached. Pickups reach collidesWith(Bullet) and are sent
 * to the upgrade methods, an energy refill or the shooter skill. Damage in setState() can call
 * onDestroyed(), and restart() resets the levels and slides the plane back in. loadPlayer()
 * (reached through addToStage) and the four setSkillEffect setters must run before update(),
 * restart() or dispose(), because those methods use the fields they fill.
 */
package com.game.plane.client.player;

import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.battle.PropPool;
import com.game.plane.client.planes.AttackPlane;
import com.game.plane.client.planes.DefensePlane;
import com.game.plane.client.planes.LightPlane;
import com.game.plane.client.effect.FloatingText;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.shot.PowerManager;
import com.game.plane.client.screen.game.GameScreen;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.resource2.ConfigResource;
import com.a.a.scene.actor.Collidable;
import com.a.a.scene.actor.SpriteActor;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.bullet.Bullet;
import com.game.scene.particle.ParticleEmitter;
import com.a.a.a.pool.AimedBullet;
import com.a.a.a.pool.BulletConfig;
import com.a.a.a.pool.ShooterSet;
import com.a.a.a.pool.PlaneBulletPool;
import com.game.scene.power.Power;
import com.game.core.layout.ScreenLayout;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.GameUtils;

/**
 * Single player plane, reached through getInstance(). The value read by getIndex() drives
 * update(): 0 is idle, 1 follows onDestroyed and skips all per-tick work, 2 and 3 are the shooter
 * skill, 4 slides the plane in, and 5 and 6 are the special skill.
 */
public class PlayerPlane extends SpriteActor implements GestureDetector.GestureListener {

	/**
	 * Created lazily by getInstance() and set back to null by dispose(), so the next getInstance()
	 * after a dispose builds a fresh plane.
	 */
	public static PlayerPlane instance = null;
	/**
	 * Set once in loadPlayer() from the config "hp" value. The sprite frame doubles as the current
	 * hit points, and setState() and collidesWith(Bullet) adjust that frame.
	 */
	public int maxHp;
	private int playerIndex;
	private TextureRegionResource planeModel;
	private TextureRegionResource planeModelLevel2;
	private TextureRegionResource planeModelLevel3;
	/**
	 * Current energy, kept at or below maxEnergy by setEnergy(). activatePowerIfFull() needs it
	 * exactly equal to maxEnergy.
	 */
	private float energy;
	private int maxEnergy;
	/**
	 * Energy added on each update() tick until the bar is full. It is derived in loadPlayer() from
	 * maxEnergy and the config "fullEnergyMins".
	 */
	private float energyRechargeRate;
	private PhysicsSprite engineFlame;
	private PhysicsSprite skillEffectA;
	private PhysicsSprite skillEffectB;
	/**
	 * Counts down in states 2 and 3, one step per update() tick. skillTimerB does the same for
	 * states 5 and 6, so each pair of states shares one budget.
	 */
	private int skillTimerA;
	/**
	 * Counted in update() ticks and fixed at construction. If Gdx.b.f() returns 60, skill A lasts
	 * 300 ticks and skill B lasts 600.
	 */
	private final int skillDurationA = Gdx.b.f() * 5;
	private int skillTimerB;
	private final int skillDurationB = Gdx.b.f() * 10;
	/**
	 * Built by PowerManager from the config "powerID". It is started by activatePowerIfFull() and
	 * polled in update() through isDead() while powerActive is true.
	 */
	private Power powerController;
	private boolean powerActive;
	/**
	 * Ticks left before the next pair of flame particles spawns. It is used only when
	 * particlesEnabled is true.
	 */
	private int flameTimer;
	private ParticleEmitter flameParticles;
	/**
	 * Main shooter level, kept within 1 to 4 by upgradeShooterLevel() and reset to 1 by
	 * onDestroyed() and restart(). assistantLevel below is kept within 1 to 3 the same way.
	 */
	private int shooterLevel = 1;
	private int assistantLevel = 1;
	/**
	 * Level of each assistant slot. 0 means the slot has never been upgraded, and
	 * disableAssistantShooters() skips any slot still at 0.
	 */
	private int[] assistantShooterLevels;
	/**
	 * Config list of per-level shoot positions for the main shooter. applyShooterLevel() searches
	 * it by "lv".
	 */
	private com.badlogic.gdx.utils.a shootPositions;
	/**
	 * One position list per assistant slot, in the same order as assistantShooters.
	 */
	private com.badlogic.gdx.utils.a assistantShootPositions;
	private com.badlogic.gdx.utils.a assistantShooters;
	private ShooterSet currentAssistant;
	/**
	 * -1 until the first assistant pickup. cycleAssistantUpgrade() then keeps it in the range 0 to
	 * 2.
	 */
	private int assistantIndex = -1;
	public float startEnergy;
	private boolean specialSkillActive;
	private PhysicsSprite skillEffectD;
	private PhysicsSprite skillEffectC;
	/**
	 * Resting position stored by setTarget(). restart() starts the slide-in 500 units below it,
	 * and state 4 moves toward it.
	 */
	float targetX;
	float targetY;
	/**
	 * Both scale factors are fixed at construction. For example, a designWidth of 480 against a
	 * screenWidth of 960 gives scaleX 0.5, and a touch at x 600 maps to 300.
	 */
	final float designWidth = ScreenLayout.designWidth;
	final float screenWidth = Gdx.b.c();
	final float scaleX = designWidth / screenWidth;
	final float designHeight = ScreenLayout.designHeight;
	final float screenHeight = Gdx.b.d();
	final float scaleY = designHeight / screenHeight;
	private float posX;
	private float posY;
	/**
	 * Only written, in updatePosition(), before posX and posY take the new touch position.
	 */
	private float prevX;
	private float prevY;
	ag tmpVector = new ag();
	/**
	 * Set on touch-down and cleared by restart(). While it is true, a new touch-down does not
	 * capture a new offset.
	 */
	public boolean dragging = false;
	/**
	 * Holds the deltaX of the latest pan event, not a position.
	 */
	public float lastTouchX;
	// plane-to-finger offset captured at touch-down
	float touchOffsetX;
	float touchOffsetY;
	// hit points and energy last shown by the game layer's bars
	public int lastHp;
	public float lastEnergy;
	// false while the plane is down: touches are ignored until restart()
	private boolean enabled = true;

	/**
	 * Private, so getInstance() is the only way to create the plane. The flame emitter is created
	 * only if particlesEnabled is already true at this point.
	 */
	private PlayerPlane() {
		BulletConfig.getInstance();
		setIndex(0);
		
		if(particlesEnabled) flameParticles = new ParticleEmitter("image/particle/flameDown.p", "image/particle", 24, 30);
	}

	/**
	 * Read at construction and on every draw() and update(). Turning it on later has no effect
	 * unless an emitter was created, since both readers also check flameParticles for null.
	 */
	public static boolean particlesEnabled = false;
	
	/**
	 * Converts the current touch into design coordinates, with y flipped against Gdx.b.d(). It then
	 * adds the offset captured at touch-down, so the plane keeps its distance from the finger
	 * instead of jumping under it.
	 */
	private void updatePosition() {
		float x, y;

		if (scaleX == 1 && scaleY == 1) {
			x = Gdx.d.a();
			y = Gdx.b.d() - Gdx.d.b();
		} else {
			x = Gdx.d.a() * scaleX;
			y = (Gdx.b.d() - Gdx.d.b()) * scaleY;
		}

		// The previous position is saved before the new one is computed.
		prevX = posX;
		prevY = posY;

		posX = x + touchOffsetX;
		posY = y + touchOffsetY;

		// Only an axis that is out of range is clamped. For example, with designWidth 480 and half
		// width 40, a posX of 470 becomes 440 while posY is kept. When both axes are out, the
		// second setPosition() call carries both clamped values.
		if (isOutOfBounds(posX, posY)) {

			if (posY - getHalfHeight() < 0) {
				posY = 0 + getHalfHeight();
				setPosition(posX, posY);
			} else if (posY + getHalfHeight() >= ScreenLayout.designHeight) {

				posY = ScreenLayout.designHeight - getHalfHeight();
				setPosition(posX, posY);
			}

			if (posX - getHalfWidth() < 0) {

				posX = 0 + getHalfWidth();
				setPosition(posX, posY);

			} else if (posX + getHalfWidth() >= ScreenLayout.designWidth) {

				posX = ScreenLayout.designWidth - getHalfWidth();
				setPosition(posX, posY);
			}

		} else {
			setPosition(posX, posY);
		}

	}

	/**
	 * Creates "count" AimedBullets from the "mainShooter" block and hands each to b(...) and to
	 * animator. applyShooterLevel() then turns on only the bullets that level 1 needs, so no level
	 * in "shootPos" can list more positions than "count".
	 */
	private void loadMainShooter(av config) {
		av data = config.d("mainShooter");
		int count = data.g("count");
		for (int i = 0; i < count; i++) {
			AimedBullet b = new AimedBullet(this, data);
			b(b);
			animator.add(b);
		}

		animator.setShotSound(GameScreen.sndShoot, 0.2f);

		shootPositions = data.e("shootPos");

		applyShooterLevel();
	}

	private void disableAssistantShooters(){
		// The assistant slots 0, 1 and 2 are indexed directly, so the config must define at least
		// three assistant shooters.
		animator.update(false);
		
		int[] atts = assistantShooterLevels;
		if (atts[0] > 0)
			((ShooterSet) assistantShooters.a(0)).update(false);
		if (atts[1] > 0)
			((ShooterSet) assistantShooters.a(1)).update(false);
		if (atts[2] > 0)
			((ShooterSet) assistantShooters.a(2)).update(false);
	}
	
	/**
	 * The flame offset is measured from the left edge and down from the top edge of the plane. For
	 * example, x 240 with half width 40 and offset 30 puts the flame at x 230.
	 */
	private void updateEngineFlame(float x, float y) {
		float vx = x - getHalfWidth();
		float vy = y + getHalfHeight();

		engineFlame.setPosition(vx + engineFlame.getParentOffsetX(), vy - engineFlame.getParentOffsetY());

	}

	/**
	 * Lazy creation with no locking, so it is meant to be called from a single thread.
	 */
	public static PlayerPlane getInstance() {
		if (instance == null) {
			instance = new PlayerPlane();
		}
		return instance;
	}

	/** called when the plane is created */
	public void loadPlayer(int player) {
		this.playerIndex = player;

		// The "player" plus number resource supplies planeID, which picks a child of the shared
		// "plane" config.
		ConfigResource cell = ((ConfigResource) ResourceManager.instance.getResource("player" + player));
		av data = cell.getChildAt(0);
		cell = ((ConfigResource) ResourceManager.instance.getResource("plane"));
		av planeConfig = cell
				.getChildAt(data.g("planeID"));

		if (data == null || planeConfig == null)
			return;

		planeModel = (TextureRegionResource) ResourceManager.instance
				.getResource(planeConfig.f("url"));
		planeModelLevel2 = (TextureRegionResource) ResourceManager.instance
				.getResource(planeConfig.f("url2"));
		planeModelLevel3 = (TextureRegionResource) ResourceManager.instance
				.getResource(planeConfig.f("url3"));
		this.setRegionAndSize(planeModel, true);
		// hp sets both the frame count and the current frame, so the plane starts at full hit
		// points.
		int hpHeart = GameUtils.readInt(planeConfig, "hp");
		setFrameCount(hpHeart);
		setFrame(getFrameCount());
		maxHp = getFrame();
		int energyStick = GameUtils.readInt(planeConfig, "energy");
		setMaxEnergy(energyStick);
		// A new plane starts with an empty bar and fills at energyRechargeRate.
		setEnergy(0);
		startEnergy = getEnergy();
		// recharge rate
		float fullRechargeTimeInMinutes = GameUtils.readInt(planeConfig,
												"fullEnergyMins");
		// Worked example: maxEnergy 100, fullEnergyMins 2 and Gdx.b.f() at 60 give 100 / 7200 ≈
		// 0.014 per tick. A zero minute value yields Infinity in float division, and setEnergy
		// clamps that to a full bar in one tick.
		energyRechargeRate = getMaxEnergy()
				/ (fullRechargeTimeInMinutes * 60 * Gdx.b
						.f());
		// One collision rectangle is used, built from "collideRegion" below.
		this.setVertexCount(1);
		af collideRegion = GameUtils.readRectAt(planeConfig, "collideRegion");
		// The config rectangle is measured from the top-left corner, and these two steps make it
		// centre-relative with y upward. For example, height 100, region y 10 and region height 20
		// give a new y of -50 + 100 - 10 - 20 = 20.
		collideRegion.a(0 - getHalfWidth() + collideRegion.a());
		collideRegion.b(0 - getHalfHeight() + getHeight()
				- collideRegion.b() - collideRegion.d());
		super.setVertices(new af[] { collideRegion });

		// Shooters are built only after the collision box is set, and the main shooter comes
		// before the assistants.
		loadMainShooter(data);
		loadAssistantShooters(data);

		String[] strEngine = { "yellowFlame", "greenFlame", "blueFlame",
				"redFlame", "pinkFlame" };
		int[] engineFlamePos = GameUtils.readIntArray(planeConfig, "engineFlame");

		// player indexes strEngine, so it must be within 0 to 4.
		engineFlame = new PhysicsSprite(1 / 30f, strEngine[player],
				3);
		engineFlame.setCentered(true);
		engineFlame.setPlayMode(5);

		// engineFlamePos
		engineFlame.setParentOffsetX(engineFlamePos[0]);
		engineFlame.setParentOffsetY(engineFlamePos[1]);

		float vx = getX() - getHalfWidth();
		float vy = getY() + getHalfHeight();

		// The flame is placed here once. Later moves go through setPosition() and moveBy(), which
		// call updateEngineFlame().
		engineFlame.setPosition(vx + engineFlame.getParentOffsetX(), vy - engineFlame.getParentOffsetY());

		int powerId = GameUtils.readInt(planeConfig, "powerID");
		powerController = PowerManager.create(powerId, this);
		
		// Each bought item in slots 2, 3 and 4 attaches one companion plane that is given this
		// plane.
		if(SaveData.boughtItems[2] == 1) this.b(new DefensePlane(this));
		if(SaveData.boughtItems[3] == 1) this.b(new LightPlane(this));
		if(SaveData.boughtItems[4] == 1) this.b(new AttackPlane(this));
	}

	/** called when the plane is destroyed; drops upgrade items */
	public void onDestroyed() {
		// Levels are reset here. Index 1 makes update() skip all per-tick work, and
		// setVisible(true) switches off the getVisible()-gated collision checks.
		shooterLevel = 1;
		assistantLevel = 1;
		setIndex(1);
		setVisible(true);
		// Three props are dropped around the wreck, at (x, y+25), (x-25, y-25) and (x+25, y-25),
		// with types 2, 3 and 4.
		PropPool.instance.drop(getX(), getY()+25, 2);
		PropPool.instance.drop(getX()-25, getY()-25, 3);
		PropPool.instance.drop(getX()+25, getY()-25, 4);
	}

	/** upgrade the shooter level by one */
	public void upgradeShooterLevel() {
		// At level 4 a pickup changes nothing, though collidesWith(Bullet) still plays its sound
		// and shows its text.
		if (shooterLevel + 1 > 4)
			return;

		shooterLevel += 1;
		applyShooterLevel();
	}

	/** upgrade the assistant shooter level by one */
	public void upgradeAssistantLevel() {
		if (assistantLevel + 1 > 3)
			return;

		assistantLevel += 1;
		applyAssistantLevel();
		// The plane texture follows assistantLevel: level 2 uses url2 and level 3 uses url3.
		// restart() puts back the base model.
		if (assistantLevel == 2)
			super.setRegion(planeModelLevel2);
		else if (assistantLevel == 3)
			super.setRegion(planeModelLevel3);

		addAction(com.badlogic.gdx.e.a.a.a.a(.2f, .2f));
		addAction(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.2f,
				com.badlogic.gdx.math.Interpolation.F));
	}

	public void upgradeAssistantShooter() {
		cycleAssistantUpgrade();
	}

	private void applyShooterLevel() {
		// Finds the "shootPos" entry whose "lv" equals shooterLevel. It turns off every main
		// bullet and then turns on and positions the first "count" of them.
		av data = GameUtils.findConfig(shootPositions, "lv", shooterLevel);
		int count = data.g("count");

		animator.disableAll();
		for (int i = 0; i < count; i++) {

			av pos = data.a(i);
			AimedBullet b = (AimedBullet) animator.getBullet(i);
			b.setEnabled(true);
			b.loadConfig(pos);

		}

		// The assistant level is selected on animator again after each main level change.
		applyAssistantLevel();
	}

	private void applyAssistantLevel() {
		animator.selectLevel(assistantLevel);
	}

	private void cycleAssistantUpgrade() {
		// The first pickup chooses the starting slot from MathUtils.a(2). Later pickups rotate through 0,
		// 1, 2, 0.
		if (assistantIndex == -1) {
			// assistantIndex moves even when the slot it reaches is already full. For example, if
			// slot 1 is at its maximum of 2, that pickup is lost and the next one moves on to slot
			// 2.
			assistantIndex = MathUtils.a(2);
		} else {
			if (++assistantIndex >= 3) {
				assistantIndex = 0;
			}
		}

		currentAssistant = (ShooterSet) assistantShooters
				.a(assistantIndex);
		// The cap for this slot comes from its "bulletLevels" config value.
		int maxLevel = currentAssistant.getLevel();

		int curLevel = assistantShooterLevels[assistantIndex];
		if (++curLevel <= maxLevel) {
			assistantShooterLevels[assistantIndex] = curLevel;
		} else {
			return;
		}

		// Looks up the position entry for the new level in this slot's own list. It turns on and
		// positions as many bullets as that level lists.
		av pos = GameUtils.findConfig((com.badlogic.gdx.utils.a) assistantShootPositions.a(assistantIndex), "lv", curLevel);
		int count = pos.g("count");
		for (int i = 0; i < count; i++) {
			av curPos = pos.a(i);
			AimedBullet b = (AimedBullet) currentAssistant.getBullet(i);
			b.setEnabled(true);
			b.loadConfig(curPos);
		}

		currentAssistant.selectLevel(curLevel);
	}

	private void loadAssistantShooters(av data) {
		// "assitantShooter" must match the config key exactly as written.
		av assistants = data.d("assitantShooter");
		int count = assistants.b();

		// Every slot level starts at 0, so assistants stay off until their first pickup.
		assistantShooterLevels = new int[count];
		assistantShooters = new com.badlogic.gdx.utils.a(count);
		assistantShootPositions = new com.badlogic.gdx.utils.a(count);

		for (int i = 0; i < count; i++) {
			av assistant = assistants.a(i);
			int bulletCount = assistant.g("count");
			com.badlogic.gdx.utils.a posConfig = assistant.e("shootPos");
			ShooterSet shooter = new ShooterSet();
			shooter.setLevel(assistant.g("bulletLevels"));
			for (int t = 0; t < bulletCount; t++) {
				AimedBullet bullet = new AimedBullet(this, assistant);
				// Assistant bullets are created with random aim, unlike the main shooter's.
				bullet.setRandomAim(true);
				b(bullet);
				shooter.add(bullet);

				// id 1 assistants get auto-rotating bullets and their own shot sound, and id 2
				// assistants use the missile sound. Any other id keeps no shot sound.
				if(assistant.g("id") == 1) bullet.setAutoRotate(true);
			}
			
			if(assistant.g("id") == 1) shooter.setShotSound(GameScreen.sndAssistantBlue, 0.3f);
			else if(assistant.g("id") == 2) shooter.setShotSound(GameScreen.sndMissile, 0.3f);
			
			// added as a single element, not appended item by item
			assistantShootPositions.a((Object) posConfig);
			assistantShooters.a(shooter);
		}

	}

	/**
	 * Left and bottom edges are inclusive and right and top edges are exclusive. Horizontal bounds
	 * use getHalfWidth(), vertical bounds use getHalfHeight().
	 */
	private boolean isOutOfBounds(float posX, float posY) {
		return !(posX - getHalfWidth() >= 0)
				|| !(posX + getHalfWidth() < ScreenLayout.designWidth)
				|| !(posY - getHalfHeight() >= 0)
				|| !(posY + getHalfHeight() < ScreenLayout.designHeight);
	}

	public float getEnergy() {
		return energy;
	}

	public int getMaxEnergy() {
		return maxEnergy;
	}

	public PhysicsSprite getSkillEffectA() {
		return skillEffectA;
	}

	public PhysicsSprite getSkillEffectB() {
		return skillEffectB;
	}

	public void restart() {
		// The target is read before setPosition() below moves the plane away from it.
		float px = targetX;
		float py = targetY;

		// Index 4 starts the slide-in, and setVisible(false) turns collision checks back on once
		// the slide ends.
		setIndex(4);
		setVisible(false);
		setEnabled(true);
		// reload levels
		shooterLevel = 1;
		applyShooterLevel();
		assistantLevel = 1;
		super.setRegion(planeModel);
		applyAssistantLevel();
				 // Only the first three slot levels are cleared, and assistantIndex keeps its
				 // value, so the next assistant pickup goes on from the slot after the last one.
				 assistantShooterLevels[0] = 0; assistantShooterLevels[1] = 0;assistantShooterLevels[2] = 0;
		// set up
		setPosition(px, py - 500);
		setFrame(getFrameCount());
		// Energy starts one below full, for example 99 of 100, so recharge fills it within a few
		// ticks.
		setEnergy(getMaxEnergy() - 1);

		dragging = false;

		// Each of the four skill effects gets a(false) and loses its queued actions before the new
		// slide-in.
		skillEffectA.a(false);
		skillEffectA.clearActions();

		skillEffectB.a(false);
		skillEffectB.clearActions();

		skillEffectC.a(false);
		skillEffectC.clearActions();

		skillEffectD.a(false);
		skillEffectD.clearActions();
	}

	/** use the power if the energy is full */
	public boolean activatePowerIfFull() {
		// The equality test works because setEnergy() clamps any overshoot to maxEnergy exactly.
		// isReady() keeps the power from firing while the plane is down or sliding in.
		if (getEnergy() == getMaxEnergy()&&isReady()) {
			powerController.recycle();
			setEnergy(0);
			// While powerActive is true, update() stops calling disableAssistantShooters() until
			// powerController reports isDead().
			powerActive = true;

			ItemQueue.instance.play(GameScreen.sndPower, 1.0f);

			return true;
		}

		return false;
	}

	/** starts the special skill effect cycle */
	public void startSpecialSkill() {
		// specialSkillActive makes collidesWith(Bullet) ignore pickup type 5 until states 5 and 6
		// end. Effect C starts first and skillTimerB gets the full skillDurationB.
		specialSkillActive = true;
		skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectA.a(false);
		skillEffectB.a(false);
		skillTimerA = 0;

		skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectC.a(true);
		skillEffectD.a(false);
		skillTimerB = skillDurationB;
		setIndex(5);
		
		ItemQueue.instance.play(GameScreen.sndShield, 1.0f);
	}

	/** starts the skill effect cycle of state 2 */
	public void startShooterSkill() {
		// Restarts skillTimerA even if states 2 or 3 are already running, so a second pickup
		// extends the skill to a full skillDurationA.
		skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.a(1f));
		skillEffectA.a(true);
		skillEffectB.a(false);
		skillTimerA = skillDurationA;
		setIndex(2);
	}

	public boolean isSpecialSkillActive() {
		return specialSkillActive;
	}

	/** the plane is down (index 1, set by onDestroyed) */
	public boolean isDead() {
		return getIndex() == 1;
	}

	/** the plane is in play: not down and not sliding in */
	public boolean isReady() {
		return !getVisible() && getIndex() != 4;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** releases the flame particles, which dispose leaves */
	public void release() {
		if (flameParticles != null) {
			flameParticles.dispose(true);
			flameParticles = null;
		}
	}

	public PhysicsSprite getSkillEffectD() {
		return skillEffectD;
	}

	public PhysicsSprite getSkillEffectC() {
		return skillEffectC;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void setState(int damage) {
		// damage is subtracted from the hit points. A death is handled only outside index 1,
		// so a plane that has already died is not killed again.
		setFrame(getFrame() - damage);
		GameScreen.instance.showInjure();

		ItemQueue.instance.play(GameScreen.sndInjure, 1.0f);
		
		if(getIndex()!=1&&getFrame()<=0){// player died
			AnimationPool.instance.play(getX(), getY(), 8);
			ItemQueue.instance.play(GameScreen.sndSmallExplosions[MathUtils.a(4)], 1.0f);
			onDestroyed();
			setEnabled(false);
		}
	}

	/**
	 * Always returns false.
	 */
	@Override
	public boolean a(ag mainTopLeft,
			ag mainBottomRight, ag otherTopLeft,
			ag otherBottomRight) {
		return false;
	}

	public void setSkillEffectA(PhysicsSprite region) {
		skillEffectA = region;
		skillEffectA.setUpdating(true);
		b((b_2) region);
	}

	@Override
	public void collidesWith(Bullet item) {
		// The pickup type is read from getOffsetY(). 0 restores half the frame count, for example
		// 6 >> 1 = 3 hit points, 1 fills energy, 2 to 4 run the three upgrades, and 5 starts the
		// shooter skill.
		switch (item.getOffsetY()) {
		case 0: {
			setFrame(getFrame() + (getFrameCount() >> 1));
			ItemQueue.instance.play(GameScreen.sndHp, 1.0f);
			SequenceAction action = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(.5f, .5f),
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1f,
							com.badlogic.gdx.math.Interpolation.F), com.badlogic.gdx.e.a.a.a.b(0f, 100f, 1.5f),
							com.badlogic.gdx.e.a.a.a.c(.5f, 1.5f)));
			FloatingText.instance.show(3, getX(), getY(), 2, action);
			break;
		}
		case 1:
			setEnergy(maxEnergy);
			ItemQueue.instance.play(GameScreen.sndProps, 1.0f);
			break;
		case 2: {
			upgradeShooterLevel();
			ItemQueue.instance.play(GameScreen.sndProps, 1.0f);
			SequenceAction action = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(.5f, .5f),
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1f,
							com.badlogic.gdx.math.Interpolation.F), com.badlogic.gdx.e.a.a.a.b(0f, 100f, 1.5f),
							com.badlogic.gdx.e.a.a.a.c(.5f, 1.5f)));
			FloatingText.instance.show(0, getX(), getY(), 2, action);
			break;
		}
		case 3: {
			upgradeAssistantLevel();
			ItemQueue.instance.play(GameScreen.sndProps, 1.0f);
			SequenceAction action = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(.5f, .5f),
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1f,
							com.badlogic.gdx.math.Interpolation.F), com.badlogic.gdx.e.a.a.a.b(0f, 100f, 1.5f),
							com.badlogic.gdx.e.a.a.a.c(.5f, 1.5f)));
			FloatingText.instance.show(1, getX(), getY(), 2, action);
			break;
		}
		case 4: {
			upgradeAssistantShooter();
			ItemQueue.instance.play(GameScreen.sndProps, 1.0f);
			SequenceAction action = com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(.5f, .5f),
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 1f,
							com.badlogic.gdx.math.Interpolation.F), com.badlogic.gdx.e.a.a.a.b(0f, 100f, 1.5f),
							com.badlogic.gdx.e.a.a.a.c(.5f, 1.5f)));
			FloatingText.instance.show(2, getX(), getY(), 2, action);
			break;
		}
		case 5:
			// During the special skill a type 5 pickup only plays the sound. The shield sound is
			// also skipped when index is already 2, where startShooterSkill() only resets the
			// timer.
			if (specialSkillActive) {
				ItemQueue.instance.play(GameScreen.sndShield, 1.0f);
				break;
			}
			if (getIndex() != 2) {
				ItemQueue.instance.play(GameScreen.sndShield, 1.0f);
			}
			startShooterSkill();
			break;
		default:
			break;
		}
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		if(particlesEnabled && flameParticles != null) flameParticles.draw(batch);
		
		engineFlame.draw(batch, parentAlpha);
		super.a(batch, parentAlpha);
	}

	@Override
	public boolean a(float x, float y) {
		return false;
	}

	public void addToStage(com.badlogic.gdx.e.a.j stage, int player) {
		// player is passed on as the player number, so the same 0 to 4 range as loadPlayer()
		// applies.
		stage.a(this);
		
		// The plane is added to the stage before its data is loaded.
		loadPlayer(player);
	}

	@Override
	public boolean a(float x, float y, float deltaX, float deltaY) {

		// The pan handler stores deltaX and moves the plane only when no screen button is pressed,
		// the plane is not sliding in and touches are enabled. It does not check dragging.
		lastTouchX = deltaX;

		if (GameScreen.pressedCount == 0
				&& getIndex()!=4 && enabled)
			updatePosition();
			
		return false;
	}

	@Override
	public boolean b(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer) {
		return false;
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		if (GameScreen.pressedCount == 0
				&& !dragging
				&& getIndex()!=4 && enabled) {

			// vision offset
			if (scaleX == 1 && scaleY == 1) {
				// Captures the plane-to-touch offset in design coordinates once. dragging then
				// stays true until the touch is released or restart() clears it.
				touchOffsetX = getX() - x;
				// For example, with scales of 1, a plane at (200, 100), a touch at x 220 and a
				// screen y of 300 for that touch give an offset of (-20, -200).
				touchOffsetY = getY() - (Gdx.b.d() - y);
			} else {
				touchOffsetX = getX() - (scaleX * x);
				touchOffsetY = getY() - ((Gdx.b.d() - y) * scaleY);
			}

			dragging = true;
		}

		return false;
	}

	@Override
	public boolean collidesWith(Collidable object) {

		// Checks only while getVisible() is false, and tests every plane rectangle against every
		// rectangle of the other object.
		if (!getVisible()) {

			af[] objectVertices = object
					.getVertices();

			af[] playerVertices = vertices;

			int charRegionCount = objectVertices.length;
			int mainVertexCount = playerVertices.length;

			for (int m = 0; m < mainVertexCount; m++) {
				for (int i = 0; i < charRegionCount; i++) {
					if (GameUtils.rectsOverlap(objectVertices[i],
							playerVertices[m])) {

						// A body collision deals 500 damage and reports a hit at the first
						// overlapping pair.
						setState(500);

						return true;
					}
				}
			}

		}

		return false;
	}

	public void setSkillEffectB(PhysicsSprite region) {
		skillEffectB = region;
		skillEffectB.setCentered(true);
		skillEffectB.setUpdating(true);
		b((b_2) region);
	}

	public void setMaxEnergy(int maxEnergy) {
		// Does not clamp the current energy. The next setEnergy() call applies the new cap.
		this.maxEnergy = maxEnergy;
	}

	public void setSkillEffectD(PhysicsSprite region) {
		skillEffectD = region;
		skillEffectD.setUpdating(true);
		b((b_2) region);
	}

	public void setSkillEffectC(PhysicsSprite region) {
		skillEffectC = region;
		skillEffectC.setUpdating(true);
		skillEffectC.setCentered(true);
		b((b_2) region);
	}

	@Override
	public void moveBy(float x, float y) {
		// A move that would leave the bounds is dropped whole and all actions are cleared, so an
		// action that drives the position stops at the edge.
		if (!isOutOfBounds(getX() + x, getY() + y)) {
			super.moveBy(x, y);
			updateEngineFlame(getX(), getY());
		} else {
			clearActions();
		}
	}

	public void setTarget(float targetX, float targetY) {

		this.targetX = targetX;
		this.targetY = targetY;

		// Also places the plane at the target at once, and the flame follows through
		// setPosition().
		setPosition(targetX, targetY);
	}

	public void addEnergy(float nrg) {
		setEnergy(energy + nrg);
	}

	public void setEnergy(float nrg) {
		// Only the upper limit is enforced, so a negative value is stored as given.
		energy = nrg;

		int maxEnergy = getMaxEnergy();

		if (energy > maxEnergy)
			energy = maxEnergy;
	}

	public void update() {
		// The whole tick is skipped in index 1, so a downed plane stops recharging, colliding and
		// running skills.
		if (getIndex() != 1) {
			if(particlesEnabled && flameParticles != null){
				if(--flameTimer<=0){
					flameParticles.spawn(getX()-30, getY()-25);
					flameParticles.spawn(getX()+30, getY()-25);
					// With Gdx.b.f() at 60, particles spawn every 3 ticks.
					flameTimer = Gdx.b.f()>>4;
				}
				
				flameParticles.update();
			}
			if (energy != maxEnergy) {
				setEnergy(energy + energyRechargeRate);
			}

			// Collision and pickup checks run only after the slide-in and while getVisible() is
			// false.
			if (getIndex()!=4
					&& !getVisible()) {

				if (powerActive) {// if the power is active
					if (powerController.isDead()) {
						powerActive = false;
					}
				} else {
					disableAssistantShooters();
				}

				PlaneBulletPool.instance.hitPlane(this);

				// The getVisible() check is repeated so pickups are skipped if it turned true
				// earlier in this tick.
				if (!getVisible())
					PropPool.instance.checkCollision(this);
			}

			switch (getIndex()) {
			case 2:// first skill effect
				if (skillTimerA > 0) {

					skillEffectA.updatePolygons();

					// When the timer runs out the skill ends in index 0, whether or not effect B
					// was shown.
					if (--skillTimerA == 0) {
						skillEffectA.clearActions();
						skillEffectB.clearActions();
						skillEffectA.a(false);
						setIndex(0);
					} else {
						// The same five thresholds are used for every skill. With Gdx.b.f() at 60
						// they fall at 150, 120, 90, 60 and 30 ticks left, and the two action
						// kinds alternate.
						if (skillTimerA == (Gdx.b.f() << 1)
								+ (Gdx.b.f() >> 1)) {
							skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						} else if (skillTimerA == (Gdx.b.f() << 1)) {
							skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
						} else if (skillTimerA == (Gdx.b
								.f() + (Gdx.b.f() >> 1))) {
							skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						} else if (skillTimerA == (Gdx.b.f())) {
							skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
						} else if (skillTimerA == Gdx.b.f() >> 1) {
							skillEffectA.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						}

						// A collision reported by effect A switches to effect B in state 3, and
						// the countdown carries on from the same skillTimerA.
						if (skillEffectA.isColliding()) {
							skillEffectA.a(false);

							skillEffectB.a(true);
							skillEffectB.resetElapsed();

							setIndex(3);
						}
					}
				}
				break;
			case 3:// second skill effect

				skillEffectB.updatePolygons();

				if (skillEffectB.isColliding()) {
					skillEffectB.resetElapsed();
				}

				// State 3 keeps using skillTimerA, so time spent in state 3 counts toward the same
				// skill duration.
				if (--skillTimerA == 0) {
					skillEffectA.clearActions();
					skillEffectB.clearActions();
					skillEffectA.a(false);
					skillEffectB.a(false);
					setIndex(0);
					ItemQueue.instance.play(GameScreen.sndShieldDisable, 1.0f);
				} else {
					if (skillTimerA == (Gdx.b.f() << 1)
							+ (Gdx.b.f() >> 1)) {
						skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					} else if (skillTimerA == (Gdx.b.f() << 1)) {
						skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
					} else if (skillTimerA == (Gdx.b
							.f() + (Gdx.b.f() >> 1))) {
						skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					} else if (skillTimerA == Gdx.b.f()) {
						skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
					} else if (skillTimerA == Gdx.b.f() >> 1) {
						skillEffectB.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					}

					// When effect B's animation ends, effect A comes back and the state returns to
					// 2, as long as time is left.
					if (skillEffectB.isAnimationFinished()) {
						skillEffectB.a(false);
						skillEffectA.a(true);
						setIndex(2);
					}
				}

				break;
			case 4://enter the screen
				final float originY = getY();
				
				// The plane rises 10 units per tick, so the 500-unit drop from restart() takes 50
				// ticks. Arrival puts it exactly on the target and starts the shooter skill.
				int speed = 10;
				setPosition(targetX, originY + speed);
				if (originY + speed >= targetY) {
					setPosition(targetX, targetY);
					updateVertices();
					startShooterSkill();
				}

				break;
			case 5:// first special skill effect

				if (skillTimerB > 0) {

					skillEffectC.updatePolygons();

					// States 5 and 6 repeat the states 2 and 3 pattern with effects C and D and
					// skillTimerB. Running out clears specialSkillActive so pickup type 5 works
					// again.
					if (--skillTimerB == 0) {
						skillEffectC.clearActions();
						skillEffectD.clearActions();
						skillEffectC.a(false);
						setIndex(0);
						specialSkillActive = false;
					} else {
						if (skillTimerB == (Gdx.b.f() << 1)
								+ (Gdx.b.f() >> 1)) {
							skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						} else if (skillTimerB == (Gdx.b.f() << 1)) {
							skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
						} else if (skillTimerB == (Gdx.b
								.f() + (Gdx.b.f() >> 1))) {
							skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						} else if (skillTimerB == (Gdx.b.f())) {
							skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
						} else if (skillTimerB == Gdx.b.f() >> 1) {
							skillEffectC.addAction(com.badlogic.gdx.e.a.a.a.c(.1f,
									.4f));
						}

						if (skillEffectC.isColliding()) {
							skillEffectC.a(false);

							skillEffectD.a(true);
							skillEffectD.resetElapsed();

							setIndex(6);
						}
					}
				}

				break;
			case 6:
				
				skillEffectD.updatePolygons();

				if (skillEffectD.isColliding()) {
					skillEffectD.resetElapsed();
				}

				// State 6 counts down the same skillTimerB that state 5 uses.
				if (--skillTimerB == 0) {
					skillEffectC.clearActions();
					skillEffectD.clearActions();
					skillEffectC.a(false);
					skillEffectD.a(false);
					setIndex(0);
					specialSkillActive = false;
				} else {
					if (skillTimerB == (Gdx.b.f() << 1)
							+ (Gdx.b.f() >> 1)) {
						skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					} else if (skillTimerB == (Gdx.b.f() << 1)) {
						skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
					} else if (skillTimerB == (Gdx.b
							.f() + (Gdx.b.f() >> 1))) {
						skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					} else if (skillTimerB == Gdx.b.f()) {
						skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.c(1f, .4f));
					} else if (skillTimerB == Gdx.b.f() >> 1) {
						skillEffectD.addAction(com.badlogic.gdx.e.a.a.a.c(.1f, .4f));
					}

					// When effect D's animation ends, effect C comes back and the state returns to
					// 5.
					if (skillEffectD.isAnimationFinished()) {
						skillEffectD.a(false);
						skillEffectC.a(true);
						setIndex(5);
					}
				}

				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean b(float x, float y) {
		return false;
	}

	@Override
	public void setPosition(float x, float y) {
		// Every position change moves the engine flame too, including slide-in steps and clamped
		// drags.
		super.setPosition(x, y);
		updateEngineFlame(x, y);
	}

	@Override
	public void dispose(boolean dr) {
		
		// All four skill effects and the engine flame must have been set, or these calls fail on
		// null. The flame particles are freed by release(), not here.
		planeModel = null;

		skillEffectA.dispose(dr);
		skillEffectA = null;
		
		skillEffectB.dispose(dr);
		skillEffectB = null;
		
		skillEffectC.dispose(dr);
		skillEffectC = null;
		skillEffectD.dispose(dr);
		skillEffectD = null;
		
		engineFlame.dispose(dr);
		engineFlame = null;

		GameUtils.clearList(shootPositions);
		shootPositions = null;

		powerController.dispose();
		powerController = null;
		
		GameUtils.clearList(assistantShooters);
		assistantShooters = null;

		if (assistantShootPositions != null) {
			// Each per-slot position list is cleared first, then the outer list.
			for (int i = 0; i < assistantShootPositions.b; i++)
				GameUtils.clearList((com.badlogic.gdx.utils.a) assistantShootPositions
						.a(i));

			GameUtils.clearList(assistantShootPositions);
			assistantShootPositions = null;
		}
		
		currentAssistant = null;
		// Clearing the static instance makes the next getInstance() build a new plane, which needs
		// loadPlayer() and the skill setters again.
		instance = null;
		
		super.dispose(dr);
	}
	
}
