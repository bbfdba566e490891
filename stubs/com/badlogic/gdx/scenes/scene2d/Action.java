package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's Action: act returns true once it is done. */
public interface Action {
    boolean act(float delta, Actor actor);
}
