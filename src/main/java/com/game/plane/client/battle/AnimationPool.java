/*
 * Plays effect sprites at given positions, either at once through play or after a tick delay
 * through playQueued, using PhysicsSprite templates built by initQueues. When a sprite finishes,
 * perform removes it from the action list and returns types 0 and 1 to their pools. The zOrder of
 * each sprite carries its type, set in initQueues and play, and perform uses it to tell which pool
 * a sprite belongs to. dispose clears everything and resets instance, so the next getInstance
 * builds a fresh pool from config.
 */
package com.game.plane.client.battle;

import com.game.core.scene.actor.ActionQueueActor;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.GameUtils;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;

/**
 * Singleton that plays the effect animations (explosions, sparks, hits, shields) from templates
 * read from the "animation" config. The template index is the animation type.
 */
public class AnimationPool extends ActionQueueActor {

  public static AnimationPool instance = null;

  private PhysicsSprite[] sprites;
  private int count;

  private Array sparkPool;
  private Array explosionPool;

  private AnimationPool() {
    initQueues();
  }

  public static AnimationPool getInstance() {
    if (instance == null) {
      instance = new AnimationPool();
    }
    return instance;
  }

  public PhysicsSprite getSprite(int type) {
    return sprites[type];
  }

  public void play(float x, float y, int type) {
    // Types at or past the template count are ignored silently.
    if (type >= count)
      return;

    PhysicsSprite sprite = null;
    // Types 1 and 0 reuse pooled sprites (100 and 30 of them), or a new copy when the pool is
    // empty; perform adds it to the pool afterwards. Every other type allocates a new copy.
    if (type == 1) {
      sprite = sparkPool.size == 0 ? new PhysicsSprite(sprites[type]) : (PhysicsSprite) sparkPool.pop();
      sprite.setZOrder(type);
      sprite.resetState();
    } else if (type == 0) {
      sprite = explosionPool.size == 0 ? new PhysicsSprite(sprites[type]) : (PhysicsSprite) explosionPool.pop();
      sprite.setZOrder(type);
      sprite.resetState();
    } else {
      sprite = new PhysicsSprite(sprites[type]);
      sprite.setZOrder(type);
    }
    sprite.setPosition(x, y);
    getActions().add(sprite);

    b(sprite);
  }

  public void playQueued(float x, float y, int type, int inTicks) {
    if (type >= count)
      return;

    // Always builds a new copy, even for types 0 and 1, rather than taking one from a pool.
    PhysicsSprite sprite = new PhysicsSprite(sprites[type]);
    sprite.setPosition(x, y);

    super.enqueue(sprite, inTicks);
  }

  @Override
  public void perform(PhysicsSprite sprite) {
    // Removal from the action list comes first; the sprite is then disposed without cleaning and
    // kept for reuse if it is type 0 or 1.
    getActions().removeValue(sprite, false);
    sprite.dispose(false);

    int value = sprite.getZOrder();

    if (value == 1) {
      sparkPool.add(sprite);
    } else if (value == 0) {
      explosionPool.add(sprite);
    }
  }

  @Override
  public void dispose(boolean clean) {
    super.dispose(clean);

    GameUtils.nullifyAll(sprites);
    sprites = null;

    GameUtils.clearList(sparkPool);
    sparkPool = null;

    GameUtils.clearList(explosionPool);
    explosionPool = null;

    instance = null;
  }

  @Override
  protected void initQueues() {
    super.initQueues();

    av config =
        ((ConfigResource) ResourceManager.instance.getResource("animation")).getConfig();
    count = config.b();
    sprites = new PhysicsSprite[count];
    // 初始化 敌机 的模版 图片模版和碰撞区域模版
    for (int i = 0; i < count; i++) {
      av item = config.a(i);
      sprites[i] =
          new PhysicsSprite(1 / (float) item.g("perMinTimes"),
              GameUtils.loadRegions(item.a("url"), item.g("fragments")));

      sprites[i].setLooping(item.g("loop") != 0);
      sprites[i].setAlignment(5);
      sprites[i].setZOrder(i);

      // Template 3 alone uses alignment 2 instead of 5.
      if (i == 3) {
        sprites[i].setAlignment(2);
      }

      Array regions = item.e("collideRegion");
      int size = regions.size;
      af[] rects = new af[size];
      for (int index = 0; index < size; index++) {
        rects[index] = GameUtils.readRect((av) regions.get(index));
      }
      sprites[i].setPolygons(rects);
    }

    // Prefilling copies templates 1 and 0, so the animation config needs at least two entries.
    int poolSize = 100;

    sparkPool = new Array(poolSize);
    for (int i = poolSize - 1; i >= 0; i--) {
      sparkPool.add(new PhysicsSprite(sprites[1]));
    }

    explosionPool = new Array(30);
    for (int i = 30 - 1; i >= 0; i--) {
      explosionPool.add(new PhysicsSprite(sprites[0]));
    }
  }
}
