/*
 * Spawns collectible bonuses as homing bullets aimed at a target actor and applies their effect in
 * onBullet. initBullets reads the bonus config into templates and builds one spawner for each of
 * the first three, all reporting to this pool. spawn and spawnFollowing pick the spawner by type,
 * with any type other than 0 or 2 falling to the medium one, then set scale and homing and start
 * the bullet. They differ only in where the start position comes from and in the mode given to
 * small bonuses.
 */
package com.game.plane.client.battle;

import com.app.game.core.audio.ItemQueue;
import com.a.a.a.emitter.Bullet;
import com.a.a.a.emitter.BulletGroupBase;
import com.a.a.a.emitter.BulletSpawner;
import com.a.a.scene.actor.SpriteActor;
import com.game.plane.client.screen.game.GameScreen;
import com.game.plane.client.player.PlayerPlane;
import com.game.plane.client.save.SaveData;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.util.GameUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;

public class BonusPool extends BulletGroupBase {

  public static BonusPool instance;

  private BulletSpawner bonusSmall;
  private BulletSpawner bonusMedium;
  private BulletSpawner bonusLarge;

  private Array bonuses;

  private BonusPool() {
    initBullets();
  }

  public static BonusPool getInstance() {
    if (instance == null) {
      instance = new BonusPool();
    }
    return instance;
  }

  /**
   * Reads the value from the template at that index, which matches the spawned type for 0 to 2.
   */
  public int getValue(int type) {
    Bullet bullet = (Bullet) bonuses.get(type);
    return bullet.getValue();
  }

  public void spawn(float x, float y, int type, SpriteActor target) {

    Bullet bullet = null;

    // Small and large bonuses use scale 0.5 and homing 0.001; the medium branch doubles both.
    float scale = 0.5f;
    float homing = 0.001f;
    if (type == 0) {
      bullet = bonusSmall.obtainBullet();
      bullet.setParticleOn(false);
      bullet.setMode(1);
    } else if (type == 2) {
      bullet = bonusLarge.obtainBullet();
      bullet.setParticleOn(false);
      bullet.setMode(0);
    } else {// 默认都是中级的,并有粒子效果做装饰
      bullet = bonusMedium.obtainBullet();
      bullet.setParticleOn(true);
      scale = 1.0f;
      homing = 0.002f;
      bullet.setMode(1);
    }

    bullet.setPosition(x, y);
    bullet.setTarget(target);
    bullet.setScale(scale);
    bullet.setHomingFactor(homing);

    bullet.spawn();

    b(bullet);
  }

  public void spawnFollowing(com.badlogic.gdx.e.a.b_2 actor, int type, SpriteActor target) {

    Bullet bullet = null;

    float scale = 0.5f;
    float homing = 0.001f;
    if (type == 0) {
      bullet = bonusSmall.obtainBullet();
      bullet.setParticleOn(false);
      bullet.setMode(0);
    } else if (type == 2) {
      bullet = bonusLarge.obtainBullet();
      bullet.setParticleOn(false);
      bullet.setMode(0);
    } else {// 默认都是中级的,并有粒子效果做装饰
      bullet = bonusMedium.obtainBullet();
      scale = 1.0f;
      homing = 0.002f;
      bullet.setMode(1);
      bullet.setParticleOn(true);
    }
    bullet.setHomingFactor(homing);
    bullet.setScale(scale);

    bullet.setPosition(actor.j(), actor.k());
    bullet.setTarget(target);

    bullet.spawn();

    b(bullet);
  }

  @Override
  public void onBullet(Bullet bullet) {
    // The effect follows the bullet's own type, not the spawner that launched it; types outside 0
    // to 2 do nothing.
    int type = bullet.getType();
    switch (type) {
      case 0:
        GameScreen.instance.addCoins(bullet.getValue());
        break;
      case 1:
        int value = bullet.getValue();
        if (SaveData.boughtItems[1] == 1) {
          // The compound assignment truncates back to int: 50 becomes 60, while 7 becomes 8.4 and
          // then 8.
          value *= 1.2;
        }
        PlayerPlane.instance.advanceFrame(value);

        // 回血的声音
        ItemQueue.instance.play(GameScreen.sndHpReply, 1.0f);

        break;
      case 2:
        PlayerPlane.instance.addEnergy(bullet.getValue());
        break;
    }

  }

  @Override
  public void dispose(boolean clean) {

    // Cleared before the base dispose, so getInstance will build a new pool next time.
    instance = null;

    GameUtils.clearList(bonuses);
    bonuses = null;

    super.dispose(clean);
  }

  @Override
  protected void initBullets() {
    super.initBullets();

    bonuses = new Array();

    av config =
        ((ConfigResource) ResourceManager.instance.getResource("bonus")).getConfig();
    Array array = config.e("bonus");


    int numBullets = array.size;
    for (int i = 0; i < numBullets; i++) {
      Bullet bullet = new Bullet((av) array.get(i));


      bonuses.add(bullet);
    }

    // Indexes 0 to 2 are fixed, so the bonus config must list at least three entries; getValue
    // uses the same indexes.
    bonusSmall = new BulletSpawner((Bullet) bonuses.get(0), 20, 30, false);
    bonusSmall.setListener(this);
    super.addBullet(bonusSmall);

    bonusMedium = new BulletSpawner((Bullet) bonuses.get(1), 20, 30, true);
    bonusMedium.setListener(this);
    super.addBullet(bonusMedium);

    bonusLarge = new BulletSpawner((Bullet) bonuses.get(2), 200, 256, false);
    bonusLarge.setListener(this);
    super.addBullet(bonusLarge);
  }
}
