package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

public abstract class PlainStageScreen extends BaseScreen {
	
	@Override
	public void load() {
		renderer = new SpriteBatch();
		// This stage constructor takes no renderer argument; the renderer field is created
		// separately.
		stage = new j(ScreenLayout.designWidth, ScreenLayout.designHeight, true);
		stage.j().a(new af(0, 0, stage.g(), stage.h()));
	}

	@Override
	public void prepareFrame() {
		
	}

	@Override
	public void release() {
		// The null check lets release run twice, or before load, without touching renderer or stage.
		if(stage != null){
			renderer.d();
			stage.e();
			stage.d();
			stage = null;
		}
		renderer = null;
	}

}
