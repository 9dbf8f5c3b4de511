/*
 * Process-wide registry that builds a flat index of resource paths from one root XML file and maps
 * short names to ResourceItem wrappers in two caches. Atlas and audio paths are handed to one of
 * two AssetManagers, chosen by the shared flag. loadAllResources builds the index once and
 * registers the initial images and XML files as shared. Later, registerAtlases and registerAudio
 * turn assets into named entries, and getResource and its typed getters look them up. Each dispose
 * method clears one manager and its cache together, plus xmlCache.
 */
package com.game.resource;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.av;
import com.badlogic.gdx.utils.ObjectMap;
import com.game.resource2.ConfigResource;
import com.game.resource2.ResourceHolder;
import com.game.resource2.TextureRegionResource;
import com.game.util.GameUtils;

/**
 * 资源管理器
 *
 */
public class ResourceManager {
	/**
	 * Set lazily by getInstance; the static helpers and several methods read it directly, so
	 * getInstance must have run first.
	 */
	public static ResourceManager instance;

	/**
	 * When true, .ttp atlases go to an AssetManager; when false they are built at once with
	 * GameUtils.newAtlas and kept in xmlCache under their path.
	 */
	public static boolean useAtlas = true;
	/**
	 * Makes loadAllResources build the index only once per manager.
	 */
	private boolean initialized;
	/**
	 * sharedCache holds entries registered with shared true, screenCache those with
	 * false.
	 */
	private ObjectMap sharedCache = new ObjectMap();
	private ObjectMap screenCache = new ObjectMap();

	private AssetManager sharedAssets = new AssetManager();
	private AssetManager screenAssets = new AssetManager();
	/**
	 * Its root element's a() plus "/" becomes the prefix stripped from every collected path.
	 */
	private String allResourcesPath = "all_resources_path.xml";//描述本游戏中所有资源的描述文件路径
	/**
	 * Paths relative to the root, filled by collectPaths and filtered by prefix and suffix in
	 * loadInitialImages and LoadingScreen.loadAssets.
	 */
	private a resourceIndex = new a();
	
	/**
	 * Holds TextureAtlas objects keyed by path, filled only when useAtlas is false.
	 */
	private ObjectMap xmlCache = new ObjectMap();
	
	/**
	 * Raised once per register call and not reset here.
	 */
	static int loadCount ;

	private ResourceManager() {
	}

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	/**
	 * Depth-first walk of the config tree. A node whose c() is not null adds parentPath + a() +
	 * "/" + c() with the excludeStr prefix cut off, and each child recurses with parentPath + a()
	 * + "/" as its parent. sub is one reused buffer, so it is cleared before every use. Example:
	 * root a() "res" gives excludeStr "res/"; a child with a() "image" and c() "x.ttp" builds
	 * "res/image/x.ttp" and stores "image/x.ttp".
	 */
	private void collectPaths(av config,a pathArr,String parentPath,StringBuffer sub,String excludeStr){
		String name = config.c();
		if(name != null){
			sub.setLength(0);
			sub.append(parentPath).append(config.a()).append("/").append(name);
			pathArr.a(sub.toString().substring(excludeStr.length()));
		}
		int intChildCount = config.b();
		if(intChildCount > 0){
			for (int i = 0; i < intChildCount; i++) {
				sub.setLength(0);
				String childPath = sub.append(parentPath).append(config.a()).append("/").toString();
				collectPaths(config.a(i), pathArr, childPath,sub,excludeStr);
			}
		}
	}
	
	/**
	 * count为1时直接以prefix为名称，否则以prefix加序号为名称
	 */
	public static TextureRegionResource[] getSpriteHolders(String prefix, int count) {
		// Example: prefix "boom" with count 3 looks up "boom0", "boom1" and "boom2"; count 1 looks
		// up just "boom"; count 0 gives an empty array. A missing name leaves null in its slot.
		TextureRegionResource[] array = new TextureRegionResource[count];
		int len = count;
		int dif = 0;
		int i;
		if (len != 1) {
			for (i = dif; i < count; ++i ) {
				array[i] = (TextureRegionResource) instance.getResource(prefix + i);
			}
		} else {
			array[dif] = (TextureRegionResource) instance.getResource(prefix);
		}
		return array;
	}
	
	/**
	 * Unlike getSpriteHolders, this always appends the index, even for count 1, and calls
	 * getRegion on each entry, so a missing name throws NullPointerException.
	 */
	public static ae[] getSprites(String prefix,int count) {
		ae[] array = new ae[count];
		for (int i = 0; i < count; i++) {
			array[i] = ((TextureRegionResource)instance.getResource(prefix + i)).getRegion();
		}
		return array;
	}
	
