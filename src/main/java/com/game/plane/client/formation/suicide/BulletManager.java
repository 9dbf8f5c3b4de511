package com.game.plane.client.formation.suicide;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/*
 * Holds all suicide bombers as one group and relaunches them together as a volley.
 */
public class BulletManager extends e implements Disposable {

	public static BulletManager instance;
	
	/** The internal Array of bullets */
	private com.badlogic.gdx.utils.a bullets;

	/** Mode of the current volley */
	private int frameToggle;

	/** Frames left until the next volley */
	private int timer;	
	private final int interval;
	private boolean allDone;

	private BulletManager() {
		bullets = new com.badlogic.gdx.utils.a();
		// A shift by 4 multiplies by 16, so a value of 60 gives an interval of 960.
		interval = Gdx.b.f() << 4;
		reset();
	}

	/** Reset the manager */
	private void reset() {
		frameToggle = 0;
		timer = interval;
	}

	public static BulletManager getInstance() {
		if (instance == null) {
			instance = new BulletManager();
		}
		return instance;
	}
	
	/** Adds a bullet to the Array and to this group */
	public void add(SuicideBomber bullet) {
        bullets.a(bullet);
        b(bullet);
	}

	@Override
	public void dispose(boolean clear) {
		GameUtils.clearList(bullets);
		bullets = null;
		// After this, getInstance builds a fresh manager.
		instance = null;
	}

	/** Relaunches every bullet as the next volley, switching the mode between volleys */
	public void updateAll() {
		int count = bullets.b;
		// An empty manager leaves the mode and allDone unchanged.
		if (count == 0) return;
		
		
		SuicideBomber.score = 0;
		
		// Alternate the mode with every volley
		if (frameToggle == 0) {
			frameToggle = 1;
		} else if (frameToggle == 1) {
			frameToggle = 0;
		}

		

		// frameToggle starts at 0 and flips before this loop, so volleys run mode 1, 0, 1, 0.
		for (int i = count - 1; i >= 0; i--) {
			SuicideBomber bullet = (SuicideBomber) bullets.a(i);
			// launch sets the index to 0, then respawn places the bomber and sets it to 1.
			bullet.launch();
			bullet.respawn(); // Place it off screen and start its entry animation
			
			bullet.a(true);
			bullet.setDelay(MathUtils.a((int) (Gdx.b.e() + Gdx.b.e())));
			// Mode 0 dives straight down, mode 1 aims at the player
			if (frameToggle == 0) {
				bullet.setMode(0);
			} else if (frameToggle == 1) {
				bullet.setMode(1);
			}
		}
		allDone = false;
	}
	
	public boolean isAllDone()
	{
		// The result stays true until the next updateAll. An empty manager reports true.
		if (allDone) return true;
		
		int count = bullets.b;
		for(int i = 0; i < count; i++) 
		{
			if (((SuicideBomber)bullets.a(i)).getIndex() != 0) 
				return false;
		}
		allDone = true;
		return allDone;	
	}

	public boolean tick() {
		// This returns true once every interval + 1 calls. With an interval of 960, the timer runs
		// from 959 down to -1.
		if ((--timer) < 0) {
			timer = interval;
            return true;
		} 
		return false;
	}
	
}
