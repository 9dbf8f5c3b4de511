/*
 * Abstract layer that owns its own j at the design size, drawn with a private SpriteBatch of size
 * 100 built in the private constructor. The public constructor runs that setup, then records the
 * screen. dispose calls e and d on the stage, drops it, then calls d on the batch; after that,
 * getStage returns null.
 */
package com.game.screen.layer;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.af;

public abstract class SceneLayer implements LayerListener{
	private BaseScreen screen;
	protected boolean visible = false;
	private j stage;
	private SpriteBatch batch;

	private SceneLayer(){
		stage= new j(ScreenLayout.designWidth, ScreenLayout.designHeight, true, batch = new SpriteBatch(100));
		stage.j().a(new af(0, 0, stage.g(), stage.h()));
		
	}
	
	public SceneLayer(BaseScreen screen) {
		this();
		setScreen(screen);
	}
	
	public void setScreen(BaseScreen screen) {
		this.screen = screen;
	}
	
	public void dispose(){
		stage.e();
		stage.d();
		stage = null;
		batch.d();
	}
	
	public j getStage(){
		return stage;
	}
	
	public BaseScreen getScreen(){
		return screen;
	}
	

}
