/*
 * Keeps one lazily created background scene that cycles through themes loaded from the bg config
 * and animates the change between them. init builds one LayerGroup per theme node and one
 * SwitchLayer per switch node, and sets ScreenLayout's world bounds from the configured width.
 * nextTheme moves to the next index. On the first call it shows that theme at once; on later calls
 * it starts a transition. The per-frame override then runs updateTransition, which waits for the
 * old theme to finish, passes the matching switch layer to b, and installs the new theme once that
 * layer finishes. dispose clears the static instance, so the next getInstance builds a fresh
 * scene.
 */
package com.a.a.a.d.scene;

import com.app.game.core.layer.LayerGroup;
import com.app.game.core.layer.SwitchLayer;
import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.av;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public class BackgroundScene extends e implements Disposable {

	public static BackgroundScene instance;

	public static BackgroundScene getInstance() {
		if (instance == null)
			instance = new BackgroundScene();
		return instance;
	}

	// //////////////////////////////////////////////
	// 成员属性区
	// //////////////////////////////////////////////
	private LayerGroup[] themes;
	private SwitchLayer[] themeSwitches;
	private SwitchLayer switchLayer;
	/**
	 * Starts at -1 so that the first nextTheme increments it to 0.
	 */
	private int themeIndex = -1;
	private LayerGroup currentTheme;
	/**
	 * True from the start of a transition until the new theme is installed; nextTheme ignores
	 * calls while the old theme is gone and this is set.
	 */
	private boolean switching;
	private int themeCount;
	private int width;

	// //////////////////////////////////////////////
	// 构造方法区
	// //////////////////////////////////////////////
	private BackgroundScene() {
		super();
		init();
	}

	// //////////////////////////////////////////////
	// 公开方法区
	// //////////////////////////////////////////////
	@Override
	public void a(float delta) {
		super.a(delta);
		updateTransition();
	}

	@Override
	public void dispose(boolean includingTextures) {
		// Clearing the static first means a later getInstance rebuilds the scene and re-reads the
		// config instead of returning this disposed one.
		instance = null;
		GameUtils.disposeAll(themeSwitches, includingTextures);
		themeSwitches = null;
		switchLayer = null;

		GameUtils.disposeAll(themes, includingTextures);
		themes = null;
		currentTheme = null;
	}

	/**
	 * The first call shows a theme directly. Later calls start a transition, unless the current
	 * theme or the switch layer is still playing.
	 */
	public void nextTheme() {
		if (currentTheme == null) {
			// The old theme is gone and the switch layer plays until the new theme is shown.
			if (switching)
				return;
			switching = false;
		} else {
			// 如果动画正在运行，就屏蔽掉新调用的切换操作
			if (currentTheme.isPlaying())
				return;

			switching = true;
		}

		// 主题ID自增
		if (++themeIndex > 3)
			themeIndex = 0;

		// By now themeIndex has moved to the next value in the cycle 0 to 3; from 3 the increment
		// gives 4, which resets to 0.
		if (switching) {
			// The current theme's id and the new index together select the first switch layer
			// whose curId and nextId match that pair.
			int curId = 0;
			if (currentTheme != null) {
				curId = currentTheme.getId();
				// Marking the old theme as playing makes later nextTheme calls return early until
				// it has finished.
				currentTheme.setPlaying(true);
			}

			// Cleared first so a layer from the previous transition is never reused; only the
			// first matching entry is taken and reset.
			switchLayer = null;
			int length = themeSwitches.length;
			for (int i = 0; i < length; i++) {
				SwitchLayer layer = themeSwitches[i];
				if (layer.getCurId() == curId && layer.getNextId() == themeIndex) {
					switchLayer = layer;
					switchLayer.reset();
					break;
				}
			}
		} else {
			currentTheme = null;
			currentTheme = themes[themeIndex];
			currentTheme.reset();
			b(currentTheme);
		}
	}

	// //////////////////////////////////////////////
	// 私有方法区
	// //////////////////////////////////////////////

	// 只有当两个动画都播放完成时，才算结束
	private void updateTransition() {
		// Two stages. While the old theme is set, wait for it to finish, call its a() and pass the
		// switch layer to b. Once the old theme is null, wait for the switch layer to finish, then
		// install the new theme and end the transition.
		if (switching) {
			if (currentTheme != null && currentTheme.isFinished()) {
				currentTheme.a();
				currentTheme = null;
				b(switchLayer);
			} else if (switchLayer != null && switchLayer.isFinished()) {
				switchTheme();
				switching = false;
			}
		}
	}

	private void init() {
		av root = ((ConfigResource) ResourceManager.instance.getResource("bg")).getConfig();

		width = root.g("width");
		// Centres the world horizontally: for designWidth 480 and width 400, worldLeft is (480 -
		// 400) >> 1 = 40, while worldRight holds the width itself.
		ScreenLayout.worldLeft = (ScreenLayout.designWidth - width) >> 1;
		ScreenLayout.worldRight = width;

		a(new af(ScreenLayout.worldLeft, 0, ScreenLayout.worldRight, ScreenLayout.designHeight));

		// 解析主题列表
		com.badlogic.gdx.utils.a themeLayers = root.e("theme");
		themeCount = themeLayers.b;
		themes = new LayerGroup[themeCount];
		for (int i = 0; i < themeCount; i++)
			themes[i] = new LayerGroup((av) themeLayers.a(i));

		// 解析主题切换动画列表
		com.badlogic.gdx.utils.a switchLayers = root.d("themeSwitch").e("switch");
		int switchCount = switchLayers.b;
		themeSwitches = new SwitchLayer[switchCount];
		for (int j = 0; j < switchCount; j++)
			themeSwitches[j] = new SwitchLayer((av) switchLayers.a(j));
	}

	private void switchTheme() {
		if (switchLayer != null) {
			switchLayer.a();
			switchLayer = null;
		}
		// Same steps as the first-call branch of nextTheme: reset the theme at themeIndex and pass
		// it to b.
		currentTheme = null;
		currentTheme = themes[themeIndex];
		currentTheme.reset();
		b(currentTheme);
	}
}
