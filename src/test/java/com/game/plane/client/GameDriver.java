/*
 * Each input method dispatches its events and then idles the main Looper for a fixed time, so
 * frames run before the next call. The reading methods (topScreen, layer, drawn, describe, dialog)
 * then report the state those frames left. layer finds the current layer by reflection, and drawn
 * summarises SpriteBatch.lastFrame. describe combines both with SaveData and any showing dialog
 * into one text snapshot, and it reports each newly started Intent only once.
 */
package com.game.plane.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.a.a.scene.BaseScreen;
import com.a.a.scene.ScreenManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.game.plane.client.save.SaveData;
import com.game.screen.layer.SceneLayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives StartAppChinaMobile as Android starts it: touches and keys go in as Android events on the
 * backend's view, in the game's 480x800 design coordinates with y up, and time passes on the main
 * Looper's clock, which runs the frames. Used by the start command and by the tests.
 */
public class GameDriver {
   /**
    * Kept so tests can pause and stop the activity.
    */
   public final ActivityController<StartAppChinaMobile> controller;
   public final StartAppChinaMobile activity;

   public GameDriver() {
      // setup takes the activity through create, start and resume, so it is live when the
      // constructor returns.
      controller = Robolectric.buildActivity(StartAppChinaMobile.class).setup();
      activity = controller.get();
      waitSeconds(0.1f);
   }

   public void waitSeconds(float seconds) {
      // idleFor advances the paused main Looper's clock and runs what falls due; the time is
      // truncated to whole milliseconds, so 0.0255 s becomes 25 ms.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
   }

   /** Two taps with no frames between, so the game's 300 ms window holds on a slow machine. */
   public void doubleTap(float x, float y) {
      // Events 0 and 2 are downs and events 1 and 3 are ups, all sent with no waiting between
      // them.
      for (int i = 0; i < 4; i++)
         dispatch(i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, x, y);
      waitSeconds(0.05f);
   }

   private void touch(int action, float x, float y) {
      dispatch(action, x, y);
      // 20 ms after each event, so a frame can handle it before the next one.
      waitSeconds(0.02f);
   }

