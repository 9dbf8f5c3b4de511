/*
 * A bar drawn as a single texture region. Its width is value divided by maxValue, scaled by the
 * actor's l(), and it can ease toward a new width by speed on each update. setValue either snaps
 * the width or, while an animation runs, retargets it. a(float) steps the eased width, and
 * a(SpriteBatch, float) draws it starting at j(), or ending there when direction is 1.
 */
package com.a.a.scene.actor;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.util.Disposable;

public class ProgressBar extends b_2 implements Disposable {

    private int maxValue;
    private int value;
    private float currentWidth;

    private int direction = 0;

    private ae texture;
    private boolean animating;
    private boolean decreasing;
    private float animTo;
    public float speed = 1f;
    private float animFrom;

    public ProgressBar(ae tex) {
        texture = tex;
        e(tex.r(), tex.s());
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        if (animating) {
            if (decreasing) {
                animFrom -= speed;
                if (animFrom <= animTo) {
                    animating = false;
                }
            } else {
                animFrom += speed;
                if (animFrom >= animTo) {
                    animating = false;
                }
            }
            currentWidth = animFrom;
        }
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void a(SpriteBatch batch, float parentAlpha) {
        float drawX, x = j();
        if (direction == 1) {
            // With direction 1 the bar ends at j() and grows to the left.
            drawX = x - currentWidth;
        } else {
            drawX = x;
        }

        batch.a(texture, drawX, k(), currentWidth, m());
    }

    public void setValue(int value1) {
        this.value = value1;
        if (animating) {
            animFrom = currentWidth;
            // For example, value 30, l() 200 and maxValue 100 give a width of 60. The direction is
            // chosen by comparing that width with the one now shown.
            animTo = (value1 * l() / maxValue);
            if (animTo < animFrom) {
                decreasing = true;
            } else {
                decreasing = false;
            }
        } else {
            currentWidth = (value1 * l() / maxValue);
        }
    }

    @Override
    public void dispose(boolean reasonable) {
        texture = null;
        a();
    }

    public void setDirection(int i) {
        direction = i;
    }

    public int getMaxValue() {
        return maxValue;
    }

}
