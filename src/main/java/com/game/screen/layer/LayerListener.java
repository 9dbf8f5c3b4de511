/*
 * Callbacks for a layer's visibility, pause state, update and drawing into a SpriteBatch.
 */
package com.game.screen.layer;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface LayerListener {

	void show();
	
	void hide();
	
	void pause();
	
	void resume();
	
	void update();
	
	void draw(SpriteBatch batch);
}
