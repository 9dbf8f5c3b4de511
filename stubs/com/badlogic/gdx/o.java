package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX InputMultiplexer (obfuscated name {@code o}): hands each event to its processors in order until one handles it. */
public class o implements p {
    private final List<p> processors = new ArrayList<>();

    /** addProcessor */
    public void a(p processor) {
        processors.add(processor);
    }

    @Override
    public boolean a(int keycode) {
        for (p each : new ArrayList<>(processors)) if (each.a(keycode)) return true;
        return false;
    }

    @Override
    public boolean b(int keycode) {
        for (p each : new ArrayList<>(processors)) if (each.b(keycode)) return true;
        return false;
    }

    @Override
    public boolean a(char character) {
        for (p each : new ArrayList<>(processors)) if (each.a(character)) return true;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        for (p each : new ArrayList<>(processors)) if (each.a(x, y, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        for (p each : new ArrayList<>(processors)) if (each.b(x, y, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean a(int x, int y, int pointer) {
        for (p each : new ArrayList<>(processors)) if (each.a(x, y, pointer)) return true;
        return false;
    }
}
