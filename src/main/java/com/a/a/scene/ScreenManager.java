/*
 * Keeps screens as a singly linked stack that starts at stackRoot, where each screen points to the
 * one pushed after it and the last in the chain is the top. push and pop change the chain, and
 * refresh() then makes the top screen current through setScreen. The constructor stores itself in
 * the static instance, so that field holds the most recently built manager.
 */
package com.a.a.scene;

import com.game.core.layout.ScreenLayout;

public class ScreenManager extends ScreenHolder {

    public static ScreenManager instance;

    private BaseScreen activeScreen;
    private BaseScreen stackRoot;
    int depth;

    public ScreenManager() {
        depth = 0;
        instance = this;
    }

    @Override
    public void a() {
        // initLayout runs before the first refresh, which hands ScreenLayout's design size to the
        // top screen.
        ScreenLayout.initLayout();

        refresh();
    }

    public void push(BaseScreen screen, boolean refresh) {
        if (stackRoot == null)
            stackRoot = screen;
        else
            stackRoot.append(screen);
        depth++;

        if (refresh)
            refresh();
    }

    /**
     * make sure refresh() is called only after the screen has been completely
     * removed from the stack
     */
    public void pop(boolean refresh) {
        if (stackRoot != null) {
            BaseScreen last = null;
            BaseScreen now = stackRoot;
            // Walks to the end of the chain, keeping the previous screen so its link can be cut.
            while (now.getNext() != null) {
                last = now;
                now = last.getNext();
            }
            if (last != null) {
                now.deactivate();
                last.clearNext();
            } else {
                // Only one screen was on the stack, so the stack is now empty.
                stackRoot.deactivate();
                stackRoot = null;
            }

            depth--;

            if (refresh)
                refresh();

            System.gc();
        }
    }

    public BaseScreen getTopScreen() {
        if (stackRoot == null) {
            return null;
        }
        BaseScreen top = stackRoot;
        while (top.getNext() != null) {
            top = top.getNext();
        }
        return top;
    }

    public void refresh() {
        activeScreen = null;
        activeScreen = getTopScreen();
        setScreen(activeScreen);
    }
}