	/**
	 * 注册图集、音频和xml配置文件
	 * @param paths
	 * @param shared
	 */
	private void registerFiles(a paths,boolean shared){
		// Dispatches by suffix. .ttp goes to the chosen manager or to xmlCache, depending on
		// useAtlas. Audio goes to the manager only under audio/music or audio/sound; other audio
		// paths are skipped. .xml is wrapped in a ConfigResource and registered under its file
		// name without directory or extension, so "xml/level/a.xml" becomes "a". Other suffixes
		// are ignored.
		AssetManager manager;
		if(shared){
			manager = sharedAssets;
		}else{
			manager = screenAssets;
		}
		int size = paths.b;
		for (int i = 0; i < size; i++) {
			String path = (String) paths.a(i);
			if(path.endsWith(".ttp")){
				if(useAtlas){
					manager.b(path, TextureAtlas.class);
				}else{
					xmlCache.a(path, GameUtils.newAtlas(path));
				}
			}else if(path.endsWith(".ogg") || path.endsWith(".wav")||path.endsWith(".mp3")){
				if (path.startsWith("audio/music")) {
					manager.b(path, com.badlogic.gdx.audio.Music.class);
				}else if(path.startsWith("audio/sound")){
					manager.b(path, com.badlogic.gdx.audio.Sound.class);
				}
			}else if(path.endsWith(".xml")){
				String xmlName = path.substring(path.lastIndexOf("/")+1, path.lastIndexOf("."));
				ConfigResource config = new ConfigResource(path);
				instance.register(xmlName, config,shared);
			}
		}
		
	}
	
	/**
	 * Throws if the name is missing or maps to an entry that is not a TextureRegionResource.
	 */
	public ae getSprite(String name) {
		TextureRegionResource resource = (TextureRegionResource) getResource(name);
		return resource.getRegion();

	}
	
	/**
	 * Always passes shared false, so entries go to screenCache and screenAssets.
	 */
	public void registerAll(a... lists){
		int length = lists.length;
		if(length==0) return;
		for (int i = 0; i < length; i++) {
			registerFiles(lists[i],false);
		}
	}
	
	/**
	 * Only paths whose manager b(path) check returns true get an entry, named by file name without
	 * directory or extension. A path under neither audio/music nor audio/sound still registers,
	 * with a null holder.
	 */
	public void registerAudio(a paths,boolean shared){
		
		String[] pathArray = (String[]) paths.a(String.class);
		int len = pathArray.length;
		AssetManager manager;
		if(shared){
			manager = sharedAssets;
		}else{
			manager = screenAssets;
		}
		for (int i = 0; i < len; i++ ) {
			if(manager.b(pathArray[i])){
				String name = pathArray[i].substring(pathArray[i].lastIndexOf("/")+1, pathArray[i].lastIndexOf("."));
				ResourceHolder holder = null;
				if (pathArray[i].startsWith("audio/music")) {
					holder = new ResourceHolder((com.badlogic.gdx.audio.Music) manager.a(pathArray[i], com.badlogic.gdx.audio.Music.class));
				}else if(pathArray[i].startsWith("audio/sound")){
					holder = new ResourceHolder((com.badlogic.gdx.audio.Sound) manager.a(pathArray[i], com.badlogic.gdx.audio.Sound.class));
				}
				register(name, holder,shared);
			}
		
		}
	}
	
	
	/**
	 * Both caches share one name space. getResource checks screenCache first, so a name in both
	 * resolves there.
	 */
	public void register(String name, ResourceItem holder,boolean shared) {
		// loadCount rises on each call, whatever the name.
		if(shared){
			sharedCache.a(name, holder);
		}else{
			screenCache.a(name, holder);
		}
		loadCount++;
	}

	/**
	 * Throws if the name is missing or maps to an entry that is not a ConfigResource.
	 */
	public av getXml(String name){
		ConfigResource holder = (ConfigResource) getResource(name);
		return holder.getConfig();
	}
	
	/**
	 * Later calls do nothing. loadInitialImages runs before initialized is set, so if it throws,
	 * the next call tries again.
	 */
	public void loadAllResources(){
		if(!initialized){
			av config = new ConfigResource(allResourcesPath).getConfig();
			String excludeStr = config.a()+"/";
			StringBuffer sub = new StringBuffer();
			collectPaths(config, resourceIndex, "", sub,excludeStr);
			loadInitialImages();
			initialized = true;
		}
		
		
		
	}
	
