/*
 * Runs one play session. init takes the shared singleton pools and managers, adds them to the play
 * stage, builds a separate hudStage, loads sounds into static fields and sets up a camera intro.
 * The host calls update each frame. It advances the intro, shake, player, HUD bars, level banner,
 * enemies, bomber formations and boss, then spawnEnemies picks the next wave from int-packed wave
 * tables read from the "enemyOrder" XML. Touch handlers spend shield charges, release power on a
 * double tap and pause from a corner. dispose releases everything and clears the static instance
 * and sounds.
 */
package com.game.plane.client.screen.game;

import com.a.a.scene.BaseScreen;
import com.a.a.scene.actor.ProgressBar;
import com.app.game.core.audio.ItemQueue;
import com.app.game.core.audio.MusicPlayer;
import com.a.a.a.d.scene.BackgroundScene;
import com.game.engine.scene.enemy.EnemyFactory;
import com.game.core.layout.ScreenLayout;
import com.talvodor.engine.game.number.RollingNumber;
import com.talvodor.engine.game.number.RollingNumberPool;
import com.a.a.a.pool.BulletConfig;
import com.a.a.a.pool.EffectBulletPool;
import com.a.a.a.pool.PlaneBulletPool;
import com.game.screen.layer.SceneLayer;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.resource2.TextureRegionResource;
import com.game.resource.ResourceManager;
import com.game.util.GameUtils;
import com.game.util.AppContext;
import com.game.plane.client.battle.BonusPool;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.battle.PropPool;
import com.game.plane.client.bosses.Boss;
import com.game.plane.client.bosses.BossManager;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.enemy.EnemyManager;
import com.game.plane.client.formation.suicide.SuicideBomberManager;
import com.game.plane.client.formation.suicide.SuicideBomber;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.hud.HudManager;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.shot.PowerManager;
import com.game.plane.client.dialog.GameOverPanel;
import com.game.plane.client.dialog.LevelTitle;
import com.game.plane.client.dialog.SharePanel;

public class GameScreen extends SceneLayer implements com.badlogic.gdx.InputProcessor {
	/**
	 * Set by the constructor and cleared by dispose, so it is null between sessions.
	 */
	public static GameScreen instance;
	/**
	 * Starts at -1 and is never reset, so it carries across sessions; the four-argument a adds one
	 * and the four-argument b subtracts one.
	 */
	public static int pressedCount = -1;

	/**
	 * Public and static so any class can reach them; this class itself plays sndPowerStandBy and
	 * sndWarning through ItemQueue.instance. They are loaded in initSounds and set back to null by
	 * releaseSounds, so they hold values only while a screen is alive.
	 */
	public static com.badlogic.gdx.audio.Music gameMusic;
	public static com.badlogic.gdx.audio.Sound sndShoot;
	public static com.badlogic.gdx.audio.Sound sndShield;
	/**
	 * Five variants, filled from "smallExplosion0" through "smallExplosion4".
	 */
	public static com.badlogic.gdx.audio.Sound[] sndSmallExplosions;
	public static com.badlogic.gdx.audio.Sound sndBigExplosion;
	public static com.badlogic.gdx.audio.Sound sndAssistantBlue;
	public static com.badlogic.gdx.audio.Sound sndHp;
	public static com.badlogic.gdx.audio.Sound sndProps;
	public static com.badlogic.gdx.audio.Sound sndPower;
	public static com.badlogic.gdx.audio.Sound sndInjure;
	public static com.badlogic.gdx.audio.Sound sndShieldDisable;
	public static com.badlogic.gdx.audio.Sound sndPowerStandBy;
	public static com.badlogic.gdx.audio.Sound sndGreenPower;
	public static com.badlogic.gdx.audio.Sound sndWhitePower;
	public static com.badlogic.gdx.audio.Sound sndOtherPower;
	public static com.badlogic.gdx.audio.Sound sndMissile;
	public static com.badlogic.gdx.audio.Sound sndWarning;
	public static com.badlogic.gdx.audio.Sound sndHpReply;
	public static com.badlogic.gdx.audio.Sound sndBossDead;
	public static com.badlogic.gdx.audio.Sound sndClick;

	/**
	 * Reused each frame so the debug text is rebuilt without a new buffer.
	 */
	static StringBuffer fpsBuilder = new StringBuffer();
	static com.badlogic.gdx.math.Vector3 tempVector = new com.badlogic.gdx.math.Vector3();

	//view
	private BackgroundScene background;
	/**
	 * Kept apart from the play stage; initHud creates it only while it is null, and dispose sets
	 * it back to null.
	 */
	public com.badlogic.gdx.e.a.j hudStage;
	private com.badlogic.gdx.e.a.b.a leftBar, rightBar;
	private ProgressBar hpBar, energyBar;
	private PhysicsSprite coinIcon;
	public RollingNumber coinScore, gameScore;
	private PhysicsSprite injureSprite;
	private PhysicsSprite injureEffect;
	public com.badlogic.gdx.e.a.b.a gameOverBg;
	private PhysicsSprite smallPowerSprite;
	private com.badlogic.gdx.e.a.b.a bigPowerImage;

	public GameOverPanel resultPanel;
	public SharePanel continuePanel;

	// game objects
	PlayerPlane player;
	EnemyManager enemyManager;
	EffectBulletPool effectBulletPool;//子弹
	PlaneBulletPool planeBulletPool;
	AnimationPool animationPool;
	RollingNumberPool numberPool;

