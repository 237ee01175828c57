package com.welterel.game.dodgeball;

import com.badlogic.gdx.math.Rectangle;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.welterel.display.StageTracker;
import com.welterel.engine.scene.SceneStage;
import com.welterel.game.dodgeball.android.DodgeBallAndroid;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts DodgeBallAndroid under Robolectric and plays it as a person would, with
 * touches and keys, in real time (the game's timers read System.nanoTime).
 */
public final class GameDriver {
    public final ActivityController<DodgeBallAndroid> controller;
    public final DodgeBallAndroid activity;

    public GameDriver() {
        controller = Robolectric.buildActivity(DodgeBallAndroid.class).setup();
        activity = controller.get();
        frame();
    }

    /** One frame: the host renders every 16 ms. */
    public void frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public void run(long millis) {
        long end = System.nanoTime() + millis * 1000000L;
        while (System.nanoTime() < end) {
            frame();
        }
    }

    /** Runs frames until the condition holds; false after the time is up. */
    public boolean until(BooleanSupplier condition, long millis) {
        long end = System.nanoTime() + millis * 1000000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            frame();
        }
        return true;
    }

    public static boolean at(int stage, int step) {
        return StageTracker.getCurrentStage() == stage && StageTracker.getCurrentStep() == step;
    }

    /** Waits up to 15 s for the stage and step, and fails the test otherwise. */
    public void reach(int stage, int step) {
        assertTrue("reached " + stage + "," + step + " (at " + StageTracker.getCurrentStage() + ","
            + StageTracker.getCurrentStep() + ")", until(() -> at(stage, step), 15000));
    }

    /** Jumps to a stage as the game's own buttons do, and waits until its loading is done. */
    public void enter(int stage, int step, int readyStep) {
        StageTracker.gotoStage(stage, step);
        reach(stage, readyStep);
    }

    private View screen() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        screen().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses at a screen point (pixels, top-left origin) for some time, then lets go. */
    public void press(float x, float y, long millis) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        run(millis);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
        frame();
    }

    /** Taps the middle of a stage's element (the design is the 800x480 screen). */
    public void tap(SceneStage stage, String name) {
        Rectangle rect = SceneStage.toScreenRect(stage.findElement(name));
        press(rect.x + rect.width / 2, rect.y + rect.height / 2, 50);
    }

    /** Presses and releases a key, as the remote does. */
    public void key(int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frame();
        frame();
    }
}
