package com.badlogic.gdx.scenes.scene2d;

/** Stand-in for libGDX's InputEvent. */
public class InputEvent {
}
