package com.badlogic.gdx.e.a;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.ArrayList;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * Stand-in for libGDX scene2d Stage (obfuscated name {@code e.a.j}): the stage of
 * {@code scenes.scene2d.Stage} as the input processor. A touch goes to the topmost visible actor
 * under it (the root when there is none): touchDown reaches the listeners of that actor and then
 * of its parents, each with the point in its own actor's coordinates. Those that answer true get
 * the pointer's drags and its touchUp, even when it is released elsewhere. Keys reach the root's
 * listeners.
 */
public class j extends Stage implements InputProcessor {
    /** A listener that took a touchDown, with the actor it is on. */
    private static final class Focus {
        final int pointer;
        final ClickListener listener;
        final b_2 actor;

        Focus(int pointer, ClickListener listener, b_2 actor) {
            this.pointer = pointer;
            this.listener = listener;
            this.actor = actor;
        }
    }

    private final ArrayList<Focus> focuses = new ArrayList<Focus>();

    public j(float width, float height, boolean keepAspectRatio) {
        this(width, height, keepAspectRatio, new SpriteBatch());
    }

    public j(float width, float height, boolean keepAspectRatio, SpriteBatch batch) {
        super(width, height, keepAspectRatio, batch);
    }

    @Override
    public void e() {
        focuses.clear();
        super.e();
    }

    /** touchDown */
    @Override
    public boolean a(int screenX, int screenY, int pointer, int button) {
        float[] stagePoint = toStage(screenX, screenY);
        float[] point = stagePoint.clone();
        com.badlogic.gdx.e.a.e root = j();
        root.parentToLocal(point);
        b_2 target = root.hit(point[0], point[1]);
        if (target == null) target = root;
        InputEvent event = event();
        boolean handled = false;
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            for (ClickListener listener : actor.listeners.a(ClickListener.class)) {
                float[] local = local(actor, stagePoint);
                if (listener.a(event, local[0], local[1], pointer, button)) {
                    handled = true;
                    focuses.add(new Focus(pointer, listener, actor));
                }
            }
        }
        return handled;
    }

    /** touchDragged */
    @Override
    public boolean a(int screenX, int screenY, int pointer) {
        float[] stagePoint = toStage(screenX, screenY);
        InputEvent event = event();
        boolean handled = false;
        for (Focus focus : focuses.toArray(new Focus[0])) {
            if (focus.pointer != pointer) continue;
            float[] local = local(focus.actor, stagePoint);
            focus.listener.a(event, local[0], local[1], pointer);
            handled = true;
        }
        return handled;
    }

    /** touchUp */
    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        float[] stagePoint = toStage(screenX, screenY);
        InputEvent event = event();
        boolean handled = false;
        for (Focus focus : focuses.toArray(new Focus[0])) {
            if (focus.pointer != pointer || !focuses.remove(focus)) continue;
            float[] local = local(focus.actor, stagePoint);
            focus.listener.b(event, local[0], local[1], pointer, button);
            handled = true;
        }
        return handled;
    }

    /**
     * Takes the touches under way from every listener but the given one: each gets a touchUp at
     * Integer.MIN_VALUE, as a scroll pane does when a drag turns into a scroll.
     */
    public void cancelTouchFocus(ClickListener keep) {
        for (Focus focus : focuses.toArray(new Focus[0])) {
            if (focus.listener == keep || !focuses.remove(focus)) continue;
            focus.listener.b(event(), Integer.MIN_VALUE, Integer.MIN_VALUE, focus.pointer, 0);
        }
    }

    private InputEvent event() {
        InputEvent event = new InputEvent();
        event.setStage(this);
        return event;
    }

    /** keyDown */
    @Override
    public boolean a(int keycode) {
        InputEvent event = event();
        boolean handled = false;
        for (ClickListener listener : j().listeners.a(ClickListener.class)) {
            if (listener.a(event, keycode)) handled = true;
        }
        return handled;
    }

    /** keyUp */
    @Override
    public boolean b(int keycode) {
        InputEvent event = event();
        boolean handled = false;
        for (ClickListener listener : j().listeners.a(ClickListener.class)) {
            if (listener.b(event, keycode)) handled = true;
        }
        return handled;
    }

    /** keyTyped: no listener takes typed characters */
    @Override
    public boolean a(char character) {
        return false;
    }

    /** A screen point (y down) in stage coordinates, through the camera. */
    private float[] toStage(int screenX, int screenY) {
        Graphics graphics = Gdx.b;
        float viewX = screenX * g() / graphics.c();
        float viewY = (graphics.d() - screenY) * h() / graphics.d();
        OrthographicCamera camera = i();
        return new float[] {(viewX - g() / 2) * camera.o + camera.a.x, (viewY - h() / 2) * camera.o + camera.a.y};
    }

    private static float[] local(b_2 actor, float[] stagePoint) {
        float[] point = stagePoint.clone();
        actor.stageToLocal(point);
        return point;
    }
}
