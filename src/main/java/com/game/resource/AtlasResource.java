/*
 * Wraps one TextureAtlas and turns a list of region names into one ae object per name. The names
 * and objects sit in parallel arrays, so index i of getNames matches index i of getSprites.
 * ResourceManager.registerAtlases builds it with an atlas, calls load, then reads both arrays.
 */
package com.game.resource;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.a;

public class AtlasResource extends ResourceItem {
	
	private TextureAtlas atlas;
	private static a atlasCache = new a();
	private String[] names;
	private ae[] sprites;
	
	public AtlasResource() {
	}
	
	public AtlasResource(TextureAtlas atlas) {
		this.atlas = atlas;
	}
	
	public static void cacheAtlas(TextureAtlas atlas){
		atlasCache.a(atlas);
	}

	/**
	 * Precondition: the atlas must be set through the one-argument constructor. Each call replaces
	 * both arrays and also adds the atlas to the static atlasCache shared by all instances.
	 */
	public void load(String[] regionNames){
		cacheAtlas(atlas);
		int length = regionNames.length;
		names = new String[length];
		sprites = new ae[length];
		String[] names = this.names;
		ae[] sprites = this.sprites;
		for (int i = 0; i < length; i++ ) {
			names[i] = regionNames[i];
			ae sprite = createSprite(regionNames[i]);
			sprites[i] = sprite;
		}
	}
	
	public String[] getNames() {
		return names;
	}
	
	public TextureAtlas.AtlasRegion findRegion(String name){
		return atlas.a(name);
	}
	
	public ae[] getSprites() {
		return sprites;
	}
	
	public ae createSprite(String name){
		return new ae(findRegion(name));
	}
}
