/*
 * Drives one bomber through its index states. respawn places it past an edge and queues an entry
 * action sequence at index 1. updateState calls startDive once c().b reaches 0, and aimAtTarget
 * then sets a per-update step and moves the index to 2. At index 2, each update counts down delay,
 * then swaps between the frame pair chosen by setMode, adds the step to the position, and sets the
 * index to 0 once the bomber is out of bounds. A hit calls setState. The four frame textures and
 * the score total are static and shared by every bomber.
 */
package com.game.plane.client.formation.suicide;

import com.a.a.a.pool.EffectBulletPool;
import com.a.a.scene.actor.Collidable;
import com.app.game.core.audio.ItemQueue;
import com.game.scene.bullet.Bullet;
import com.game.core.layout.ScreenLayout;
import com.talvodor.engine.game.number.RollingNumber;
import com.talvodor.engine.game.number.RollingNumberPool;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.MathUtils;
import com.game.plane.client.battle.AnimationPool;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.enemy.Enemy;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.shot.PowerManager;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;

/*
 * Suicide enemy that flies into the screen from a random side and then dives, either straight
 * down or towards the player plane, exploding on contact.
 */
public class SuicideBomber extends Enemy {

	/**
	 * Loaded by the first init call that finds lineFrameA null; every later bomber reuses them.
	 */
	static TextureRegionResource lineFrameA, lineFrameB;
	static TextureRegionResource roundFrameA, roundFrameB;

	/**
	 * This total is shared across all bombers. SuicideBomberManager.updateAll sets it back to 0 at each
	 * volley, and each kill adds 10.
	 */
	public static int score = 0;
	/**
	 * The frame pair picked by setMode; updateState alternates between the two while diving.
	 */
	private TextureRegionResource currentFrame, alternateFrame;
	private int frameToggle;
	/**
	 * Reset to 4 on every aim and every swap, so frames swap on every fifth diving update once the
	 * delay has run out.
	 */
	private int frameCounter;
	/**
	 * Step added to j() and k() on each diving update: (0, speed) in mode 0, or a step derived
	 * from the target offset otherwise.
	 */
	private float velocityX, velocityY;
	/**
	 * Records which side the target was on at aim time; it only selects the horizontal edge that
	 * ends an aimed dive.
	 */
	private boolean movingRight;
	/**
	 * Counts down only at index 2. With delay 3, two updates return early and the third one moves.
	 */
	private int delay;
	private RollingNumber scoreLabel;
	private int mode;
	/**
	 * Index 0 means idle or finished, 1 means entering and 2 means diving. SuicideBomberManager.isAllDone
	 * waits for every bomber to reach 0.
	 */
	private int index;
	private ag velocity = new ag();
	private ag direction = new ag();

	public SuicideBomber() {
		init();
	}

	private void init() {
		// Only the first bomber performs this load; the static fields hold the regions for the
		// rest.
		if (lineFrameA == null) {
			lineFrameA = (TextureRegionResource) ResourceManager.instance.getResource("lineSuicide0");
			lineFrameB = (TextureRegionResource) ResourceManager.instance.getResource("lineSuicide1");
			roundFrameA = (TextureRegionResource) ResourceManager.instance.getResource("roundSuicide0");
			roundFrameB = (TextureRegionResource) ResourceManager.instance.getResource("roundSuicide1");
		}
		setFrameCount(1);
		setFrame(getFrameCount());
		setIndex(0);
		setMode(0);
		setVertexCount(1);

		af[] ver = new af[1];

		// Builds one collision region, af(8, 10, 60, 20), with its a() and b() values shifted by
		// getBaseX, getBaseY and m().
		for (int r = 0; r < 1; r++) {
			ver[r] = new af(8, 10, 60, 20);
			af s = ver[r];
			s.a(0 - getBaseX() + s.a());
			s.b(0 - getBaseY() + m() - s.b() - s.d());
		}
		setVertices(ver);
		// One label per bomber, reused for every explosion of that bomber.
		scoreLabel = new RollingNumber("explosionScore",10);
	}

	public void startDive() {
		aimAtTarget(PlayerPlane.instance);
	}

	public int getMode() {
		return mode;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		updateState();
	}

