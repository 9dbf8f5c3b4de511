/*
 * Keeps a list of flame sprites, adds one whenever a countdown runs out, and on each updateFlames
 * call updates every flame or drops it. The flame config is read once into static fields shared by
 * every spawner, because loadFlames skips that read while flameConfig is set. dispose clears those
 * statics, so the next spawner reloads them.
 */
package com.game.core.scene.flame;

import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.resource2.TextureRegionResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

public class FlameSpawner extends e implements Disposable{

	private static int spawnInterval;
	private int spawnCountdown;
	private static String[] flameUrls;
	private static TextureRegionResource[] flameAssets;
	private com.badlogic.gdx.utils.a flames;
	private static int flameCount = 3;
	private static ConfigResource flameConfig;
	private static int topSpeedXs[];
	private static int topSpeedYs[];
	
	public FlameSpawner() {
		loadFlames();
	}
	
	private void loadFlames(){
		flames = new com.badlogic.gdx.utils.a();
		if(flameConfig==null){
			flameConfig = (ConfigResource) ResourceManager.instance.getResource("flame");
			av json = flameConfig.getConfig();
			flameCount = GameUtils.readInt(json, "length");
			spawnInterval = GameUtils.readInt(json, "createDealy");
			flameAssets = new TextureRegionResource[flameCount];
			flameUrls = new String[flameCount];
			topSpeedXs = new int[flameCount];
			topSpeedYs = new int[flameCount];
			
			for(int i=0; i<flameCount ;i++){
				av flame = json.a(i);
				flameUrls[i] = flame.a("url");
				flameAssets[i] = (TextureRegionResource) ResourceManager.instance.getResource(flameUrls[i]);
				topSpeedXs[i] = GameUtils.readInt(flame, "topSpeedX");
				topSpeedYs[i] = GameUtils.readInt(flame, "topSpeedY");
			}
		}
	}

	@Override
	public void dispose(boolean all) {
		GameUtils.clearList(flames);
		flames = null;
		GameUtils.nullifyAll(flameAssets);
		flameAssets = null;
		GameUtils.nullifyAll(flameUrls);
		flameUrls = null;
		topSpeedXs = null;
		topSpeedYs = null;
		flameConfig = null;
		a();
	}
	public void spawnFlame(){
		int type = MathUtils.a(0, flameCount-1);
		FlameSprite flame = new FlameSprite(flameAssets[type], type);
		// respawn must run before the flame is added, since a new FlameSprite starts in state 1
		// and updateFlames would drop it on its first pass.
		flame.respawn();
		b(flame);
		flames.a(flame);
		spawnCountdown = spawnInterval;
	}
	
	public void updateFlames(){
		// spawnCountdown starts at 0, so the first call spawns. With a spawnInterval of 30, later
		// spawns come on every 30th call.
		if(--spawnCountdown<=0){
			spawnFlame();
		}
		int size = flames.b;
		int i = 0;

		while(i < size){
			FlameSprite item = (FlameSprite) flames.a(i);
			item.updateMotion();
			// A finished item does not advance i. size is lowered instead, which keeps the loop
			// bound matched to flames after flames.b(i).
			if(item.getState()==1){
				flames.b(i);
				item.a();
				size--;
			} else {
				i++;
			}
		}
	}
}
