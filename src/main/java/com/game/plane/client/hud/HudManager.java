package com.game.plane.client.hud;

import com.game.plane.client.effect.FloatingText;

/**
 * The game layer's overlay group: the pickup labels of FloatingText. Built on first use and
 * cleared again by dispose, so each game gets a fresh one.
 */
public class HudManager extends FloatingText {

	public static HudManager getInstance() {
		if (instance == null) {
			new HudManager();
		}
		return (HudManager) instance;
	}

	private HudManager() {
	}
}