	MusicPlayer musicController;
	ItemQueue soundQueue;
	PropPool propPool;
	PowerManager powerManager;
	BonusPool bonusPool;
	HudManager hudManager;
	BossManager bossManager;
	SuicideBomberManager bomberManager;
	// ui
	com.badlogic.gdx.e.a.b.a debugButton;
	com.badlogic.gdx.scenes.scene2d.ui.Label fpsLabel;
	/**
	 * Both totals start at zero each session; addCoins and addScore pass them to the rolling HUD
	 * numbers.
	 */
	public int coins = 0;
	public int score = 0;
	private int planeType = 0;
	/**
	 * True only when SaveData.boughtItems[5] is exactly 1; it is spent on the first death.
	 */
	boolean hasRevive;
	com.badlogic.gdx.graphics.OrthographicCamera camera;
	com.badlogic.gdx.math.Vector3 cameraTarget;
	/**
	 * Set in init to the whole intro offset, then cut to an 80th, the amount updateIntro moves the
	 * camera per call.
	 */
	float cameraStep;
	/**
	 * True while SaveData.boughtItems[6] still holds shield charges; the touch handler clears it
	 * when the last charge is used.
	 */
	private boolean shieldAvailable = false;
	private PhysicsSprite shieldIcon;
	private com.badlogic.gdx.e.a.b.a pauseButton;
	/**
	 * One int[] per <order> element, each int holding one packed wave as built in initEnemyOrders.
	 */
	com.badlogic.gdx.utils.a enemyOrders;
	/**
	 * The order being played; waveIndex points into it and waveLength is its length.
	 */
	int[] currentOrder;
	/**
	 * Counts down once per spawn check while no enemies remain, and the next wave starts when it
	 * drops below zero, so it is measured in update calls.
	 */
	int spawnDelay;

	/**
	 * Time of the previous touch that did not go to the shield icon, in milliseconds, for the
	 * double-tap test.
	 */
	long lastTouchTime;
	public boolean gameOver;
	boolean paused = false;

