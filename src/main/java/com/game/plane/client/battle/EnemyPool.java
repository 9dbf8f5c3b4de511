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
 * Singleton that spawns enemies from templates read from the "animation" config. The template
 * index is the enemy type.
 */
public class EnemyPool extends ActionQueueActor {

  public static EnemyPool instance = null;

  private PhysicsSprite[] sprites;
  private int count;

  private Array highPool;
  private Array lowPool;

  private EnemyPool() {
    initQueues();
  }

  public static EnemyPool getInstance() {
    if (instance == null) {
      instance = new EnemyPool();
    }
    return instance;
  }

  public PhysicsSprite getSprite(int type) {
    return sprites[type];
  }

  public void fire(float x, float y, int type) {
    // Types at or above count are ignored.
    if (type >= count)
      return;

    PhysicsSprite sprite = null;
    // Types 1 and 0 reuse pooled sprites (100 and 30 of them), or a new copy when the pool is
    // empty; perform adds it to the pool afterwards. Every other type allocates a new copy.
    if (type == 1) {
      sprite = highPool.size == 0 ? new PhysicsSprite(sprites[type]) : (PhysicsSprite) highPool.pop();
      // zOrder doubles as the type tag that perform uses to return the sprite to its pool.
      sprite.setZOrder(type);
      sprite.resetState();
    } else if (type == 0) {
      sprite = lowPool.size == 0 ? new PhysicsSprite(sprites[type]) : (PhysicsSprite) lowPool.pop();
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

  public void fireAt(float x, float y, int type, int inTicks) {
    if (type >= count)
      return;

    // Always a fresh copy, even for pooled types. The queue releases it after inTicks.
    PhysicsSprite sprite = new PhysicsSprite(sprites[type]);
    sprite.setPosition(x, y);

    super.enqueue(sprite, inTicks);
  }

  @Override
  public void perform(PhysicsSprite sprite) {
    getActions().removeValue(sprite, false);
    sprite.dispose(false);

    // Only zOrder 0 and 1 go back to a pool. Other sprites are dropped after dispose.
    int value = sprite.getZOrder();

    if (value == 1) {
      highPool.add(sprite);
    } else if (value == 0) {
      lowPool.add(sprite);
    }
  }

  @Override
  public void dispose(boolean clean) {
    super.dispose(clean);

    GameUtils.nullifyAll(sprites);
    sprites = null;

    GameUtils.clearList(highPool);
    highPool = null;

    GameUtils.clearList(lowPool);
    lowPool = null;

    // Clearing instance lets getInstance build a new pool with freshly loaded templates.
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
      // Frame time is 1/perMinTimes: 20 gives 0.05 per frame. A zero makes the float division
      // infinite.
      sprites[i] =
          new PhysicsSprite(1 / (float) item.g("perMinTimes"),
              GameUtils.loadRegions(item.a("url"), item.g("fragments")));

      sprites[i].setLooping(item.g("loop") != 0);
      sprites[i].setAlignment(5);
      // Copies made from this template inherit the index as their type tag.
      sprites[i].setZOrder(i);

      // Template 3 overrides the shared alignment 5 with 2.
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

    // The config needs at least two entries, because sprites[0] and sprites[1] are copied here.
    int poolSize = 100;

    highPool = new Array(poolSize);
    for (int i = poolSize - 1; i >= 0; i--) {
      highPool.add(new PhysicsSprite(sprites[1]));
    }

    lowPool = new Array(30);
    for (int i = 30 - 1; i >= 0; i--) {
      lowPool.add(new PhysicsSprite(sprites[0]));
    }
  }
}
