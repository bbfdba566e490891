package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;

/** Stand-in for libGDX's Gdx: the app, GL, graphics and input, under the short names the game calls. */
public class Gdx {
    public static AndroidApplication a;
    public static GL g;
    public static Graphics graphics;
    public static Input input;

    /** No renderer here, so clearing draws nothing. */
    public static class GL {
        public void glClearColor(float r, float g, float b, float a) {}
        public void glClear(int mask) {}
    }

    /** b() is the width, c() the height of the game's view. */
    public interface Graphics {
        int b();
        int c();
    }

    /** b(boolean) is setCatchBackKey. */
    public static class Input {
        public InputProcessor processor;
        public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
        public void b(boolean catchBackKey) {}
    }
}
