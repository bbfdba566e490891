package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's BitmapFont: no renderer here, so draw draws nothing. */
public class BitmapFont {
    public void draw(k batch, CharSequence text, float x, float y) {}
}
