/*
 * Draws three sprites in a chain (current, switch and next) and shifts them by one step per
 * update, so that the current group's image hands over to the next one. The two ids tell callers
 * which groups are swapped. reset must run first, since the constructor leaves all three y
 * positions at 0.
 */
package com.app.game.core.layer;

import com.game.core.layout.ScreenLayout;
import com.game.resource.ResourceManager;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.av;

/**
 * Used as a false layer to call for an interchange between two layer groups.
 */
public class SwitchLayer extends b_2 implements Disposable {

	private boolean finished;
	
	private float switchY;
	private float curY;
	private float nextY;

	private ae[] textures;

	private int curId;
	private int nextId;
	
	/**
	 *  Vertical scroll step applied on each update.
	 */
	private float offsetY;

	public SwitchLayer(av dirNode) {
		curId = dirNode.g("curID");
		nextId = dirNode.g("nextID");
		textures = new ae[3];
		textures[0] = ResourceManager.instance.getSprite(dirNode.a("curUrl"));
		textures[1] = ResourceManager.instance.getSprite(dirNode.a("switchUrl"));
		textures[2] = ResourceManager.instance.getSprite(dirNode.a("nextUrl"));
		b(ScreenLayout.worldLeft);
		offsetY = dirNode.h("offsetY");
	}

	private void scroll() {
		int curHeight = textures[0].s();
		int switchHeight = textures[1].s();

		// Scroll from cur to switch
		curY += offsetY;
		// Each stage starts only once the one before it has moved far enough. With design height
		// 800, curHeight 1200 and step -5, switchY starts moving on the 81st update, when curY is
		// -405.
		if (curY < ScreenLayout.designHeight - curHeight)
		{
			
			// Scroll from switch to next
			switchY += offsetY;
			if (switchY < ScreenLayout.designHeight - switchHeight)
			{
				nextY += offsetY;
				
				if (switchY <= -switchHeight) {
					// Scrolling goes on after finished is set. Callers read it through isFinished.
					finished = true;
				}
			}
		}		
	}
	
	@Override
	public void a(float delta) {
		super.a(delta);
		scroll();
	}

	@Override
	public void a(SpriteBatch batch, float parentAlpha) {
		batch.a(textures[0], j(), curY);
		batch.a(textures[1], j(), switchY);
		batch.a(textures[2], j(), nextY);
	}

	@Override
	public void dispose(boolean release) {
		GameUtils.nullifyAll(textures);
		textures = null;
	}

	public void reset() {
		curY = 0;
		switchY = ScreenLayout.designHeight;
		nextY = switchY;
		finished = false;
	}
	
	public boolean isFinished() {
		return finished;
	}

	public int getCurId() {
		return curId;
	}

	public int getNextId() {
		return nextId;
	}
	
}