   private void dispatch(int action, float x, float y) {
      View view = activity.getInputView();
      long now = SystemClock.uptimeMillis();
      // Design coordinates scale to the view's pixels and y flips: on an 800-pixel-high view, y 88
      // becomes 712 pixels from the top.
      MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f,
            (800 - y) * view.getHeight() / 800f, 0);
      view.dispatchTouchEvent(event);
      // The obtained event goes back to its pool once dispatched.
      event.recycle();
   }

   public void tap(float x, float y) {
      touch(MotionEvent.ACTION_DOWN, x, y);
      touch(MotionEvent.ACTION_UP, x, y);
      waitSeconds(0.05f);
   }

   public void drag(float x1, float y1, float x2, float y2) {
      touch(MotionEvent.ACTION_DOWN, x1, y1);
      // Ten moves in equal steps, the last at (x2, y2); drag(240, 300, 120, 300) moves 12 units
      // left per step.
      for (int i = 1; i <= 10; i++)
         touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
      touch(MotionEvent.ACTION_UP, x2, y2);
      waitSeconds(0.05f);
   }

   public void back() {
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      waitSeconds(0.05f);
   }

   public BaseScreen topScreen() {
      return ScreenManager.instance.getTopScreen();
   }

   /** The SceneLayer field the top screen switches to (its current layer), or null. */
   public SceneLayer layer() {
      BaseScreen top = topScreen();
      // Superclasses are searched too, so a field declared in a base screen counts, as long as its
      // name starts with current and its type is a SceneLayer.
      for (Class<?> c = top == null ? null : top.getClass(); c != null; c = c.getSuperclass())
         for (Field f : c.getDeclaredFields())
            if (f.getName().startsWith("current") && SceneLayer.class.isAssignableFrom(f.getType()))
               try {
                  // Needed to read private fields.
                  f.setAccessible(true);
                  return (SceneLayer) f.get(top);
               } catch (IllegalAccessException e) {
                  throw new IllegalStateException(e);
               }
      // Null when there is no top screen or no matching field.
      return null;
   }

   /** Region names the last frame drew, each with its first bounds and how often it was drawn. */
   public Map<String, String> drawn() {
      Map<String, String> firstBounds = new LinkedHashMap<>();
      Map<String, Integer> counts = new LinkedHashMap<>();
      // Each name keeps the bounds of its first draw and a count; a name drawn three times reads
      // as its first bounds followed by " x3".
      for (SpriteBatch.Drawn d : SpriteBatch.lastFrame()) {
         firstBounds.putIfAbsent(d.name, d.toString());
         counts.merge(d.name, 1, Integer::sum);
      }
      Map<String, String> result = new LinkedHashMap<>();
      for (Map.Entry<String, String> e : firstBounds.entrySet())
         result.put(e.getKey(), e.getValue() + (counts.get(e.getKey()) > 1 ? " x" + counts.get(e.getKey()) : ""));
      return result;
   }

   public boolean drew(String name) {
      // Only the last frame counts, so a region that showed earlier and is now gone returns false.
      return drawn().containsKey(name);
   }

   public String describe() {
      BaseScreen top = topScreen();
      SceneLayer layer = layer();
      StringBuilder s = new StringBuilder();
      // The common package prefix is cut to keep the snapshot short.
      s.append("screen: ").append(top == null ? "-" : top.getClass().getName().replace("com.game.plane.client.", ""))
            .append("   layer: ").append(layer == null ? "-" : layer.getClass().getName().replace("com.game.plane.client.", "")).append('\n');
      s.append("drew:\n");
      for (String d : drawn().values())
         s.append("  ").append(d).append('\n');
      s.append("save: coins=").append(SaveData.coins)
            .append(" scores=").append(Arrays.toString(SaveData.topScores))
            .append(" planes=").append(Arrays.toString(SaveData.scorePlanes))
            .append(" dates=").append(Arrays.toString(SaveData.scoreDates))
            .append(" reward=").append(Arrays.toString(SaveData.expiryDate))
            .append(" music/sound/effect=").append(Arrays.toString(SaveData.flagsA))
            .append(" owned=").append(Arrays.toString(SaveData.ownedPlanes))
            .append(" bought=").append(Arrays.toString(SaveData.flagsC)).append('\n');
      Dialog dialog = dialog();
      if (dialog != null)
         s.append("dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
      // peekNextStartedActivity leaves the intent queued and returns it again on later calls, so
      // the reference comparison with shownOpened prints each one only once.
      Intent opened = shadowOf(activity).peekNextStartedActivity();
      if (opened != null && opened != shownOpened)
         s.append("opened: ").append(opened.getAction()).append(' ').append(opened.getDataString()).append('\n');
      shownOpened = opened;
      return s.toString();
   }

   private Intent shownOpened;

   /** The Android dialog showing over the game (the SDK's exit dialog), or null. */
   public Dialog dialog() {
      // The latest dialog only counts while it is still showing, so a dismissed one gives null.
      Dialog dialog = ShadowDialog.getLatestDialog();
      return dialog != null && dialog.isShowing() ? dialog : null;
   }

   /** Clicks the n-th button (from 1) of the showing dialog. */
   public void press(int n) {
      List<TextView> views = new ArrayList<>();
      // A dialog must be showing; otherwise dialog() is null here.
      collectTexts(dialog().getWindow().getDecorView(), views);
      // Only Buttons remain, in depth-first view order, so n counts buttons the same way texts
      // numbers them.
      views.removeIf(v -> !(v instanceof Button));
      views.get(n - 1).performClick();
      waitSeconds(0.05f);
   }

   /** The dialog's texts in order, its buttons numbered as press takes them: text [1 label] [2 label]. */
   private static String texts(View view) {
      List<TextView> views = new ArrayList<>();
      collectTexts(view, views);
      StringBuilder s = new StringBuilder();
      int n = 0;
      for (TextView v : views)
         s.append(v instanceof Button ? " [" + ++n + " " + v.getText() + "]" : v.getText());
      return s.toString();
   }

   private static void collectTexts(View view, List<TextView> views) {
      // Depth-first: a TextView, Buttons included, is taken without looking inside it, and groups
      // are searched child by child.
      if (view instanceof TextView)
         views.add((TextView) view);
      else if (view instanceof ViewGroup)
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            collectTexts(((ViewGroup) view).getChildAt(i), views);
   }
}
