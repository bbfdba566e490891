package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for libGDX's Android backend, whose GLSurfaceView needs an EGL surface that Robolectric
 * does not have. The Activity runs a game's frames on the main looper about every 16 ms while
 * resumed, with the frame time of the looper's clock, over a GL that does nothing and the headless
 * backend's mock audio and files (internal files come off the class path). Touches on its view go to the input
 * processor; preferences are SharedPreferences. Nothing is drawn and no sound is played.
 */
public class AndroidApplication extends Activity implements Application {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private final Array<LifecycleListener> lifecycleListeners = new Array<>();
    private ApplicationListener listener;
    private GameView view;
    private final ViewGraphics graphics = new ViewGraphics();
    private final ViewInput input = new ViewInput();
    private final Audio audio = new MockAudio();
    private final Files files = new HeadlessFiles();
    private ApplicationLogger logger;
    private int logLevel = LOG_INFO;
    private boolean created;
    private long lastFrame;

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        view = new GameView(this);
        Gdx.app = this;
        Gdx.gl = Gdx.gl20 = noGL();
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.audio = audio;
        Gdx.files = files;
        return view;
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        graphics.delta = (now - lastFrame) / 1000f;
        if (created) {
            listener.render();
        } else if (view.getWidth() > 0) {
            created = true;
            listener.create();
            listener.resize(view.getWidth(), view.getHeight());
        }
        lastFrame = now;
        handler.postDelayed(frame, 16);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (created) {
            for (LifecycleListener lifecycleListener : lifecycleListeners) lifecycleListener.resume();
            listener.resume();
        }
        lastFrame = SystemClock.uptimeMillis();
        handler.postDelayed(frame, 16);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        if (created) {
            for (LifecycleListener lifecycleListener : lifecycleListeners) lifecycleListener.pause();
            listener.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (created) {
            for (LifecycleListener lifecycleListener : lifecycleListeners) lifecycleListener.dispose();
            listener.dispose();
        }
        super.onDestroy();
    }

    @Override public ApplicationListener getApplicationListener() { return listener; }
    @Override public Graphics getGraphics() { return graphics; }
    @Override public Audio getAudio() { return audio; }
    @Override public Input getInput() { return input; }
    @Override public Files getFiles() { return files; }
    /** No network here. */
    @Override public Net getNet() { return null; }
    /**
     * Messages go straight to android.util.Log, and the logger kept by setApplicationLogger is
     * never called; libGDX's Android backend sends these calls through its ApplicationLogger
     * instead.
     */
    @Override public void log(String tag, String message) { if (logLevel >= LOG_INFO) Log.i(tag, message); }
    @Override public void log(String tag, String message, Throwable exception) { if (logLevel >= LOG_INFO) Log.i(tag, message, exception); }
    @Override public void error(String tag, String message) { if (logLevel >= LOG_ERROR) Log.e(tag, message); }
    @Override public void error(String tag, String message, Throwable exception) { if (logLevel >= LOG_ERROR) Log.e(tag, message, exception); }
    @Override public void debug(String tag, String message) { if (logLevel >= LOG_DEBUG) Log.d(tag, message); }
    @Override public void debug(String tag, String message, Throwable exception) { if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception); }
    @Override public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    @Override public int getLogLevel() { return logLevel; }
    @Override public void setApplicationLogger(ApplicationLogger logger) { this.logger = logger; }
    @Override public ApplicationLogger getApplicationLogger() { return logger; }
    @Override public ApplicationType getType() { return ApplicationType.Android; }
    @Override public int getVersion() { return android.os.Build.VERSION.SDK_INT; }
    @Override public long getJavaHeap() { return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(); }
    /**
     * Always 0, where libGDX's backend reports the allocated size of the native heap.
     */
    @Override public long getNativeHeap() { return 0; }
    @Override public Preferences getPreferences(String name) { return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE)); }
    /** No clipboard here. */
    @Override public Clipboard getClipboard() { return null; }
    /**
     * The runnable runs on the main looper by itself, where libGDX's backend queues it to run on
     * the render thread just before the next frame.
     */
    @Override public void postRunnable(Runnable runnable) { handler.post(runnable); }
    @Override public void exit() { finish(); }
    @Override public void addLifecycleListener(LifecycleListener lifecycleListener) { lifecycleListeners.add(lifecycleListener); }
    @Override public void removeLifecycleListener(LifecycleListener lifecycleListener) { lifecycleListeners.removeValue(lifecycleListener, true); }

    /** The view's size and the looper's frame time. */
    private class ViewGraphics extends MockGraphics {
        float delta;
        @Override public int getWidth() { return view.getWidth(); }
        @Override public int getHeight() { return view.getHeight(); }
        @Override public int getBackBufferWidth() { return view.getWidth(); }
        @Override public int getBackBufferHeight() { return view.getHeight(); }
        @Override public float getDeltaTime() { return delta; }
    }

    /** Keeps the input processor that the view's touches go to. */
    private static class ViewInput extends MockInput {
        InputProcessor processor;
        @Override public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
        @Override public InputProcessor getInputProcessor() { return processor; }
    }

    /**
     * A GL that draws nothing. Shaders compile and link, and each created object gets a new
     * handle, so that sprite batches and stages can be made; other calls answer 0, false or null.
     */
    private static GL20 noGL() {
        int[] handles = {0};
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (gl, method, args) -> {
            String name = method.getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int status = (int) args[1];
                ((IntBuffer) args[2]).put(0, status == GL20.GL_COMPILE_STATUS || status == GL20.GL_LINK_STATUS ? 1 : 0);
            } else if (name.startsWith("glCreate") || name.startsWith("glGen") && method.getReturnType() == int.class) {
                return ++handles[0];
            }
            Class<?> type = method.getReturnType();
            return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : type == float.class ? (Object) 0f : null;
        });
    }

    private class GameView extends View {
        GameView(Context context) { super(context); }

        /**
         * Only the down and up of the first pointer reach the processor, always as pointer 0 and
         * the left button; moves, cancels and further pointers are dropped, where libGDX's backend
         * also passes drags and multi-touch.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (input.processor != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                input.processor.touchDown(x, y, 0, Input.Buttons.LEFT);
            } else if (input.processor != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                input.processor.touchUp(x, y, 0, Input.Buttons.LEFT);
            }
            return true;
        }
    }
}
