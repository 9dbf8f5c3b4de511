/*
 * Drops collectible props at a position by firing copies of templates loaded from the prop config,
 * either a chosen type or a random type that may not drop at all.
 */
package com.game.plane.client.battle;

import com.game.scene.bullet.BulletLayer;
import com.game.scene.bullet.Bullet;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.GameUtils;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.av;

public class PropPool extends BulletLayer {

  public static PropPool instance = null;

  private Bullet[] templates;
  private int count;

  private PropPool(int width, int height) {
    super(width, height);
    initPool();
  }

  public static PropPool getInstance(int width, int height) {
    if (instance == null) {
      instance = new PropPool(width, height);
    }
    return instance;
  }

  // type为-1时随机挑选道具并按概率掉落,否则直接掉落指定道具
  public boolean drop(float x, float y, int type) {

    boolean success = true;

    if (type == -1) {// 产生随机道具

      // Random picks are inclusive at both ends, so with 5 templates the type ranges over 0 to 4.
      type = MathUtils.random(0, count - 1);

    } else if (type != -1) {// 产生特定道具

      // A named type always fires and reports success.
      super.fireBullet(templates[type], x, y);
      return success;
    }

    Bullet template = templates[type];
    // A roll of 1 to 100 fires only if getSpeed() is at least the roll, so a value of 30 drops on
    // 30 of the 100 rolls; false means nothing was dropped.
    if (template.getSpeed() >= MathUtils.random(1, 100)) {// 这个是概率
      super.fireBullet(template, x, y);
    } else {
      success = false;
    }

    return success;
  }

  @Override
  public void dispose(boolean clean) {
    super.dispose(clean);

    GameUtils.nullifyAll(templates);
    templates = null;

    instance = null;
  }

  @Override
  protected void initPool() {
    super.initPool();

    av config =
        ((ConfigResource) ResourceManager.instance.getResource("prop")).getConfig();
    count = config.b();
    templates = new Bullet[count];
    for (int i = 0; i < count; i++) {
      av item = config.a(i);
      templates[i] = new Bullet(item.g("type"), item.h("prob"));
      templates[i].setRegions(
          GameUtils.loadRegionResources(item.a("url"), item.g("fragments")), 0);
      templates[i].initVertices(-1);
      templates[i].setRepeatCount(-1);
      templates[i].setLayer(item.g("score"));
    }
  }
}
