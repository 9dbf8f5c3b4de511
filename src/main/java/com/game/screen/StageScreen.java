/*
 * load creates a SpriteBatch sized 100 and a j at ScreenLayout's design size that uses that batch.
 * release calls d on the batch, then on the stage.
 */
package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class StageScreen extends BaseScreen{
	@Override
	public void load() {
		renderer = new SpriteBatch(100);
		stage = new j(ScreenLayout.designWidth,ScreenLayout.designHeight, true,renderer);
	}

	@Override
	public void prepareFrame() {
		
	}

	@Override
	public void release() {
		renderer.d();
		stage.d();
	}

}
