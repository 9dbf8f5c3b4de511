/*
 * Holds static layout values that initLayout computes once against a fixed 480 by 800 design size:
 * halves and quarters of each side, the ratios of Gdx.b.c() and Gdx.b.d() to that size, texture
 * sizes, world edges and a 361-entry angle table. initLayout must run before any other class reads
 * them.
 */
package com.game.core.layout;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.Gdx;

public class ScreenLayout {
	public static int designWidth;
	public static int designHeight;
	public static int halfWidth;
	public static int halfHeight;
	public static int quarterWidth;
	public static int quarterHeight;
	public static int threeQuarterWidth;
	public static int threeQuarterHeight;
	public static int textureHeight;
	public static int textureWidth;
	public static int worldHeight;
	public static int worldBottom;

	public static int worldLeft;

	public static int worldRight;

	public static float scaleX;
	public static float scaleY;

	public static com.badlogic.gdx.utils.a angleTable;

	/**
	 * Halves size while its half still exceeds designWidth. With 480 it goes 2048, 1024, 512 and
	 * returns 512, since 256 is not above 480.
	 */
	private static int fitTextureWidth(int size) {
		return (size >> 1) > designWidth ? fitTextureWidth(size >> 1) : size;
	}

	/**
	 * Does the same halving against designHeight, so 2048 with 800 returns 1024, because 512 is
	 * not above 800.
	 */
	private static int fitTextureHeight(int size) {
		return (size >> 1) > designHeight ? fitTextureHeight(size >> 1) : size;
	}

	public static void initLayout() {
		designWidth = Gdx.b.c();

		// the fixed design resolution replaces the screen size
		designWidth = 480;

		halfWidth = designWidth >> 1;
		quarterWidth = designWidth >> 2;
		threeQuarterWidth = designWidth - quarterWidth;

		designHeight = Gdx.b.d();

		designHeight = 800;
		halfHeight = designHeight >> 1;
		quarterHeight = designHeight >> 2;
		threeQuarterHeight = designHeight - quarterHeight;

		scaleX = (float) Gdx.b.c() / designWidth;
		scaleY = (float) Gdx.b.d() / designHeight;

		textureWidth = fitTextureWidth(2048);
		textureHeight = fitTextureHeight(2048);

		worldHeight = designHeight;
		worldBottom = 0;
		worldRight = designWidth;
		// Built with 361, then given each Integer from 0 through 360 in order.
		angleTable = new com.badlogic.gdx.utils.a(360 + 1);
		for (int i = 0; i <= 360; i++) {
			angleTable.a(Integer.valueOf(i));
		}
	}

	public static void centerOnScreen(b_2 actor, j stage,
			boolean horizontally, boolean vertically) {
		float w = stage.g();
		float h = stage.h();

		if (horizontally) {
			actor.b((w - actor.l()) / 2);
		}

		if (vertically) {
			actor.c((h - actor.m()) / 2);
		}
	}
}
