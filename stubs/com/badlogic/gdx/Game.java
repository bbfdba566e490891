package com.badlogic.gdx;

/** Stand-in for libGDX's Game: a() is create, e() dispose; the rest goes on to the screen. */
public abstract class Game {
    private ScreenAdapter screen;

    public abstract void a();
    public abstract void e();

    public void setScreen(ScreenAdapter screen) {
        if (this.screen != null) {
            this.screen.hide();
        }
        this.screen = screen;
        screen.show();
        screen.resize(Gdx.graphics.b(), Gdx.graphics.c());
    }

    public ScreenAdapter getScreen() { return screen; }
    public void render(float delta) { screen.render(delta); }
    public void resize(int width, int height) { screen.resize(width, height); }
    public void pause() { screen.pause(); }
    public void resume() { screen.resume(); }
}