	/**
	 * Used only as a flag: death sets it to 100, showing the result panel sets it to 0, and
	 * nothing counts it down.
	 */
	int gameOverDelay;
	private LevelTitle levelBanner;
	/**
	 * Update calls left for the level banner; update returns early until it goes below zero, which
	 * holds enemies and spawning meanwhile.
	 */
	private int bannerTimer;
	int waveIndex;
	int waveLength;
	/**
	 * Count of finished orders; spawnEnemies turns it into the two numbers the banner shows.
	 */
	public int waveNumber;
	public int stat0;
	public int stat1;
	public int stat2;
	public int stat3;
	public boolean bossRush = false;
	public boolean levelBannerShowing;
	private Boss boss;
	/**
	 * Passed to spawnBoss and advanced after each boss that comes from a wave table, wrapping from
	 * 9 back to 0.
	 */
	private int bossLevel = 0;
	/**
	 * Counts down the boss warning; showWarning sets it to four times Gdx.b.f().
	 */
	private int warningTimer;
	private com.badlogic.gdx.e.a.b.a warningImage;
	/**
	 * Set when energy first reaches its maximum so the ready effects and sound fire once; cleared
	 * when the power is released or the player restarts.
	 */
	private boolean powerReady;
	/**
	 * Position in shakeOffsets; rewound to 0 when a shake ends.
	 */
	private int shakeIndex;
	private boolean shaking;
	// camera offsets applied one per frame while shaking
	private com.badlogic.gdx.math.Vector3[] shakeOffsets =
	{
		new com.badlogic.gdx.math.Vector3(8,10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
		,new com.badlogic.gdx.math.Vector3(-8,-10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
		,new com.badlogic.gdx.math.Vector3(-8,10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
		,new com.badlogic.gdx.math.Vector3(8,-10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
		,new com.badlogic.gdx.math.Vector3(8,10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
		,new com.badlogic.gdx.math.Vector3(-8,-10,0),new com.badlogic.gdx.math.Vector3(0,0,0)
	};
	/**
	 * While true, update runs only the shake and the camera intro and returns before any game
	 * logic.
	 */
	boolean introPlaying = true;

	public GameScreen(BaseScreen screen, int planeType) {
		super(screen);
		instance=this;
		// planeType must be set before init, because initSounds and initPlayer read it.
		setPlaneType(planeType);
		init();
	}

	/**
	 * 初始化背景
	 */
	private void initBackground() {
		com.badlogic.gdx.e.a.j stage=getStage();
		background= BackgroundScene.getInstance();
		// nextTheme is also called each time a boss comes out of a wave table.
		background.nextTheme();
		stage.a(background);
	}

	private void initHud() {
		if(hudStage==null)
		hudStage=new  com.badlogic.gdx.e.a.j(
				ScreenLayout.designWidth,
				ScreenLayout.designHeight
				,true
				,new com.badlogic.gdx.graphics.g2d.SpriteBatch(100));

		// flagsA[2] sets how much hit feedback exists: 1 creates only injureEffect, 2 creates both
		// injureEffect and injureSprite, and any other value creates neither, which is why every
		// use of them checks for null.
		final byte lv = SaveData.flagsA[2];
		if (lv == 1 || lv == 2) {
			injureEffect = new PhysicsSprite(1 / 30f, "injureEffect", 2);
			injureEffect.a(false);
			injureEffect.setLooping(false);
			hudStage.a(injureEffect);
		}
		if (lv == 2) {
			injureSprite = new PhysicsSprite(1 / 10f, "injure", 2);
			injureSprite.a(false);
			injureSprite.setLooping(false);
			hudStage.a(injureSprite);
		}

//状态栏
		leftBar = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("valueBar")).getRegion());
		leftBar.c(ScreenLayout.designHeight-leftBar.m());
		hudStage.a(leftBar);

		rightBar=new com.badlogic.gdx.e.a.b.a(((TextureRegionResource) ResourceManager.instance.getResource("valueBar")).getRegion());
		rightBar.b(ScreenLayout.designWidth-rightBar.l());
		rightBar.c(ScreenLayout.designHeight-rightBar.m());
		rightBar.f(rightBar.l()/2,rightBar.m()/2);
		rightBar.h(-1.0f);
		hudStage.a(rightBar);

		hpBar = new ProgressBar(
				((TextureRegionResource) ResourceManager.instance.getResource("hpValue")).getRegion());
		hpBar.b(leftBar.j() + leftBar.l());
		hpBar.c(leftBar.k()+15);
		hpBar.setMaxValue(100);
		hpBar.setValue(100);
		hudStage.a(hpBar);

		energyBar = new ProgressBar(((TextureRegionResource) ResourceManager.instance.getResource("energyValue")).getRegion());
		energyBar.b(ScreenLayout.designWidth-rightBar.l());
		energyBar.c(rightBar.k()+15);
		energyBar.setMaxValue(100);
		energyBar.setValue(0);
		energyBar.setDirection(1);
		hudStage.a(energyBar);

		coinIcon = new PhysicsSprite(1 / 10f,"bigCoin",4);
		coinIcon.c(leftBar.k() -coinIcon.m()-2) ;
		hudStage.a(coinIcon);

		coinScore = new RollingNumber("coinScore" , 5);
		coinScore.b(coinIcon.j()+coinIcon.l()+ 2);
		coinScore.c(leftBar.k() - coinScore.m()-2) ;
		coinScore.setReversed(false);
		coinScore.setRolling(true,1);
		coinScore.setTarget(coins);
		hudStage.a(coinScore);

		gameScore = new RollingNumber( "gameScore" ,10);
		gameScore.b((float) ScreenLayout.designWidth);
		gameScore.c(rightBar.k() - gameScore.m()-2) ;

		gameScore.setAlign(1);

		gameScore.setRolling(true, 50);
		gameScore.setReversed(false);

		gameScore.setSpacing(-15);
		gameScore.setTarget(score);
		hudStage.a(gameScore);

		smallPowerSprite = new PhysicsSprite(
				1/10f,
				"smallPower",
				2);
		smallPowerSprite.b((ScreenLayout.designWidth - smallPowerSprite.l())/2f);
		smallPowerSprite.c(ScreenLayout.designHeight-smallPowerSprite.m()-5);
		smallPowerSprite.a(false);
		hudStage.a(smallPowerSprite);

		bigPowerImage = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("bigPower"));
		bigPowerImage.a(false);
		bigPowerImage.c(
		(ScreenLayout.designWidth-bigPowerImage.l()) /2f,
		(ScreenLayout.designHeight-bigPowerImage.m()) /2f);
		bigPowerImage.f(bigPowerImage.l()/2,bigPowerImage.m()/2);
		hudStage.a(bigPowerImage);

		com.badlogic.gdx.e.a.b.a blackBg	=new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("blackBg"));
		blackBg.c(ScreenLayout.designHeight);

		hudStage.a(blackBg);

//warning
		warningImage = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("warning"));
		float vn=ScreenLayout.designHeight*.60f- warningImage.m()/2 ;
		warningImage.c((ScreenLayout.designWidth-warningImage.l()) /2f,vn	);
		warningImage.a(false);
		warningImage.f(warningImage.l()/2f,warningImage.m()/2f);
		hudStage.a(warningImage);

		levelBanner = new LevelTitle(this);
		levelBanner.a(false);
		hudStage.a(levelBanner);

		// Each unit in boughtItems[6] is one shield use; the five frames run 0,1,2,1,0 so the icon
		// animates back and forth without a jump.
		if(SaveData.boughtItems[6]>0) {
			shieldAvailable =true;
			com.badlogic.gdx.graphics.g2d.ae[] frames = new com.badlogic.gdx.graphics.g2d.ae[5];
			frames[0]=ResourceManager.instance.getSprite("superShiledIcon0");
			frames[1]=ResourceManager.instance.getSprite("superShiledIcon1");
			frames[2]=ResourceManager.instance.getSprite("superShiledIcon2");
			frames[3]=frames[1];
			frames[4]=frames[0];

			shieldIcon= new PhysicsSprite(1/10f,frames);
			shieldIcon.c(10, 10);
			hudStage.a(shieldIcon);
		}

		// Only mode 11 gets a pause button and only modes 1 and 2 get continuePanel; in every
		// other mode continuePanel stays null, and resume and dispose check for that.
		int mode=AppContext.instance.getMode();
		if(mode==11) {
		    pauseButton=new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("btnPause"));
		    pauseButton.b(10);
		    pauseButton.c(coinIcon.k()-10-pauseButton.m());
		    hudStage.a(pauseButton);
		}

		gameOverBg = new com.badlogic.gdx.e.a.b.a(ResourceManager.instance.getSprite("gameOverBg"));
		gameOverBg.a(false);
		hudStage.a(gameOverBg);

		resultPanel=new GameOverPanel(this);
		hudStage.a(resultPanel);

