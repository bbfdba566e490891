package com.badlogic.gdx;

/** Stand-in for libGDX's ScreenAdapter: e() is dispose. */
public class ScreenAdapter {
    public void show() {}
    public void hide() {}
    public void render(float delta) {}
    public void resize(int width, int height) {}
    public void pause() {}
    public void resume() {}
    public void e() {}
}
