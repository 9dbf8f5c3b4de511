/*
 * Group that stacks added children downward. initLayout calls b(0, 0, areaWidth, areaHeight) and
 * starts currentY at areaHeight, and each b(b_2) call lowers currentY by scrollSpeed and applies
 * scrollX and currentY to the child.
 */
package com.game.plane.client.screens.widgets;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;

public class ScrollingActor extends e {
    private int scrollX;
    private int scrollSpeed;
    private int areaWidth;
    private int areaHeight;
    private int currentY;

    public ScrollingActor(int scrollX, int scrollSpeed, int areaWidth, int areaHeight) {
        this.scrollX = scrollX;
        this.scrollSpeed = scrollSpeed;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;

        initLayout();
    }

    private void initLayout() {
        b(0, 0, areaWidth, areaHeight);
        currentY = areaHeight;
    }

    /**
     * Adds the actor one row below the previously added one.
     */
    @Override
    public void b(b_2 batch) {
        // For example, an areaHeight of 600 and a scrollSpeed of 100 give 500, 400 and 300 for the
        // first three children.
        currentY -= scrollSpeed;
        batch.b(scrollX);
        batch.c(currentY);
        super.b(batch);
    }

}
