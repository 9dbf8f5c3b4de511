/*
 * Per-item listener created by MainMenuScreen.buildUi: a switches the item to showPressed and
 * returns true, and b runs the item's onClick action.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.app.game.core.audio.ItemQueue;
import com.game.util.AppContext;

class MenuItemListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    private final MenuItem item;
    final MainMenuScreen owner;
    private final int action;

    MenuItemListener(MainMenuScreen owner, MenuItem item, int action) {
        this.owner = owner;
        this.item = item;
        this.action = action;
    }

    @Override
    public boolean a(InputEvent event, float x, float y, int pointer, int button) {
        item.showPressed();
        return true;
    }

    @Override
    public void b(InputEvent event, float x, float y, int pointer, int button) {
        // With y at or below 0 the item is only reset. Otherwise it is reset and the click sound
        // plays before the action runs.
        if (y > 0) {
            item.reset();
            ItemQueue.instance.play(com.game.plane.client.screens.MainMenuScreen.clickSound, 0.5f);
            // -1 calls AppContext.store.reset(), and -2 opens the confirm dialog in mode 13 or
            // otherwise closes the store directly. -3 sends key 7, and any other value, such as 4,
            // is sent as onKey(4).
            if (action == -1) {
                AppContext.store.reset();
            } else if (action == -2) {
                //show confirm dialog
                if (AppContext.instance.getMode() == 13) {
                    owner.showConfirmDialog();
                } else {
                    AppContext.store.close();
                }
            } else if (action == -3) {
                owner.getScreen().onKey(7);
            } else {
                owner.getScreen().onKey(action);
            }
        } else {
            item.reset();
        }
    }
}