	/**
	 * 注册图集描述文件中列出的sprite
	 * @param paths
	 * @param shared
	 */
	public void registerAtlases(a paths,boolean shared){
		// Each path is an atlas description XML. Its a("url") value, appended to the XML's own
		// directory, names the atlas, and each child gives one region name. Example:
		// "image/ui/a.xml" with url "a.ttp" gives atlasUrl "image/ui/a.ttp". If the check on
		// atlasUrl fails, the whole description is skipped; otherwise every region is registered
		// under its own name as a TextureRegionResource.
		String[] atlasArray = (String[]) paths.a(String.class);
		int len = atlasArray.length;
		AssetManager manager;
		if(shared){
			manager = sharedAssets;
		}else{
			manager = screenAssets;
		}
		for (int i = 0; i < len; i++ ) {
			String path = atlasArray[i];
			String dir = path.substring(0,path.lastIndexOf("/")+1);
			ConfigResource configHolder = new ConfigResource(path);
			av config = configHolder.getConfig();
			String atlasUrl = dir+config.a("url");
			int count = config.b();
			String[] regionNames = new String[count];
			for (int j = 0; j < count; j++ ) {
				// Each child's c() becomes one entry of regionNames, in child order.
				regionNames[j] = config.a(j).c();
			}
			boolean result;
			if(useAtlas){
				result = manager.b(atlasUrl);
			}else{
				result = xmlCache.d(atlasUrl);
			}
			if (result) {
				AtlasResource atlasHolder;
				if(useAtlas){
					atlasHolder = new AtlasResource((TextureAtlas) manager.a(atlasUrl, TextureAtlas.class));
				}else{
					atlasHolder = new AtlasResource((TextureAtlas) xmlCache.a(atlasUrl));
				}
				atlasHolder.load(regionNames);
				String[] names = atlasHolder.getNames();
				ae[] sprites = atlasHolder.getSprites();
				int length2 = names.length;
				for (int j = 0; j < length2; j++ ) {
					String name = names[j];
					ae sprite = sprites[j];
					TextureRegionResource spriteHolder = new TextureRegionResource(sprite);
					register(name, spriteHolder,shared);
				}

			}

		}
	}
	
	public void loadInitialImages(){
		// Everything here is registered with shared true, so disposeSharedAssets drops it.
		a index = instance.getResourceIndex();
		//load global images
		a usedPaths = GameUtils.filterNames(index, "image/global", ".ttp", null, null);
		registerFiles(usedPaths,true);
		//加载ui图片
		a path1 = GameUtils.filterNames(index, "image/ui/game", ".ttp", null, null);
		a path2 = GameUtils.filterNames(index, "image/sprite/enemy", ".ttp", null, null);
		a path3 = GameUtils.filterNames(index, "image/effect/game", ".ttp", null, null);
		a path4 = GameUtils.filterNames(index, "image/bg", ".ttp", null, null);
		registerFiles(path1,true);
		registerFiles(path2,true);
		registerFiles(path3,true);
		registerFiles(path4,true);
		a path5 = GameUtils.filterNames(index, "image/effect/title", ".ttp", null, null);
		a path6 = GameUtils.filterNames(index, "image/ui/title", ".ttp", null, null);
		registerFiles(path5,true);
		registerFiles(path6,true);
		
		//最后加载xml文件
		a xmls = GameUtils.filterNames(index, "xml", ".xml", null, null);
		registerFiles(xmls,true);
	}
	
	/**
	 * Throws if the name is missing or maps to an entry that is not a ResourceHolder.
	 */
	public com.badlogic.gdx.audio.Music getMusic(String name){
		ResourceHolder h = (ResourceHolder) instance.getResource(name);
		return h.getMusic();
	}
	
	public AssetManager getSharedAssets() {
		return sharedAssets;
	}
	
	public com.badlogic.gdx.audio.Sound getSound(String name){
		ResourceHolder h = (ResourceHolder) instance.getResource(name);
		return h.getSound();
	}
	
	/**
	 * Returns null when neither cache has the name; the typed getters cast and use this result, so
	 * they throw instead.
	 */
	public ResourceItem getResource(String name) {
		ResourceItem resource = null;
		if (screenCache.d(name)) {
			resource = (ResourceItem) screenCache.a(name);
		} else if(sharedCache.d(name)){
			resource = (ResourceItem) sharedCache.a(name);
		}
		return resource;

	}

	public AssetManager getScreenAssets() {
		return screenAssets;
	}
	
	public a getResourceIndex() {
		return resourceIndex;
	}
	
	/**
	 * 清除sharedAssets中的资源及对应的缓存
	 */
	public void disposeSharedAssets(){
		// xmlCache is not split into shared and screen parts, so both dispose methods clear all of
		// it.
		xmlCache.a();
		sharedAssets.e();
		sharedCache.a();
	}
	
	/**
	 * 清除screenAssets中的资源及对应的缓存
	 */
	public void disposeScreenAssets(){
		xmlCache.a();
		screenAssets.e();
		screenCache.a();
	}
	
}
