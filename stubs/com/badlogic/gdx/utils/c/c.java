package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for libGDX's Viewport, stretched: a(w, h, centre) is update; unproject maps a screen point to the world. */
public class c {
    private final float worldWidth, worldHeight;
    private int screenWidth, screenHeight;

    public c(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        a((int) worldWidth, (int) worldHeight, true);
    }

    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** Screen pixels with y down to world units with y up. */
    public Vector2 unproject(Vector2 screen) {
        return screen.a(screen.d * worldWidth / screenWidth, (screenHeight - screen.e) * worldHeight / screenHeight);
    }
}
