package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.GL;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.InputProcessor;

/**
 * Stand-in for the libGDX Android backend's AndroidApplication: an Activity that runs an
 * ApplicationListener without a GL surface. {@link #initialize} fills the static {@code g}
 * fields, puts up a view whose touches and keys reach the input processor, and posts
 * create/resize; frames then run on the main Looper every 16 ms with the delta time of the Android
 * clock. Activity pause, resume and destroy reach the listener's pause, resume and dispose.
 *
 * As the real backend does, the window is full screen without a title. The screen the game sees
 * is its 480x800 design space: touches are mapped from view pixels into it, y down as libGDX
 * screen coordinates are, and handed over at once.
 */
public class AndroidApplication extends Activity {
    /** The design size the game lays itself out in (com.game.core.layout.ScreenLayout). */
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;
    private static final long FRAME_MILLIS = 16;

    private ApplicationListener listener;
    private Handler handler;
    private View view;
    private boolean created;
    private boolean paused;
    private boolean resumedOnce;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!created || paused) return;
            Gdx.b.frameStarted(SystemClock.uptimeMillis());
            listener.b();
            SpriteBatch.frameDone();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.a = new Application();
        Gdx.b = new Graphics(WIDTH, HEIGHT);
        Gdx.c = new Audio();
        Gdx.d = new Input();
        Gdx.e = new Files(getAssets());
        Gdx.g = new GL();
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (RuntimeException e) {
            // the window has content already; it keeps its title
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (config.useWakelock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        view = new InputView(this);
        setContentView(view);
        view.requestFocus();
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AndroidApplication.this.listener.a();
                AndroidApplication.this.listener.a(WIDTH, HEIGHT);
                created = true;
                startFrames();
            }
        });
    }

    public View getInputView() {
        return view;
    }

    private void startFrames() {
        if (paused) return;
        handler.removeCallbacks(frame);
        Gdx.b.resetClock();
        handler.post(frame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        if (created) {
            handler.removeCallbacks(frame);
            listener.c();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        if (created) {
            if (resumedOnce) listener.d();
            startFrames();
        }
        resumedOnce = true;
    }

    @Override
    protected void onDestroy() {
        if (created) {
            created = false;
            handler.removeCallbacks(frame);
            listener.e();
        }
        super.onDestroy();
    }

    /** The view that takes touches and keys for the input processor. */
    private static final class InputView extends View {
        InputView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        private int designX(float px) {
            return getWidth() > 0 ? Math.round(px * Gdx.b.c() / getWidth()) : Math.round(px);
        }

        private int designY(float py) {
            return getHeight() > 0 ? Math.round(py * Gdx.b.d() / getHeight()) : Math.round(py);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            InputProcessor processor = Gdx.d.getInputProcessor();
            int action = event.getActionMasked();
            int index = event.getActionIndex();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    int x = designX(event.getX(index)), y = designY(event.getY(index));
                    Gdx.d.setTouch(x, y);
                    if (processor != null) processor.a(x, y, event.getPointerId(index), 0);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    for (int i = 0; i < event.getPointerCount(); i++) {
                        int x = designX(event.getX(i)), y = designY(event.getY(i));
                        Gdx.d.setTouch(x, y);
                        if (processor != null) processor.a(x, y, event.getPointerId(i));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL: {
                    int x = designX(event.getX(index)), y = designY(event.getY(index));
                    Gdx.d.setTouch(x, y);
                    if (processor != null) processor.b(x, y, event.getPointerId(index), 0);
                    break;
                }
                default:
                    return false;
            }
            return true;
        }

        /** Keys reach the processor by their Android key code; BACK then goes on to the Activity. */
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            InputProcessor processor = Gdx.d.getInputProcessor();
            if (processor != null) {
                processor.a(keyCode);
                int c = event.getUnicodeChar();
                if (c != 0) processor.a((char) c);
            }
            return keyCode != KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            InputProcessor processor = Gdx.d.getInputProcessor();
            if (processor != null) processor.b(keyCode);
            return keyCode != KeyEvent.KEYCODE_BACK || super.onKeyUp(keyCode, event);
        }
    }
}