	@Override
	public void setState(int state) {
		// The state argument is never read. Every call runs the same explosion and sets the index
		// to 0, which ends the dive.
		ItemQueue.instance.play(GameScreen.sndSmallExplosions[MathUtils.a(4)], 1.0f);
		a(false);
		setIndex(0);
		AnimationPool.instance.play(j(), k(), 0);
		// Each kill adds two amounts: a flat 50 here, and the running total below. If score was 20
		// before a kill, that kill adds 50 and then 30.
		GameScreen.instance.addScore(50);
		scoreLabel.setReversed(false);
		scoreLabel.setAlign(2);
		scoreLabel.b(j());
		scoreLabel.c(k());
		scoreLabel.setSpacing(-20);
		score += 10;
		scoreLabel.setTarget(score);
		SequenceAction explodeAnim1 = com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.c( 1.2f, 1.2f, 0.5f),
						com.badlogic.gdx.e.a.a.a.c(1f, 0f)
				),
				com.badlogic.gdx.e.a.a.a.a(0.5f,
						com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.c( 1.0f, 1.0f, 0.5f),
						com.badlogic.gdx.e.a.a.a.b(0f, 80f, 1f),
						com.badlogic.gdx.e.a.a.a.c(0.3f, 1.0f)							
						)
				));
		scoreLabel.a(explodeAnim1);
		RollingNumberPool.instance.add(scoreLabel);
		GameScreen.instance.addScore(score);
	}

	@Override
	public void collidesWith(Bullet bullet) {
	}

	@Override
	public void a(SpriteBatch batch, float delta) {
		super.renderBase(batch, delta);
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}

	public void setMode(int mode) {
		this.mode = mode;
		if (mode == 0) {
			currentFrame = lineFrameA;
			alternateFrame = lineFrameB;
		} else {
			currentFrame = roundFrameA;
			alternateFrame = roundFrameB;
		}
		super.setRegionAndSize(currentFrame, true);
	}

	public void aimAtTarget(b_2 target) {
		// speed is always negative: the negation of MathUtils.a(6, 10).
		int speed = -MathUtils.a(6, 10); // Velocity
		if (getMode() == 0) { // If this bomb is supposed to go straight down
			velocityX = 0;
			velocityY = speed;
		} else {
			// A target with equal j() counts as not moving right, so that dive ends only past the
			// left edge or the bottom.
			movingRight = target.j() - j() > 0; // Track starting direction
			// direction is the offset from this bomber to the target. Its b() value is passed to
			// velocity.a on the (0, speed) vector, and the same value minus 270 goes to the
			// sprite.
			direction.a(target.j() - j(), target.k() - k());
			velocity.a(0f, speed);
			float angle = direction.b();
			velocity.a(angle);
			velocityX = velocity.g;
			velocityY = velocity.h;
			getSprite().e(angle - 270);
		}
		setIndex(2);
		// Starts the frame countdown, so the first swap comes on the fifth update after the delay.
		frameCounter = 4;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	@Override
	public void updateState() {
		// Index 0 does nothing, so a finished or idle bomber neither moves nor checks hits.
		if (getIndex() == 0) {
		} else if (getIndex() == 1) { // Initial enter scene animation is
										// playing?
			if (c().b == 0) { // Animation completed?
				startDive();
			}
		} else { // Diving
			// Pre-decrement: a delay of 0 or less moves on the first diving update, and delay
			// keeps falling below zero after that.
			if ((--delay) > 0) {
				return;
			}
			if ((--frameCounter) < 0) {
				frameCounter = 4;
				frameToggle = (frameToggle == 0 ? 1 : 0);
				super.setRegion((frameToggle == 0 ? currentFrame : alternateFrame));
			}

			float oldX = j(), oldY = k();
			c(oldX + velocityX, oldY + velocityY);

			if (getMode() == 0) { // Straight down?
				// A mode 0 dive ends only once k() <= -m(). An aimed dive also ends past the side
				// recorded in movingRight.
				if (k() <= -m()) {
					setIndex(0);
				}
			} else { // Aimed at the target
				if (k() <= -m() || (movingRight ? j() > ScreenLayout.designWidth + l() : j() < -l())) {
					setIndex(0);
				}
			}

			// Runs after the bounds test, so a bomber that has just left the bounds is already at
			// index 0 and does not explode. The player check runs only when PlayerPlane's index is
			// 0.
			if (EffectBulletPool.instance.hitPlane(this) || PowerManager.instance.checkHits(this)
					|| (PlayerPlane.instance.getIndex() == 0
							&& PlayerPlane.instance.collidesWith((Collidable) this))	) {
				if (getIndex() != 0) {
					setState(500);
				}
				return;
			}
		}
	}

	@Override
	public void launch() {
		// Resets the frame and sets the index to 0 ahead of respawn, which sets it to 1.
		super.setFrame(getFrameCount());
		setIndex(0);
		d();
	}

	@Override
	public int getIndex() {
		return index;
	}

	public void respawn() {
		// This local mode only picks the entry side; the field mode and its frames stay as setMode
		// left them.
		int mode = MathUtils.a(0, 2);
		d();
		switch (mode) {
		case 0: // From left
			// The second step's offset lies between twice and three times l(): with l() at 40, the
			// bounds are 80 and 120. The right side negates it, and the top uses m() in place of
			// l().
			c(-l(), MathUtils.a(ScreenLayout.threeQuarterHeight, ScreenLayout.designHeight - m()));
			float tempWidth = l();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(MathUtils.a(0.5f, 2)),
					com.badlogic.gdx.e.a.a.a.b(MathUtils.a(tempWidth + tempWidth, tempWidth + (tempWidth + tempWidth)), 0, 0.5f), com.badlogic.gdx.e.a.a.a.d(MathUtils.e(0.5f))));
			break;
		case 1: // From top
			c(MathUtils.a(l(), ScreenLayout.designWidth - l()), ScreenLayout.designHeight + m());
			float tempHeight = m();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(MathUtils.a(0.5f, 2)),
					com.badlogic.gdx.e.a.a.a.b(0, -MathUtils.a(tempHeight + tempHeight, tempHeight + (tempHeight + tempHeight)), 0.5f), com.badlogic.gdx.e.a.a.a.d(MathUtils.e(0.5f))));
			break;
		case 2: // From right
			c(ScreenLayout.designWidth + l(), MathUtils.a(ScreenLayout.threeQuarterHeight, ScreenLayout.designHeight - m()));
			float tempWidth2 = l();
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(MathUtils.a(0.5f, 2)),
					com.badlogic.gdx.e.a.a.a.b(-MathUtils.a(tempWidth2 + tempWidth2, tempWidth2 + (tempWidth2 + tempWidth2)), 0, 0.5f), com.badlogic.gdx.e.a.a.a.d(MathUtils.e(0.5f))));
			break;
		}
		// The bomber is now entering. updateState calls startDive once the entry animation ends,
		// which aims the bomber and moves it to 2.
		setIndex(1);
		// Passes 0 to the sprite call that aimAtTarget feeds angle - 270, so each entry starts
		// from 0.
		getSprite().e(0);
	}
}
