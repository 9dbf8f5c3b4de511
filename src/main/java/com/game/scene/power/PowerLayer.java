/*
 * Runs a set of powers inside an actor group and keeps a list of the bullets they put on screen.
 * addPower ignores a power that is already listed and, when its flag is set, adds that power's
 * bullets as children. Each a(delta) call runs updateAll, which fires every power, drops dead ones
 * together with their bullets, and prunes bullets whose f() reads false. initLists must run before
 * any add or update.
 */
package com.game.scene.power;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.Array;
import com.game.core.scene.actor.PhysicsSprite;
import com.game.util.Disposable;
import com.game.util.GameUtils;

public abstract class PowerLayer extends e implements Disposable {
    private Array powers;
    private Array bullets;

    protected PowerLayer() {
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        updateAll();
    }

    public void addPower(Power power, boolean flag) {
        if (!this.powers.a(power, false)) {
            this.powers.a(power);
            if (flag) {
                PhysicsSprite[] bullets = power.bullets;
                int length = bullets.length;
                for (int i = 0; i < length; i++) {
                    addBullet(bullets[i]);
                }
            }
        }
    }

    public void addBullet(PhysicsSprite bullet) {
        // Each bullet is put in the list, added to the group, and then has its polygons updated
        // and its state reset, in that order.
        this.bullets.a(bullet);
        b((b_2) bullet);
        bullet.updatePolygons();
        bullet.resetState();
    }

    public void removeBullet(PhysicsSprite bullet) {
        this.bullets.c(bullet, false);
        bullet.a();
    }

    public void removePower(Power power, boolean flag) {
        // With the flag false nothing happens here; updateAll has already dropped the power from
        // its list by then.
        if (flag) {
            for (PhysicsSprite bullet : power.bullets) {
                removeBullet(bullet);
            }
        }
    }

    @Override
    public void dispose(boolean flag) {
        GameUtils.clearList(this.powers);
        this.powers = null;
        a();
    }

    protected void initLists() {
        this.powers = new Array();
        this.bullets = new Array();
    }

    protected void updateAll() {
        int i = 0;
        // The index advances only when nothing was removed: with powers A and B where A is dead, B
        // moves to index 0 and is fired on the next pass.
        while (i < this.powers.b) {
            Power power = (Power) this.powers.a(i);
            power.fire();
            if (power.isDead()) {
                this.powers.b(i);
                removePower(power, power.ready);
            } else {
                i++;
            }
        }
        int i2 = 0;
        while (i2 < this.bullets.b) {
            if (!((PhysicsSprite) this.bullets.a(i2)).f()) {
                this.bullets.b(i2);
            } else {
                i2++;
            }
        }
    }

    public Array getBullets() {
        return this.bullets;
    }
}
