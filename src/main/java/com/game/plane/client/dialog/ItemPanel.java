package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.math.af;
import com.game.plane.client.screens.widgets.ScrollingActor;

/**
 * Scrolling list of the home and shop layers. It holds the item column and moves it up and down
 * when dragged, drawing only the items that reach into its own area. Offset 0 shows the top of
 * the column; the largest offset, column height minus panel height, shows its bottom.
 */
public class ItemPanel extends e {
    private final ScrollingActor content;
    private final af visibleArea = new af();
    private float scrollOffset;

    public ItemPanel(ScrollingActor content) {
        this.content = content;
        b(content);
        b(new DragListener());
        scrollTo(0);
    }

    public float getScrollOffset() {
        return scrollOffset;
    }

    /** setSize: the column is placed again for the new height. */
    @Override
    public void e(float width, float height) {
        super.e(width, height);
        scrollTo(scrollOffset);
    }

    private void scrollTo(float offset) {
        float max = content.m() - m();
        if (offset > max) {
            offset = max;
        }
        if (offset < 0) {
            offset = 0;
        }
        scrollOffset = offset;
        // A column shorter than the panel stays aligned with the panel's top.
        float contentY = m() - content.m() + offset;
        content.c(contentY);
        // the panel's area in the column's coordinates
        visibleArea.a(0, -contentY, l(), m());
        content.a(visibleArea);
    }

    /**
     * Moves the column by the finger's vertical travel. Once the travel passes a few pixels the
     * touch is a scroll: the pressed item is let go (its release arrives below y 0).
     */
    private class DragListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
        private float lastY;
        private float downY;

        @Override
        public boolean a(InputEvent event, float x, float y, int pointer, int button) {
            lastY = y;
            downY = y;
            return true;
        }

        @Override
        public void a(InputEvent event, float x, float y, int pointer) {
            if (Math.abs(y - downY) > 10) {
                ((com.badlogic.gdx.e.a.j) event.getStage()).cancelTouchFocus(this);
            }
            scrollTo(scrollOffset + y - lastY);
            lastY = y;
        }
    }
}
