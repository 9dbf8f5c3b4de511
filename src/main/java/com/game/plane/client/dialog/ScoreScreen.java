/*
 * Shows the top-score table as a layer over a parent screen. The constructor runs build, then
 * bindBackListener. build adds a background, a back button and its pressed image, then eight rows.
 * Each row has a RollingNumber aimed at SaveData.topScores[i] and a ScoreItem with that row's date
 * and an optional plane icon. draw calls the stage's a with Gdx.b.e() and then its no-arg a.
 * dispose releases the images and labels.
 */
package com.game.plane.client.dialog;

import com.a.a.scene.BaseScreen;
import com.game.core.layout.ScreenLayout;
import com.talvodor.engine.game.number.RollingNumber;
import com.game.screen.layer.SceneLayer;
import com.game.plane.client.save.SaveData;
import com.game.resource.ResourceManager;
import com.game.resource2.TextureRegionResource;
import com.game.util.AppContext;
import com.game.util.GameUtils;

public class ScoreScreen extends SceneLayer {
	private com.badlogic.gdx.e.a.b.a scoreBgImage;
	
	private com.badlogic.gdx.e.a.b.a backButton;
	
	com.badlogic.gdx.e.a.b.a backClickButton;
	
	private com.badlogic.gdx.graphics.g2d.BitmapFont font;
	
	/**
	 * Holds one RollingNumber per row; it is null until build runs and again after dispose.
	 */
	private RollingNumber[] scoreLabels;
	
	private int[] scores;
	
	/** 起始Y偏移 */
	private final int startY = 184;

	/** 行高 */
	private final int rowHeight = 40;

	/** 行间空隙 */
	private final int padding = 22;
	
	private final int labelX = 440;
	
	/**
	 * Created with the layer, and dispose calls its d(); draw ignores both this batch and the one
	 * it is passed.
	 */
	com.badlogic.gdx.graphics.g2d.SpriteBatch spriteBatch = new com.badlogic.gdx.graphics.g2d.SpriteBatch();

	public ScoreScreen(BaseScreen parent) {
		super(parent);
		build();
		bindBackListener();
	}
	
	public void build(){
		// The visible flag makes build run only once, since it is set only at the end; a throw
		// partway through leaves it false.
		if (!visible) {
			com.badlogic.gdx.e.a.j stage = getStage();
			
			scoreBgImage = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)ResourceManager.instance.getResource("scoreBg")).getRegion());
			stage.a(scoreBgImage);
			
			backButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)ResourceManager.instance.getResource("btnBack")).getRegion());
			backClickButton = new com.badlogic.gdx.e.a.b.a(((TextureRegionResource)ResourceManager.instance.getResource("btnBackClick")).getRegion());
			backButton.b(30);
			backButton.c((ScreenLayout.quarterHeight >> 2) + 6);
			
			// The pressed image copies the back button's j() and k() and starts with a(false);
			// BackClickListener toggles it.
			backClickButton.b(backButton.j());
			backClickButton.c(backButton.k());
			backClickButton.a(false);
			
			stage.a(backButton);
			stage.a(backClickButton);
			
			// The array is shared, not copied; topScores, scorePlanes and scoreDates each need at
			// least eight entries, one per row.
			scores = SaveData.topScores;
			
			// SaveData.scorePlanes holds indexes into this array, so a row's id must be 0 to 4, or
			// -1.
			final String[] slotName = {"whiteScoreIcon", "greenScoreIcon", "blueScoreIcon", "redScoreIcon", "pinkScoreIcon"};
			com.badlogic.gdx.graphics.g2d.ae[] slotIcons = new com.badlogic.gdx.graphics.g2d.ae[slotName.length];
			for (int i = 0; i < slotIcons.length; ++ i) {
				slotIcons[i] = ResourceManager.instance.getSprite(slotName[i]);
			}
			
			scoreLabels = new RollingNumber[8];
			ScoreItem[] scoreItems = new ScoreItem[scoreLabels.length];
			// Example: with designHeight 800, the first ypos is 800 - 184 - 40 = 576. Each row
			// then drops by 40 + 22 = 62, so the eighth row's ypos is 576 - 7 * 62 = 142.
			int ypos = ScreenLayout.designHeight - startY - rowHeight;
			
			for (int i = 0, length = scoreLabels.length; i < length; ++i) {
				scoreLabels[i] = new RollingNumber("gameScore", 10);
				RollingNumber label = scoreLabels[i];
				label.b(labelX);
				label.c(ypos + (rowHeight - label.m()) / 2);
				label.setAlign(1);
				label.setReversed(false);
				label.setSpacing(-15);
				label.setTarget(scores[i]);
				stage.a(label);
				ypos -= rowHeight + padding;
				
				com.badlogic.gdx.graphics.g2d.ae icon = null;
				int slotId = SaveData.scorePlanes[i];
				// -1 means no icon for this row
				if (slotId != -1) {
					icon = slotIcons[slotId];
				}
				scoreItems[i] = new ScoreItem(this, GameUtils.getDefaultFont(), SaveData.scoreDates[i], icon);
				scoreItems[i].b(115);
				// Uses the label's k() read back after its c call, so the date row follows the
				// score row.
				scoreItems[i].c(label.k() + 30);
				stage.a(scoreItems[i]);
			}
			
			font = GameUtils.getDefaultFont();
			font.a(2);
			font.c().k().a(com.badlogic.gdx.graphics.Texture.TextureFilter.Linear, com.badlogic.gdx.graphics.Texture.TextureFilter.Linear);
			
			visible = true;
		}
		
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		float delta = com.badlogic.gdx.Gdx.b.e();
		
		com.badlogic.gdx.e.a.j stage = getStage();
		stage.a(delta);
		stage.a();
	}

	public void bindBackListener() {
		backButton.b(new BackClickListener(this));
	}

	@Override
	public void update() {
		
	}

	@Override
	public void dispose() {
		// Expects build to have run, since the image fields are used here before being nulled.
		spriteBatch.d();
		scoreBgImage.a();
		scoreBgImage = null;
		
		backButton.a();
		backButton = null;
		backClickButton.a();
		backClickButton = null;
		
		// Labels and scores are dropped only if they were built; nulling scores leaves
		// SaveData.topScores itself as it is.
		if (scoreLabels != null) {
			for (int i = 0, length = scoreLabels.length; i < length; ++i) {
				scoreLabels[i].dispose(true);
				scoreLabels[i] = null;
			}
			scoreLabels = null;		
			scores = null;
		}
		
		super.dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void show() {
		com.badlogic.gdx.Gdx.d.a(getStage());
		// The mode is checked on every show, so in mode 13 a 0 is written to AppContext.store each
		// time.
		if (AppContext.instance.getMode() == 13) {
			AppContext.store.writeInt(0);
		}
		
	}

	@Override
	public void hide() {
		
	}
	
}
