package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.i;

/** Stand-in for the libGDX viewport the game makes of its world size and camera. */
public class a_2 extends c {
    public a_2(float worldWidth, float worldHeight, i camera) { super(worldWidth, worldHeight); }
}
