package com.game.screen;

import com.a.a.scene.BaseScreen;
import com.a.a.scene.ScreenManager;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.a;
import com.game.resource.ResourceManager;
import com.game.util.GameUtils;

/**
 * Pops itself once assets are registered, then pushes nextScreen or lays out and resumes whatever screen is
 * left on top.
 */
public abstract class LoadingScreen extends BaseScreen{
	private boolean loadStarted;
	private boolean ready;
	private BaseScreen nextScreen;
	private boolean shared;
	private AssetManager loader;

	public LoadingScreen(boolean shared){
		this.shared = shared;
		// Creates the singleton so ResourceManager.instance is set before the dispose calls below.
		ResourceManager.getInstance();
		// shared picks the shared asset manager and clears sharedCache; otherwise the screen asset
		// manager and screenCache. Both paths also clear xmlCache.
		if(shared){
			ResourceManager.instance.disposeSharedAssets();
			loader = ResourceManager.instance.getSharedAssets();
		}else{
			ResourceManager.instance.disposeScreenAssets();
			loader = ResourceManager.instance.getScreenAssets();
		}
	}
	
	public void setNextScreen(BaseScreen nextScreen) {
		this.nextScreen = nextScreen;
	}
	
	@Override
	public void load() {
		renderer = new SpriteBatch(100);
		stage = new j(ScreenLayout.designWidth,ScreenLayout.designHeight, true,renderer);
		// Builds the resource index only on the first call; later loading screens reuse it.
		ResourceManager.instance.loadAllResources();
		ready = true;
		loadStarted = false;
	}

	@Override
	public void prepareFrame() {
		if (ready) {
			if (ResourceManager.useAtlas) {
				// With atlases, loadAssets waits until loader.a() returns true; otherwise it runs
				// on the first frame after load.
				if (!loadStarted && loader.a()) {
					loadStarted = true;
					loadAssets();
				}
			} else {
				if (!loadStarted) {
					loadStarted = true;
					loadAssets();
				}
			}
			if (loadStarted) {
				// This runs in the same frame as loadAssets. nextScreen is cleared so it is pushed
				// only once.
				ScreenManager.instance.pop(true);
				if (nextScreen != null) {
					ScreenManager.instance.push(nextScreen, true);
					nextScreen = null;
				} else {
					BaseScreen top = ScreenManager.instance.getTopScreen();
					if (top != null) {
						// The screen's own hidden pass has ended: build its layers, then resume it.
						top.layout();
						top.resume();
					}
				}
			}
		}
	}
	
	@Override
	public void release(){

		renderer.d();
		renderer = null;
		
		stage.e();
		stage.d();
		stage = null;
	}
	
	public AssetManager getLoader(){
		return loader;
	}
	
	public void loadAssets(){
		a atlasPaths = GameUtils.filterNames(ResourceManager.instance.getResourceIndex(), "image", ".xml", null, null);
		ResourceManager.instance.registerAtlases(atlasPaths,shared);
		String indexFileString = "audio/";
		a index = ResourceManager.instance.getResourceIndex();
		// Each filter call takes the previous result as its last argument: ogg first, then wav,
		// then mp3.
		a audioIndex = GameUtils.filterNames(index, indexFileString, ".mp3", null, 
				GameUtils.filterNames(index, indexFileString, ".wav", null, 
						GameUtils.filterNames(index, indexFileString, ".ogg", null, null)));
		ResourceManager.instance.registerAudio(audioIndex,shared);
	}
}
