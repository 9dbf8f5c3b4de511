package com.a.a.scene;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.Texture;

public abstract class BaseScreen implements GameScreen {

    protected SpriteBatch renderer;
    protected j stage;
    private boolean initialized;
    private BaseScreen next;

    /**
     * These are shared by all screens. They are drawn only when skipBackground is false, and the
     * constructor sets it to true.
     */
    static Texture backgroundTexture;
    static ae backgroundRegion;
    private byte state = 1;
    boolean skipBackground;

    public BaseScreen() {
        skipBackground = true;
    }

    public abstract void load();

    @Override
    public void a() {
        // load() runs only once, on the first a(). It must create stage, because the back-key
        // listener is added to it right after.
        if (!initialized) {
            load();
            initialized = true;
            stage.a(new BackKeyListener(this));
        }
    }

    @Override
    public void a(float delta) {
        // State 0 means deactivate() has run, so nothing is drawn.
        if (state == 0)
            return;
        prepareFrame();
        // GL_COLOR_BUFFER_BIT
        Gdx.g.glClear(16384);

        // Checked again, so that a screen deactivated during prepareFrame() draws nothing.
        if (state == 0)
            return;

        // The background goes before draw(), so the screen's own content lands on top of it.
        if (!skipBackground && renderer != null) {
            renderer.b();
            if (backgroundTexture != null){
                renderer.a(backgroundRegion, 0f, 0f);
            }
            renderer.c();
        }
        draw();
    }

    public abstract void onKey(int keycode);

    public abstract void onBack();

    public abstract int getScreenId();

    /**
     * prepare a new clean begin
     */
    public abstract void prepareFrame();

    /**
     * Releases this screen's resources when it is taken off the stack.
     */
    public abstract void release();

    /**
     * layout the design data.
     */
    public abstract void layout();

    public abstract void draw();

    @Override
    public void a(int width, int height) {

    }

    @Override
    public void b() {
        System.out.println("**hide: ");
    }

    @Override
    public void c() {
        pause();
    }

    @Override
    public void d() {
        resume();
    }

    /**
     * Reached from the engine's c(); subclasses override this name.
     */
    public void pause() {
        System.out.println("**pause");
    }

    /**
     * Reached from the engine's d() and from LoadingScreen when a hidden loading pass ends.
     */
    public void resume() {
        System.out.println("**resume");
    }

    /**
     * The game layer's pause button: does what Back does, which on the game host opens the pause
     * layer.
     */
    public void pauseGame() {
        onBack();
    }

    /**
     * Appends to the tail of the chain by recursion, one call per linked screen.
     */
    public void append(BaseScreen screen) {
        if (next == null)
            next = screen;
        else
            next.append(screen);
    }

    public BaseScreen getNext() {
        return next;
    }

    public void clearNext() {
        next = null;
    }

    /**
     * State 0 is set after release(), so later a(float) calls return at once.
     */
    public void deactivate() {
        release();
        state = 0;
    }

}
