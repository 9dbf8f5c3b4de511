package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for libGDX scene2d ParallelAction: runs its actions
 * together and is done when all are.
 */
public class ParallelAction extends a_2 {
    protected final ArrayList<a_2> actions = new ArrayList<a_2>();
    private boolean complete;

    public ParallelAction(a_2... actions) {
        this.actions.addAll(Arrays.asList(actions));
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        // Every child acts here; libGDX skips children lacking an actor and stops once detached.
        for (a_2 action : actions) {
            if (!action.act(delta)) complete = false;
        }
        return complete;
    }

    @Override
    public void restart() {
        complete = false;
        for (a_2 action : actions) {
            action.restart();
        }
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        for (a_2 action : actions) {
            action.setActor(actor);
        }
    }
}
