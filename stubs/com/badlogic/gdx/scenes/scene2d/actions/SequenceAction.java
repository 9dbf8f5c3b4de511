package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.e.a.a_2;

/**
 * Stand-in for libGDX scene2d SequenceAction: runs its actions
 * one after another; the next one starts on the frame after the one before it is done.
 */
public class SequenceAction extends ParallelAction {
    private int index;

    public SequenceAction(a_2... actions) {
        super(actions);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size()) return true;
        if (actions.get(index).act(delta)) {
            index++;
            return index >= actions.size();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
