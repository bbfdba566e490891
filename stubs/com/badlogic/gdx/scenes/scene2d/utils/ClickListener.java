package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** Stand-in for libGDX's ClickListener: clicked is called for a touch down and up on its actor. */
public class ClickListener {
    public void clicked(InputEvent event, float x, float y) {}
}
