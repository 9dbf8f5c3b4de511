/*
 * Menu entry that holds a normal image and a pressed image as children, either of which is absent
 * when its name is null. showNormal and showPressed set the two images' a(...) flags to opposite
 * values, and reset sets the same flags as showNormal.
 */
package com.game.plane.client.dialog;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.game.resource.ResourceManager;

class MenuItem extends e {
    a normalImage;
    a pressedImage;

    final MainMenuScreen owner;

    public MenuItem(MainMenuScreen owner, String normal, String pressed) {
        this.owner = owner;

        if (normal != null) {
            normalImage = new a(ResourceManager.instance.getSprite(normal));
            b(normalImage);
        }

        if (pressed != null) {
            pressedImage = new a(ResourceManager.instance.getSprite(pressed));
            b(pressedImage);
        }
        // Called last so both images exist before their flags are set, which means a new item
        // starts in the showNormal state.
        showNormal();
    }

    public void showNormal() {
        if (normalImage != null) {
            normalImage.a(true);
        }
        if (pressedImage != null) {
            pressedImage.a(false);
        }

    }

    public void showPressed() {
        if (normalImage != null) {
            normalImage.a(false);
        }
        if (pressedImage != null) {
            pressedImage.a(true);
        }
    }

    public void reset() {
        if (normalImage != null) {
            normalImage.a(true);
        }
        if (pressedImage != null) {
            pressedImage.a(false);
        }
    }
}
