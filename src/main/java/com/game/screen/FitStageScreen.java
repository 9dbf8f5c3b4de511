package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

public abstract class FitStageScreen extends BaseScreen {

	@Override
	public void load() {
		renderer = new SpriteBatch();
		stage = new j(ScreenLayout.designWidth,ScreenLayout.designHeight, true,renderer);
		// The af spans from 0,0 to stage.g() by stage.h().
		stage.j().a(new af(0, 0, stage.g(), stage.h()));
	}

	@Override
	public void prepareFrame() {
		
	}

	@Override
	public void release() {
		// Precondition: load must have run, since renderer and stage are used without a null check.
		renderer.d();
		renderer = null;
		stage.e();
		stage.d();
		stage = null;
	}

}
