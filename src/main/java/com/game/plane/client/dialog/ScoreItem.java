/*
 * Draws one score-table row: an optional icon, then a text string in the given font, both placed
 * from the item's j() and k(). ScoreScreen builds one per row with that row's date string.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b_2;

class ScoreItem extends b_2{
	final ScoreScreen screen;
	com.badlogic.gdx.graphics.g2d.ae icon;
	com.badlogic.gdx.graphics.g2d.BitmapFont font;
	String text;

	public ScoreItem(ScoreScreen screen, com.badlogic.gdx.graphics.g2d.BitmapFont font, String text, com.badlogic.gdx.graphics.g2d.ae icon) {
		this.screen = screen;
		this.font = font;
		this.text = text;
		this.icon = icon;
	}
	
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
		if (icon != null) {
			float width = getTextWidth();
			// Example: with a text measure of 60 and icon.s() of 40, the icon y is k() - 60 - (40
			// - 60) / 2 = k() - 50.
			batch.a(icon, j(), k() - width - (icon.s() - width) / 2);
		}
		font.a(batch, text, j() + 45, k());
	}
	
	public float getTextWidth() {
		return font.a(text).b;
	}
	
}
