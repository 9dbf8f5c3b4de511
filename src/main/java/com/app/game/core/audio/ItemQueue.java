/*
 * Keeps one shared list of sounds and plays one only while the static enabled flag is set. play
 * reuses the current sound directly; otherwise it searches the list for an equal entry and makes
 * that entry current.
 */
package com.app.game.core.audio;

import com.game.util.Disposable;
import com.game.util.GameUtils;

public class ItemQueue implements Disposable {

	public static ItemQueue instance;
	public static boolean enabled;
	
	com.badlogic.gdx.audio.Sound current;
	
	private com.badlogic.gdx.utils.a items;

	private ItemQueue() {
		items = new com.badlogic.gdx.utils.a();
	}
	
	public static ItemQueue getInstance() {
		if (instance == null) {
			instance = new ItemQueue();
		}
		return instance;
	}
	
	public void add(com.badlogic.gdx.audio.Sound item) {
		items.a(item);
	}
	
	public void play(com.badlogic.gdx.audio.Sound item, float volume)
	{
		if (enabled) {
			// Check that it's not already the current item.
			if (current != null && current == item) {
				item.a(volume);
			} else {
				// Find this item in the list.
				for (int i = items.b - 1; i >= 0; i--) {
					com.badlogic.gdx.audio.Sound item2 = (com.badlogic.gdx.audio.Sound) items.a(i);
					if (item2.equals(item)) {
						item2.a(volume);
						current = item;
						break;
					}
				}
			}
		}
	}

	@Override
	public void dispose(boolean release) {
		GameUtils.clearList(items);
	}

}
