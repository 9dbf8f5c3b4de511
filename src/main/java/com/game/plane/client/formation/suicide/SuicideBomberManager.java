package com.game.plane.client.formation.suicide;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.game.util.Disposable;
import com.game.util.GameUtils;

/*
 * Holds all suicide bombers as one group and relaunches them together as a volley.
 */
public class SuicideBomberManager extends e implements Disposable {

	public static SuicideBomberManager instance;
	
	/** The internal Array of bombers */
	private com.badlogic.gdx.utils.a bombers;

	/** Mode of the current volley */
	private int volleyMode;

	/** Frames left until the next volley */
	private int timer;	
	private final int interval;
	private boolean allDone;

	private SuicideBomberManager() {
		bombers = new com.badlogic.gdx.utils.a();
		// A shift by 4 multiplies by 16, so a value of 60 gives an interval of 960.
		interval = Gdx.b.f() << 4;
		reset();
	}

	/** Reset the manager */
	private void reset() {
		volleyMode = 0;
		timer = interval;
	}

	public static SuicideBomberManager getInstance() {
		if (instance == null) {
			instance = new SuicideBomberManager();
		}
		return instance;
	}
	
	/** Adds a bomber to the Array and to this group */
	public void add(SuicideBomber bomber) {
        bombers.a(bomber);
        b(bomber);
	}

	@Override
	public void dispose(boolean clear) {
		GameUtils.clearList(bombers);
		bombers = null;
		// After this, getInstance builds a fresh manager.
		instance = null;
	}

	/** Relaunches every bomber as the next volley, switching the mode between volleys */
	public void updateAll() {
		int count = bombers.b;
		// An empty manager leaves the mode and allDone unchanged.
		if (count == 0) return;
		
		
		SuicideBomber.score = 0;
		
		// Alternate the mode with every volley
		if (volleyMode == 0) {
			volleyMode = 1;
		} else if (volleyMode == 1) {
			volleyMode = 0;
		}

		

		// volleyMode starts at 0 and flips before this loop, so volleys run mode 1, 0, 1, 0.
		for (int i = count - 1; i >= 0; i--) {
			SuicideBomber bomber = (SuicideBomber) bombers.a(i);
			// launch sets the index to 0, then respawn places the bomber and sets it to 1.
			bomber.launch();
			bomber.respawn(); // Place it off screen and start its entry animation
			
			bomber.a(true);
			bomber.setDelay(MathUtils.a((int) (Gdx.b.e() + Gdx.b.e())));
			// Mode 0 dives straight down, mode 1 aims at the player
			if (volleyMode == 0) {
				bomber.setMode(0);
			} else if (volleyMode == 1) {
				bomber.setMode(1);
			}
		}
		allDone = false;
	}
	
	public boolean isAllDone()
	{
		// The result stays true until the next updateAll. An empty manager reports true.
		if (allDone) return true;
		
		int count = bombers.b;
		for(int i = 0; i < count; i++) 
		{
			if (((SuicideBomber)bombers.a(i)).getIndex() != 0) 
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
