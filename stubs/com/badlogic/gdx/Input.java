package com.badlogic.gdx;

/**
 * Stand-in for libGDX Input, reached as {@code g.d}: holds the input processor and the last touch
 * position in design coordinates (y down, as libGDX screen coordinates are).
 */
public class Input {
    private InputProcessor processor;
    private int x;
    private int y;

    /** setInputProcessor */
    public void a(InputProcessor processor) {
        this.processor = processor;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    /** getX */
    public int a() {
        return x;
    }

    /** getY */
    public int b() {
        return y;
    }

    /** Called by the backend for each touch before the processor sees it. */
    public void setTouch(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
