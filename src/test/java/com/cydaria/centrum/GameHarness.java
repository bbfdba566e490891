/*
 * Base for the Robolectric tests: before each test, launch builds and sets up AndroidLauncher,
 * then pulls its private game, view and ad view out by reflection. Helpers step the main looper in
 * 16 ms frames and wait for the menu. They also send touch events to the game view at an actor's
 * middle or at a world point, always followed by enough frames for a 0.1 s fade and a screen
 * switch.
 */
package com.cydaria.centrum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cydaria.centrum.screens.MenuScreen;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts AndroidLauncher as its host does and touches the game view as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher activity;
    protected CentrumGame game;
    protected View view;
    protected AdView adView;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        // The fields are read from the activity's concrete class.
        game = field(activity, "game");
        view = field(activity, "view");
        adView = field(activity, "adView");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        // Looks only at fields declared on the object's own class, not inherited ones; a missing
        // field fails the test with an AssertionError.
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for this long, a frame at a time. */
    protected void run(double seconds) {
        // Runs 16 ms frames until the total reaches the given time: run(0.3) gives 19 frames, and
        // run(0.016) gives one.
        for (int ms = 0; ms < seconds * 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * Runs the splash into the menu and lets the menu lay out. The assets load on a thread, in real
     * time, so the frames it takes vary: it waits up to 30 real seconds.
     */
    protected void toMenu() {
        long deadline = System.currentTimeMillis() + 30000;
        while (!(game.getScreen() instanceof MenuScreen) && System.currentTimeMillis() < deadline) {
            run(0.016);
        }
        // 0.2 s more lets the menu fade in and lay out before it is tapped.
        run(0.2);
    }

    /** Taps the middle of an actor of the screen shown (by field name), then lets a fade and switch run. */
    protected void tap(String actor) {
        tap((Actor) field(game.getScreen(), actor));
    }

    protected void tap(Actor target) {
        Vector2 middle = target.localToStageCoordinates(new Vector2(target.getWidth() / 2, target.getHeight() / 2));
        // Stage y runs up and view y runs down, so y is flipped against the view's height.
        tap(middle.x, view.getHeight() - middle.y);
    }

    /** Taps a point of the 480x800 world, placed on the screen by the game's viewport. */
    protected void tapWorld(float x, float y) {
        // project gives screen coordinates with y running up, so y is flipped here as well.
        Vector2 point = game.viewport.project(new Vector2(x, y));
        tap(point.x, view.getHeight() - point.y);
    }

    protected void tap(float x, float y) {
        // A down and an up at the same point make one tap, and 0.3 s of frames follow.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        run(0.3);
    }
}
