package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.u;

public abstract class BatchStageScreen extends BaseScreen {

	@Override
	public void load() {
		renderer = new u(100);
		stage = new j(ScreenLayout.designWidth,ScreenLayout.designHeight, true,renderer);
	}

	@Override
	public void prepareFrame() {
		
	}

	@Override
	public void release() {
		// Release calls nothing on renderer or stage and only drops them, so it runs even before
		// load.
		renderer = null;
		if(stage != null){
			stage = null;
		}
		
	}

}
