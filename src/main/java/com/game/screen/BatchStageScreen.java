package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class BatchStageScreen extends BaseScreen {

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
		// The null check lets release run even before load. The stage does not own the renderer,
		// so both are disposed here.
		if(stage != null){
			renderer.d();
			stage.d();
			stage = null;
		}
		renderer = null;
		
	}

}
