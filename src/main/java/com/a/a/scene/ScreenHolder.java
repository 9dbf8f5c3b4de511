/*
 * Holds one current Screen and forwards the application's lifecycle calls to it, doing nothing
 * while no screen is set.
 */
package com.a.a.scene;

import com.game.core.layout.ScreenLayout;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

abstract class ScreenHolder implements ApplicationListener {

    private Screen screen;

    @Override
    public void a(int width, int height) {
        if (screen != null) {
            screen.a(width, height);
        }
    }

    public void setScreen(Screen screen) {
        // The outgoing screen gets b() before the swap. The new one gets a() and then a(width,
        // height) with the design size, not the window size.
        if (this.screen != null)
            this.screen.b();
        this.screen = null;
        this.screen = screen;
        if (this.screen != null) {
            this.screen.a();
            this.screen.a(ScreenLayout.designWidth,
                    ScreenLayout.designHeight);
        }
    }

    @Override
    public void b() {
        if (screen != null) {
            this.screen.a(Gdx.b.e());
        }
    }

    @Override
    public void c() {
        if (screen != null) {
            screen.c();
        }
    }

    @Override
    public void d() {
        if (screen != null) {
            screen.d();
        }
    }

    @Override
    public void e() {
        if (screen != null) {
            // e() reaches the screen through b(), the same call a screen receives when it is
            // swapped out.
            screen.b();
        }
    }

}
