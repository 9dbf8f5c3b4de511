package com.app.game.core.audio;

import com.game.util.Disposable;
import com.badlogic.gdx.math.MathUtils;

/**
 * Lazily created singleton; getInstance() builds it on first call and returns the same object
 * afterwards.
 */
public class MusicPlayer implements Disposable {

	// Singleton
	public static MusicPlayer instance = null;

	/**
	 * Static switch: while false, playIndex, play and resume do nothing, but stop and pause
	 * still act.
	 */
	public static boolean enabled;
	
	private com.badlogic.gdx.audio.Music current;
	private com.badlogic.gdx.utils.a entries;	

	// State
	private int index;
	private boolean playing;
	/**
	 * Kept in step with entries by addEntry and dispose only; advance and playIndex bound index by
	 * this value.
	 */
	private int count;


	/**
	 * Play order
	 * 0 = Straight
	 * 1 = Repeat current
	 * 2 = Loop
	 * 3 = Random
	 */
	private int mode = 0;

	private float speed = 1f;


	private MusicPlayer() {
		entries = new com.badlogic.gdx.utils.a();

	}
	public static MusicPlayer getInstance() {
		if (instance == null) {
			instance = new MusicPlayer();
		}
		return instance;
	}

	/**
	 * Picks the next index by mode. Straight mode wraps to 0 after the last entry and returns
	 * without playing it, so playback ends there. Any mode outside 0 to 3 plays nothing.
	 */
	private void advance() {
		if (mode == 0) {
			index++;
			if (index >= count) {
				index = 0;
				return;
			}
		} else if (mode == 1) {
			// Replay the current entry.
		} else if (mode == 2) {
			index++;
			if (index >= count) {
				index = 0;
			}
		} else if (mode == 3) {
			int lastIndex = index;
			// Draws until the index differs from the last one; with one entry or none the loop is
			// skipped and the index stays.
			while (lastIndex == index && count > 1) {
				index = MathUtils.a(0, count - 1);
			}
		} else {
			return;
		}
		playIndex(index);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void addEntry(com.badlogic.gdx.audio.Music entry) {
		entry.a(false);
		entries.a(entry);
		// Only place count grows, so entries must always be added through this method.
		count++;
	}

	public void stop() {
		if (current != null) {
			current.c();
			current = null;
		}
		playing = false;
	}

	/**
	 * Play the entry selected by index.
	 * @param index Entry to select.
	 */
	public void playIndex(int index) {
		if (enabled) {
			this.index = index;
			// An index past the end falls back to entry 0; negative values are not clamped.
			if (this.index >= count) this.index = 0;
			if (current != null) {
				current.c();
				current = null;
			}
			current = (com.badlogic.gdx.audio.Music) entries.a(this.index);
			current.a();
			playing = true;
		}
	}

	/**
	 * Play the entry passed by parameter.
	 * @param entry Entry to select.
	 */
	public void play(com.badlogic.gdx.audio.Music entry) {
		if (enabled) {
			int count = entries.b;
			for (int i = 0; i < count; i++) {
				com.badlogic.gdx.audio.Music newEntry = (com.badlogic.gdx.audio.Music) entries.a(i);
				if (newEntry.equals(entry)) {
					if (current != null) {
						current.c();
						current = null;
					}
					current = newEntry;
					current.a();
					playing = true;
					index = i;
					break;
				}
			}
		}
	}

	/**
	 * Stops the entry playing and resets mode, speed, index and count to their constructor
	 * defaults; the static enabled flag is left as is.
	 */
	@Override
	public void dispose(boolean release) {
		stop();
		entries.c();
		mode = 0;
		speed = 1f;
		index = 0;
		count = 0;
	}

	public void pause() {
		if (current != null) {
			current.b();
		}
		playing = false;
	}

	public void resume() {
		if (enabled && current != null) {
			current.a();
			playing = true;
		}
	}

	public void update() {
		if (playing) {
			// Advances only after the current entry's e() returns false.
			if (!(current.e())) {
				current.c();
				playing = false;
				advance();
			}
		}
	}
}
