package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.g;

/**
 * Stand-in for libGDX's Android backend: the Activity that runs a game's frames on the main looper
 * about every 16 ms while resumed, and hands the touches on its view to Gdx.input's processor.
 */
public class AndroidApplication extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private Game listener;
    private GameView view;
    private boolean created;
    private long lastFrame;

    public View initializeForView(Game listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        view = new GameView(this);
        Gdx.a = this;
        Gdx.g = new Gdx.GL();
        Gdx.graphics = view;
        Gdx.input = new Gdx.Input();
        g.e = new g();
        return view;
    }

    /** The game's preferences of this name. */
    public Preferences a(String name) { return new Preferences(getSharedPreferences(name, MODE_PRIVATE)); }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        if (created) {
            listener.render((now - lastFrame) / 1000f);
        } else if (view.getWidth() > 0) {
            created = true;
            listener.a();
            listener.resize(view.getWidth(), view.getHeight());
        }
        lastFrame = now;
        handler.postDelayed(frame, 16);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) {
            listener.resume();
        }
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        if (created) {
            listener.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (created) {
            listener.e();
        }
        super.onDestroy();
    }

    private static class GameView extends View implements Gdx.Graphics {
        GameView(Context context) { super(context); }
        @Override public int b() { return getWidth(); }
        @Override public int c() { return getHeight(); }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            InputProcessor processor = Gdx.input.processor;
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (processor != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                processor.touchDown(x, y, 0, 0);
            } else if (processor != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                processor.touchUp(x, y, 0, 0);
            }
            return true;
        }
    }
}
