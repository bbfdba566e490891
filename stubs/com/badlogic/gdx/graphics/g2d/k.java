package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's SpriteBatch: a() begin, b() end, a(matrix) projection; no renderer, nothing is drawn. */
public class k {
    public void a() {}
    public void b() {}
    public void a(float[] projection) {}
    public void dispose() {}
}