		if(mode==1||mode==2){
		continuePanel=new  SharePanel(this);
		hudStage.a(continuePanel);
		}
	}

	private void initPlayer() {
		hasRevive= SaveData.boughtItems[5]==1;
		final com.badlogic.gdx.e.a.j stage = getStage();
		player=PlayerPlane.getInstance();
		player.addToStage(stage,planeType);
		player.setTarget(ScreenLayout.halfWidth, 100);
		stage.a(player);

//预加载
		player.setSkillEffectA(animationPool.getSprite(5));
		player.getSkillEffectA().a(false);
		player.setSkillEffectB(animationPool.getSprite(4));
		player.getSkillEffectB().a(false);
		player.setSkillEffectC(animationPool.getSprite(9));
		player.getSkillEffectC().a(false);
		player.setSkillEffectD(animationPool.getSprite(10));
		player.getSkillEffectD().a(false);
	}

	private void initSounds() {
		musicController=MusicPlayer.getInstance();
		musicController.setMode(1);
		gameMusic= ResourceManager.instance.getMusic("game");
		gameMusic.a(.6f);
		musicController.addEntry(gameMusic);
		// Only the game track starts playing; the game-over track is just registered with
		// musicController.
		musicController.play(gameMusic);

		com.badlogic.gdx.audio.Music music=ResourceManager.instance.getMusic("musicGameOver");
		music .a(.6f);
		musicController.addEntry(music);

		soundQueue = ItemQueue.getInstance();

		sndShoot= ResourceManager.instance.getSound("sndShoot");
		// Each sound is also added to soundQueue, which releaseSounds disposes.
		soundQueue.add(sndShoot);

		sndShield= ResourceManager.instance.getSound("shield");
		soundQueue.add(sndShield);

		sndClick= ResourceManager.instance.getSound("sndClick");
		soundQueue.add(sndClick);

		sndSmallExplosions = new  com.badlogic.gdx.audio.Sound[5];
		for (int j1 = 0; j1 < 5; j1++) {
			sndSmallExplosions[j1] = ResourceManager.instance.getSound("smallExplosion" + j1);
			soundQueue.add(sndSmallExplosions[j1]);
		}

		sndBigExplosion= ResourceManager.instance.getSound("bigExplosion");
		soundQueue.add(sndBigExplosion);

		sndAssistantBlue= ResourceManager.instance.getSound("sndAssitantBlue");
		soundQueue.add(sndAssistantBlue);

		sndHp= ResourceManager.instance.getSound("sndHp");
		soundQueue.add(sndHp);

		sndProps=ResourceManager.instance.getSound("sndProps");
		soundQueue.add(sndProps);

		sndPower= ResourceManager.instance.getSound("sndPower");
		soundQueue.add(sndPower);

		sndInjure= ResourceManager.instance.getSound("sndInjure");
		soundQueue.add(sndInjure);

		sndShieldDisable= ResourceManager.instance.getSound("sndShieldDisable");
		soundQueue.add(sndShieldDisable);

		sndPowerStandBy= ResourceManager.instance.getSound("sndPowerStandBy");
		soundQueue.add(sndPowerStandBy);

		// Only the power sound for the chosen plane is loaded: type 0 the white one, 1 the green
		// one, any other value the other one. The two unused fields stay null after an earlier
		// releaseSounds, so callers must choose by planeType.
		if(planeType==0){
			sndWhitePower= ResourceManager.instance.getSound("sndWhitePower");
			soundQueue.add(sndWhitePower);
		}else if(planeType==1){
			sndGreenPower= ResourceManager.instance.getSound("sndGreenPower");
			soundQueue.add(sndGreenPower);
		}else{
			sndOtherPower= ResourceManager.instance.getSound("sndOtherPower");
			soundQueue.add(sndOtherPower);
		}

		sndMissile= ResourceManager.instance.getSound("sndMissile");
		soundQueue.add(sndMissile);

		sndWarning= ResourceManager.instance.getSound("sndWarning");
		soundQueue.add(sndWarning);

		sndHpReply= ResourceManager.instance.getSound("sndHpReply");
		soundQueue.add(sndHpReply);

		sndBossDead= ResourceManager.instance.getSound("sndBossDead");
		soundQueue.add(sndBossDead);
	}

	private void updateBars() {
		// Bars change only when hp or energy differs from the lastHp and lastEnergy stored on the
		// player at the previous change.
		if (player.getFrame() != player.lastHp) { //hp
			final	int	hp	= player.getFrame();
			final	int	mhp	= player.maxHp;
			final	int	tw	= hpBar.getMaxValue();
			// Multiplying before dividing keeps integer precision. hp 37 of 50 on a 100-wide bar
			// gives 74, where dividing first would give 0. maxHp must not be zero.
			hpBar.setValue(hp * tw / mhp);
			player.lastHp	=	player.getFrame();
		}
		if (player.getEnergy() != player.lastEnergy) { //energy
			final float energy = player.getEnergy();
			final int energy0 = player.getMaxEnergy();
			// Energy above the maximum leaves the bar untouched; only lastEnergy moves.
			if(energy <= energy0)
			{
				final	int	tw	= energyBar.getMaxValue();

				// The math is done in float here: 30 of 120 on a 100-wide bar gives
				// (int)(100*30f/120) = 25.
				energyBar.setValue((int) (tw * energy / energy0));
				// The ready effects fire only on an exact match with the maximum and only while
				// powerReady is false, so once per charge.
				if(energy==energy0&&!powerReady)
				{
					smallPowerSprite.a( true);

					bigPowerImage.a( true);
				bigPowerImage.a(com.badlogic.gdx.e.a.a.a.a(1.0f));
				bigPowerImage.a(com.badlogic.gdx.e.a.a.a.a(1.0f, 1.0f));
				bigPowerImage.a(com.badlogic.gdx.e.a.a.a.c(2, 2, 1f));
				bigPowerImage.a(com.badlogic.gdx.e.a.a.a.c(0.1f, 1.0f));

				powerReady =true;
				ItemQueue.instance.play(sndPowerStandBy, 1.0f);
				}
			}
			player.lastEnergy= player.getEnergy();
		}
		// Checked on every bar update so a hit sprite whose animation has finished gets a(false)
		// without waiting for another hit.
		if(injureSprite!=null)
			if(injureSprite.i()&&injureSprite.isAnimationFinished())
				injureSprite.a(false);

		if(injureEffect!=null)
			if(injureEffect.i()&&injureEffect.isAnimationFinished())
				injureEffect.a(false);

		if(bigPowerImage.i()&&bigPowerImage.c().b==0)
			bigPowerImage.a(false);
	}

	private void releaseSounds() {
		// Only the static references are cleared; the sounds and music go through
		// soundQueue.dispose and musicController.dispose below.
		sndShoot= null;
		sndShield = null;
		sndSmallExplosions= null;
		sndBigExplosion = null;
		sndAssistantBlue= null;
		sndHp = null;
		sndProps= null;
		sndPower = null;
		sndInjure= null;
		sndShieldDisable= null;
		sndPowerStandBy= null;
		sndGreenPower= null;
		sndWhitePower = null;
		sndOtherPower = null;
		sndMissile = null;
		sndWarning= null;
		sndHpReply = null;
		sndBossDead = null;
		sndClick = null;

		musicController.dispose(false);
		// From here musicController is null; pauseMusic, resumeMusic and update check for that,
		// while pause and resume use MusicPlayer.instance directly.
		musicController=null;

		soundQueue.dispose(false);
		soundQueue=null;
	}

	private void initEnemyOrders() {

		// Fifteen SuicideBomber objects are created up front and handed to bomberManager after
		// a(false).
		for (int j = 0; j < 15; j++) {
			SuicideBomber bomber = new SuicideBomber();
			bomber.a(false);
			bomberManager.add(bomber);
		}
		// The first banner gets waveNumber+1 and bossLevel+1, so a fresh session shows 1 and 1;
		// bannerTimer of 60 is a third of the 180 used for later banners.
		levelBanner.setLevel(waveNumber+1, bossLevel+1);
		levelBanner.a(false);
		levelBanner.a(com.badlogic.gdx.e.a.a.a.a(.5f,.5f));
		levelBanner.a(com.badlogic.gdx.e.a.a.a.c(1f,1f,.5f,com.badlogic.gdx.math.Interpolation.F));
		bannerTimer=180/3;
		levelBannerShowing=true;

		com.badlogic.gdx.utils.a orders =	ResourceManager.instance.getXml("enemyOrder").e("order");

		enemyOrders =new com.badlogic.gdx.utils.a(orders.b);
		for (int k =0,	sum=orders.b ; k <sum ; k++) {
			com.badlogic.gdx.utils.av order = (com.badlogic.gdx.utils.av) orders.a(k);
			int[] waves= new int[order.b()];
			int waveCount = order.b();
			for (int j = 0; j < waveCount; j++) {
				com.badlogic.gdx.utils.av wave = order.a(j);
				String s = wave.c();
				int delay = wave	.g("nextDelay");
				int values[] = GameUtils.parseIntArray(s,		",");
				// top byte: delay before the next wave, lower bytes: enemy type per slot
				waves[j] = delay<<24;
				for (int slot = 0; slot < values.length	; slot++) {
					// Packing example: nextDelay 3 with text "1,2,255" gives 0x03000000 + 1 +
					// (2<<8) + (255<<16) = 0x03FF0201. Each value must fit in 8 bits, spawning
					// reads only slots 0 to 2, and 255 leaves a slot empty because spawning skips
					// that type.
					waves[j]+= (values[slot] <<		(slot<<3)	);
				}
			}
			enemyOrders.a(waves);
		}

		// spawnDelay starts at 0, so the pre-decrement gives -1 and the first wave spawns at once,
		// as long as this is not a boss rush and no enemies exist yet.
		if(! bossRush)
		if(enemyManager.size()==0)
		if(--spawnDelay <0){
			currentOrder=	pickOrder();
			// The top byte of the current wave is the wait before the next one.
			spawnDelay=(currentOrder[	waveIndex] >>24 )&	0xff;

			for (int j = 0; j < 3; j++) {
				// A slot gets a new Enemy only when the manager holds fewer than j+1 enemies; at
				// start it is empty, so every slot of the first wave whose type is not 255 is
				// created.
				if((j+1)>enemyManager.size()){
					int type=(currentOrder[waveIndex] >>(	j<<3))&	0xff;

					if(	type!=255){
				Enemy enemy=new Enemy();
				enemyManager.add(enemy);
				enemy.loadModel	("enemy00",type);
				enemy	.setAimMode( j );
				enemy.launch();
					}
				}
			}
		}
	}

	private void showWarning() {
		// Example: if Gdx.b.f() returns 60 the timer starts at 240; update plays the warning again
		// at 120, calls a(false) on warningImage at 10 and lets the boss update from 0 on.
		warningTimer = com.badlogic.gdx.Gdx.b.f() <<2;
		warningImage.a(true);

		ItemQueue.instance.play(sndWarning, 1.0f);
		warningImage.a(com.badlogic.gdx.e.a.a.a.a(1.0f));
		warningImage.a(com.badlogic.gdx.e.a.a.a.a(1.0f, 1.0f));
	}

	private int[] pickOrder() {
		// MathUtils.a(0, count-1) chooses the order; enemyOrders must not be empty. waveLength is
		// recorded so spawnEnemies can tell when the order runs out.
		final int s	= com.badlogic.gdx.math.MathUtils.a(0,enemyOrders.b-1);
		int[] ss=(int[]) enemyOrders.a(s);
		waveLength = ss.length;
		return ss;
	}

	private void updateShake() {
		if(	!	shaking)return;
		com.badlogic.gdx.e.a.j stage= getStage();
	stage.i().a.b( shakeOffsets[shakeIndex] );

		// The twelve offsets are applied one per update call; then shaking stops and shakeIndex
		// rewinds so the next startShake plays the whole sequence.
		if(++shakeIndex	>=shakeOffsets.length	){
			shaking=false;
			shakeIndex	=0;
		}
	}

	private void updateIntro(){
		// camera.o starts at the 0.5 set in init and gains 0.00625 a call, reaching 1 after
		// exactly 80 calls; that is why cameraStep was divided by 80, so the per-call moves add up
		// to the full offset.
		camera.o+=.00625f;
		camera.a.b(0,cameraStep,0);

		if(camera.o >=1){
			// Ending on the saved cameraTarget drops any float drift left by the 80 steps before
			// the banner gets a(true).
			camera.o=1;
			camera.a.a(cameraTarget);
			introPlaying=false;
			levelBanner.a( true);
		}
	}

	public void init() {
		gameOver = false;
		final com.badlogic.gdx.e.a.j stage = getStage();
		// Called only for its side effect; the result is not kept, and dispose reaches the factory
		// through EnemyFactory.instance.
		EnemyFactory.getInstance();

		effectBulletPool = EffectBulletPool.getInstance();
		planeBulletPool =PlaneBulletPool .getInstance();
		animationPool = AnimationPool.getInstance();
		numberPool =RollingNumberPool.getInstance();
		propPool= PropPool.getInstance(24, 30);
		powerManager = PowerManager.getInstance();
		enemyManager =EnemyManager.getInstance();
		bonusPool=BonusPool.getInstance();
		hudManager= HudManager.getInstance();
		bossManager= BossManager.getInstance();
		bomberManager=SuicideBomberManager.getInstance();

		initSounds();
		initBackground();

		stage.a (enemyManager);
		stage.a (bossManager);
		stage.a (bomberManager);
		stage.a(powerManager);
		stage.a(effectBulletPool);
		// initPlayer takes its preloaded effects from animationPool, so it must stay after the pool
		// lookups above.
		initPlayer();
		stage.a( bonusPool);
		stage.a (planeBulletPool);
		stage.a(numberPool);
		stage.a(propPool);
		stage.a(animationPool);
		stage.a( hudManager);

		initHud();//加载前端显示
		initDebugButton();

		// initEnemyOrders uses levelBanner and bomberManager, so it must follow initHud and the
		// pool lookups.
		initEnemyOrders();

		// The play stage's camera is cast to OrthographicCamera, and camera.a is copied into
		// cameraTarget before the intro offset is applied, so updateIntro can return to it.
		camera = (com.badlogic.gdx.graphics.OrthographicCamera ) stage.i();
		cameraTarget = new com.badlogic.gdx.math.Vector3( camera.a);
		camera.o=(.5f);
		//开始流程开始放大
		cameraStep =   ScreenLayout.halfHeight - player.k();
		camera.a.b(0,-cameraStep,0);
		cameraStep/=80;
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		final	com.badlogic.gdx.e.a.j stage= getStage();
		// Both stages get the same sec from Gdx.b.e(), the play stage first and hudStage second.
		final float sec = com.badlogic.gdx.Gdx.b.e();
		stage.a(	sec);
		stage.a();

		hudStage.a(sec);
		hudStage.a();
	}

	@Override
	public boolean a(char character) {
		// This handler and the other plain ones return false, so this screen never claims an
		// event.
		return false;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		// Counted before any test, so shield taps and double taps are included.
		pressedCount++;
		// Screen y grows downward, so this is the bottom-left 60x60 corner where the shield icon
		// sits. Each use spends one charge from SaveData.boughtItems[6], and the icon goes away at
		// zero.
		if(shieldAvailable&&(!player.isSpecialSkillActive())&&screenX<60&&screenY>= ScreenLayout.designHeight-60)
		{
			if(player!=null)player.startSpecialSkill();//enable shield
			// shieldAvailable is only true after initHud saw at least one charge, so a count of 1
			// drops to 0 here and the icon and flag are switched off.
			if(--SaveData.boughtItems[6]==0)
				{
			shieldIcon.a(false);
			shieldAvailable=false;
			}
		}else{
		// Example: touches at 1000 and 1250 ms differ by 250, under 300, so the second calls
		// activatePowerIfFull; only a true result resets the small power sprite and powerReady.
		final long now = System.currentTimeMillis();
		// a second touch within 300 ms releases the power
		if (now - lastTouchTime < 300L ) {
			if (player != null && player.activatePowerIfFull()) {
				smallPowerSprite.a(false);
				powerReady=false;
			}
		}
		// Shield taps do not update lastTouchTime, so a shield tap followed by another tap is not
		// a double tap.
		lastTouchTime= now;}
		return false;
	}

	public void initDebugButton() {
		debugButton = new com.badlogic.gdx.e.a.b.a	(GameUtils.createFilledTexture(128, 64, 0xffffffaa));
		// The x places the button in the middle of the right half: halfWidth + (halfWidth -
		// debugButton.l())/2, e.g. 240 + (240-128)/2 = 296 if halfWidth is 240 and l() returns
		// 128.
		debugButton.b(  ScreenLayout.halfWidth+
				( ScreenLayout.halfWidth - debugButton.l())/2f);
		debugButton.c(20f);
		debugButton.b(new DebugButtonListener(this	));
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		// Undoes the count from the four-argument a and ends any drag on the player.
		pressedCount--;
		player.dragging=false;
		// Screen y grows downward, so this is a 60 by 150 area at the top-left corner; any release
		// there calls the host's pauseGame.
		if(	screenX<=60&&screenY<=150){
			getScreen().pauseGame();
		}
		return false;
	}

	@Override
	public void pause() {
		// paused stops update from driving musicController until resume clears it.
		paused=true;
		MusicPlayer.instance.pause();
	}

	public void setPlaneType(int planeType) {
		this.planeType=planeType;
	}

	@Override
	public void dispose() {
		EnemyFactory.instance.dispose(true);
		background.dispose(true);
		background=null;
		hudStage.d();
		hudStage=null;
		leftBar= null;
		leftBar= null;
		hpBar.dispose(true);
		hpBar=null;

		energyBar.dispose(true);
		energyBar= null;
		coinIcon.dispose(true);
		coinIcon= null;
		coinScore.dispose(true);
		coinScore= null;
		gameScore.dispose(true);
		gameScore= null;
		player.dispose(true);
		player.release();
		player= null;

		enemyManager.dispose(true);
		enemyManager= null;

		effectBulletPool.dispose(true);
		effectBulletPool= null;
		planeBulletPool.dispose(true);
		planeBulletPool= null;
		animationPool.dispose(true);
		animationPool= null;
		numberPool.dispose(true);
		numberPool= null;
		propPool.dispose(true);
		propPool= null;
		powerManager.dispose(true);
		powerManager= null;
		bonusPool.dispose(true);
		bonusPool= null;
		hudManager	.dispose(true);
		hudManager= null;
		bossManager.dispose(true);
		bossManager=null;
		bomberManager.dispose(true);
		bomberManager=null;

		// Cleared so other classes stop reaching this screen through the static field.
		instance=null;
		waveNumber=0;
		waveIndex=0;

		if(injureSprite!=null){
			injureSprite. dispose(true);
			injureSprite=null;
		}
		if(injureEffect!=null){

			injureEffect.dispose(true);injureEffect=null;
		}
		resultPanel.dispose(true);
		resultPanel.release();
		resultPanel=null;
		levelBanner.dispose(true);levelBanner.release();levelBanner=null;
		if(continuePanel!=null){
		continuePanel.dispose(true);continuePanel.release();
		continuePanel=null;
		}

		boss=null;

		releaseSounds();
		BulletConfig.instance.dispose(true);
		// The parent's dispose runs last, after every member above has been released.
		super.dispose();
	}

	public void addScore(int x) {
		score+=x;
		// gameScore is null after dispose, so a late score is added to the total without touching
		// the HUD.
		if(gameScore!=null)
		gameScore .setTarget(score) ;
	}

	@Override
	public void resume() {
		paused=false;
		MusicPlayer.instance.resume();

		// A fresh InputMultiplexer is built on every resume, holding this screen and a
		// GestureDetector around player.
		com.badlogic.gdx.InputMultiplexer mixer = new com.badlogic.gdx.InputMultiplexer();
		mixer.a(this);
		mixer.a(new com.badlogic.gdx.input.GestureDetector(player));
		com.badlogic.gdx.Gdx.d.a(mixer);

		// Before the result panel shows, only modes 1 and 2 have a continue panel to bring back.
		if (gameOver ) {
			// If resultPanel.i() is true the result panel is shown again; otherwise continuePanel
			// is, when it exists.
			if(resultPanel.i())
				resultPanel.show();
			else if(continuePanel!=null)
				continuePanel.show();
		}

		int mode =AppContext.instance.getMode();
		// Mode 13 writes 4 to AppContext.store on every resume.
		if (mode == 13) {
			AppContext.store.writeInt(4);
		}
	}

	public void addCoins(int a) {//coin
		coins += a;
		coinScore.setTarget(coins)	;
	}

	/**
	 * Rebirth from the game-over panel: the player comes back as with a saved revive, and input
	 * and music return to the game.
	 */
	public void restart() {
		// The automatic revive in update also calls player.restart and clears powerReady, so the
		// power effect can fire again after either path.
		player.restart();
		powerReady = false;
		resume();
	}

	/**
	 * Shown by the host on state 0: play goes on where it stopped.
	 */
	@Override
	public void show() {
		resume();
	}

	@Override
	public void hide() {
		// hide pauses and show resumes, so coming back to the screen also rebuilds the input
		// chain.
		pause();
	}

	public void pauseMusic() {
		if(musicController!=null)
			musicController.pause();
	}

	public void resumeMusic() {
		if(musicController!=null)
			musicController .resume();
	}

	@Override
	public void update() {

		// The line is built only when fpsLabel exists; Gdx.a.c() >> 10 divides by 1024, so
		// 2,097,152 prints as 2048 before "kb".
		if (fpsLabel != null) {
			fpsBuilder.setLength(0);
			fpsBuilder.append("FPS: ").append(com.badlogic.gdx.Gdx.b.f()).append("       ").append(
			com.badlogic.gdx.Gdx.a.c() >> 10).append("kb");
			fpsLabel.a(fpsBuilder.toString());
		}
		if (gameOver) {
			// Once the result panel is up this returns on every call, stopping all game logic.
			if( gameOverDelay ==0)
				return;

			// Until gameOverBg.c().b reads 0, finished hit sprites still get a(false); when it
			// reads 0 the result panel is shown a single time.
			if (gameOverBg.c() .b == 0) {
				resultPanel. show();
				gameOverDelay=	0;
				return;
			}
			if(injureSprite!=null)
			if(injureSprite.i()&&injureSprite .isAnimationFinished())
				injureSprite.a( false);
			if(injureEffect!=null)
			if(injureEffect.i()&&injureEffect.isAnimationFinished())
				injureEffect.a(false);
		}
		// The shake runs before the intro check, so it also plays during the intro.
		if(shaking)
			updateShake();
		if(introPlaying){
			updateIntro();
			return;
		}
		// Player logic stops once gameOver is set, but the banner, enemies, boss and spawning
		// below keep running.
		if (player != null&&!gameOver) {
			player.update();

			updateBars();
			if(player. isDead()){//die
				// The saved revive is used on the first death only; the next death ends the game.
				if(hasRevive){
					player.restart();
					hasRevive=false;
				powerReady=false;
				}else{
				gameOver = true;
				 gameOverDelay = 100;
				smallPowerSprite.a( false);
				if(injureSprite!=null)
				injureSprite.a(false);
				if(injureEffect!=null)
				 injureEffect.a( false);

				 gameOverBg .a( true);
				 gameOverBg. a(com.badlogic.gdx.e.a.a.a.a(0f));
					 gameOverBg. a(com.badlogic.gdx.e.a.a.a.c(1f, 1f));
				}
			}
		}
		// While the banner shows, update returns here, so enemies, bombers, boss, music and
		// spawnEnemies all wait; a bannerTimer of 180 lasts 181 calls, since the pre-decrement
		// must reach -1.
		if(levelBannerShowing&&levelBanner!=null){

			if(--bannerTimer<0){

				levelBannerShowing =false;
				levelBanner.a( false);
			}
			return;
		}

		if (enemyManager != null) {
			enemyManager.updateAll();
		}

		if(bomberManager!=null){
			// Bombers update only when isAllDone and tick both return true.
			if( bomberManager.isAllDone()&&bomberManager .tick() ){

		bomberManager.updateAll();
			}
		}

		if(boss!=null){
			// A boss whose getIndex is 1 waits for the warning countdown; any other boss updates
			// at once while alive.
			if(boss.getIndex()==1){

				// At half the start value the warning sound plays again, e.g. at 120 of 240.
				if(--warningTimer==com.badlogic.gdx.Gdx.b.f() <<1){
					ItemQueue.instance.play(sndWarning, 1.0f);
					warningImage.a(com.badlogic.gdx.e.a.a.a.c(2f,2f,1.5f));
					warningImage.a(com.badlogic.gdx.e.a.a.a.c(0f,1.5f));
				}else if(warningTimer==10){
					warningImage.a(false);
				}
				else if(warningTimer<=0){
					// Held at 0 so each later call lands in this branch and updates the boss.
					warningTimer=0;
					boss.update();
				}
			}else{
				if(! boss.isDead())
				boss.update();
			}
		}

		if(musicController!=null){
			if(!paused){
			musicController.update();
			}
		}

		spawnEnemies();
	}

	public int getPlaneType() {
		return planeType;
	}

	public void spawnEnemies() {
		// A new wave or boss starts only while there is no boss or the current one is dead.
		if(boss==null||boss.isDead()){
			if(bossRush){
				// In boss rush bossLevel never changes; a dead boss gets the bullet pool recycled
				// and is released, and a new one is spawned at the horizontal centre, 512 units
				// above the design height.
				if(boss==null)
				boss=bossManager.spawnBoss(ScreenLayout.halfWidth,ScreenLayout.designHeight+512,bossLevel);
				else
					if(boss.isDead()){
						// Pool sizes are printed before and after recycleAll.
						PlaneBulletPool.instance.printStandByPoolSize();
						PlaneBulletPool.instance.printInUsePoolSize();
						PlaneBulletPool.instance.recycleAll();
						PlaneBulletPool.instance.printStandByPoolSize();
						PlaneBulletPool.instance.printInUsePoolSize();  boss.release();

						boss=bossManager.spawnBoss(ScreenLayout.halfWidth,ScreenLayout.designHeight+512,bossLevel);
					}
			}else{
				// The next wave waits until every enemy is dead and spawnDelay is below zero;
				// recycleAll clears bullets between waves.
				if(enemyManager .allDead())
				if( --spawnDelay <0 ){
					PlaneBulletPool.instance.recycleAll();
					// When the order runs out, a new random order starts at wave 0 and waveNumber
					// goes up; the banner shows waveNumber/10+1 and waveNumber%10+1, so waveNumber
					// 23 shows 3 and 4.
					if(++waveIndex>=waveLength){

						waveIndex=0;
						waveNumber+=1;

						currentOrder=	pickOrder();

						levelBanner.setLevel(waveNumber/10+1, waveNumber%10+1);
						levelBanner.a(true);
						levelBanner.a(com.badlogic.gdx.e.a.a.a.a(.5f,.5f));
						levelBanner.a(com.badlogic.gdx.e.a.a.a.c(1f,1f,.5f,com.badlogic.gdx.math.Interpolation.F));
						bannerTimer=180;
						levelBannerShowing=true;
					}
					// From 0x03FF0201 this gives 3, so the fourth check with no enemies left
					// starts the next wave.
					spawnDelay=(currentOrder[	waveIndex] >>24 )&	0xff;

					for (int j = 0; j < 3; j++) {

						// Slots past the manager's size get a new Enemy; slots already held reuse
						// enemyManager.get(j), so enemy objects carry over between waves.
						if((j+1)>enemyManager.size()){
							int type=(currentOrder[waveIndex] >>(	j<<3))&	0xff;
							if(	type!=255){
							Enemy enemy=new Enemy();
							enemyManager.add(enemy);
							enemy.loadModel("enemy00",type);
							enemy	.setAimMode( j );
							enemy.launch();
							}
						}
						else{

							int type=(currentOrder[waveIndex] >>(	j<<3))&	0xff;
							if(	type!=255){

								// Type 5 in a held slot spawns a boss instead: bossLevel advances,
								// wrapping from 9 to 0, the warning starts, the background theme
								// changes, and break skips the rest of this wave's slots.
								if(type==5){//boss

									boss=null;

									boss=bossManager.spawnBoss(ScreenLayout.halfWidth,ScreenLayout.designHeight+512,bossLevel);

									if(++bossLevel>9)
										bossLevel=0;
									showWarning();

									background.nextTheme();

									break;
								}
							Enemy enemy=enemyManager.get(j);
							enemy.loadModel("enemy00",type);
							enemy.setAimMode(j);
							enemy.launch();
							}
						}
					}
				}
			}

		}
	}

	public void startShake() {
		// A call during a running shake is ignored, so the sequence is not restarted.
		if(!shaking ) {
			shaking  = true;
		}
	}

	/**
	 * Only sprites that flagsA[2] caused initHud to create exist; each is restarted only when its
	 * i() is false, and update and updateBars give it a(false) again once its animation is
	 * finished.
	 */
	public void showInjure(){
		if(injureSprite!=null)

			if(!injureSprite.i()){

				injureSprite.resetState();
				injureSprite.a(true);
			}

		if(injureEffect!=null)

			if(!injureEffect.i()){

				injureEffect.resetState();
				injureEffect.a(true);
			}
	}
}
