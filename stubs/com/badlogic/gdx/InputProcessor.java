package com.badlogic.gdx;

/** Stand-in for libGDX's InputProcessor: touches in pixels, y down. */
public interface InputProcessor {
    default boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }
    default boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }
}
