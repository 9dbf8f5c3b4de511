/*
 * Holds one power's settings, read from a config object, and builds count PhysicsSprite bullets
 * that share one animation and each get a copyRects result of the configured collision rectangles.
 * Subclasses supply fire, which PowerLayer calls every frame, plus isDead and recycle from
 * Recyclable. Once isDead is true, PowerLayer drops the power and, if ready is set, its bullets
 * too. dispose disposes every bullet and leaves the array null, so the power cannot be used after
 * that.
 */
package com.game.scene.power;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.av;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.GameUtils;

public abstract class Power implements Recyclable {
    protected PhysicsSprite[] bullets;
    protected boolean enabled;
    protected boolean ready;
    private int count;
    private int cooldown;
    private int damage;
    private int hitAnimationId;
    private b_2 owner;
    private int loop;
    private float speedY;
    private int shootDelay;
    private int powerId;

    /**
     * Leaves bullets null, so setBullets must come before dispose, or before PowerLayer.addPower
     * with its flag set.
     */
    public Power() {
    }

    public Power(av powerConfig) {
        this.powerId = powerConfig.g("id");
        String powerUrl = powerConfig.f("powerUrl");
        int frameCount = powerConfig.g("powerFrames");
        this.hitAnimationId = powerConfig.g("powerHitAniID");
        this.damage = powerConfig.g("damage");
        this.count = powerConfig.g("count");
        this.loop = powerConfig.g("loop");
        this.cooldown = powerConfig.g("powerCD");
        this.speedY = powerConfig.h("speedY");
        this.shootDelay = powerConfig.g("shootDelay");
        // A perMinTimes of 4 gives 0.25, while 0 gives float infinity rather than an exception.
        float animSpeed = 1.0f / ((float) powerConfig.g("perMinTimes"));

        // Load collision regions from config
        Array collRegions = powerConfig.e("collideRegion");
        // An empty collideRegion list gives a zero-length vertices array.
        int regionCount = collRegions.b;
        af[] vertices = new af[regionCount];
        for (int r = 0; r < regionCount; r++) {
            vertices[r] = GameUtils.readRect((av) collRegions.a(r));
        }

        // A count of 0 gives an empty array, so PowerLayer adds no bullets for this power.
        this.bullets = new PhysicsSprite[this.count];
        for (int i = 0; i < this.count; i++) {
            this.bullets[i] = new PhysicsSprite(animSpeed, powerUrl, frameCount);
            this.bullets[i].setPolygons(GameUtils.copyRects(vertices));
            // The damage value is stored as each bullet's layer.
            this.bullets[i].setLayer(this.damage);
            this.bullets[i].setUpdating(true);
        }
        // Only this constructor sets ready; PowerLayer removes a dead power's bullets only when
        // ready is true.
        this.ready = true;
    }

    public void setSpeedY(float speedY) {
        this.speedY = speedY;
    }

    /**
     * Changes only the stored number; the bullets array keeps its existing length.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setOwner(b_2 owner) {
        this.owner = owner;
    }

    public void setBullets(PhysicsSprite[] bullets) {
        this.bullets = bullets;
    }

    public abstract void fire();

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setPowerId(int powerId) {
        this.powerId = powerId;
    }

    public void dispose() {
        int length = this.bullets.length;
        for (int i = 0; i < length; i++) {
            this.bullets[i].dispose(true);
            this.bullets[i] = null;
        }
        this.bullets = null;
    }

    public void setShootDelay(int shootDelay) {
        this.shootDelay = shootDelay;
    }

    public int getCount() {
        return this.count;
    }

    public void setHitAnimationId(int hitAnimationId) {
        this.hitAnimationId = hitAnimationId;
    }

    public int getLoop() {
        return this.loop;
    }

    public b_2 getOwner() {
        return this.owner;
    }

    public float getSpeedY() {
        return this.speedY;
    }

    public int getShootDelay() {
        return this.shootDelay;
    }

    public int getHitAnimationId() {
        return this.hitAnimationId;
    }
}
