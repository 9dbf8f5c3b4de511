/*
 * Offers each key, character and touch event to the processors in adding order until one returns
 * true; each loop walks a copy of the list.
 */
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX InputMultiplexer: hands each event to its processors in order until one handles it. */
public class InputMultiplexer implements InputProcessor {
    private final List<InputProcessor> processors = new ArrayList<>();

    /** addProcessor */
    public void a(InputProcessor processor) {
        processors.add(processor);
    }

    @Override
    public boolean a(int keycode) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.a(keycode)) return true;
        return false;
    }

    @Override
    public boolean b(int keycode) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.b(keycode)) return true;
        return false;
    }

    @Override
    public boolean a(char character) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.a(character)) return true;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.a(x, y, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.b(x, y, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        for (InputProcessor each : new ArrayList<>(processors)) if (each.a(x, y, pointer)) return true;
        return false;
    }
}
