package com.cydaria.centrum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Actor;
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
        game = field(activity, "gameView");
        view = field(activity, "view");
        adView = field(activity, "adView");
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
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
        for (int ms = 0; ms < seconds * 1000; ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Runs the splash into the menu. */
    protected void toMenu() {
        run(4);
    }

    /** Taps the middle of an actor of the screen shown (by field name), then lets a fade and switch run. */
    protected void tap(String actor) {
        tap((Actor) field(game.getScreen(), actor));
    }

    protected void tap(Actor target) {
        tap(target.getX() + target.getWidth() / 2, view.getHeight() - target.getY() - target.getHeight() / 2);
    }

    /** Taps a point of the 480x800 world. */
    protected void tapWorld(float x, float y) {
        tap(x * view.getWidth() / 480, view.getHeight() - y * view.getHeight() / 800);
    }

    protected void tap(float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        run(0.3);
    }
}
