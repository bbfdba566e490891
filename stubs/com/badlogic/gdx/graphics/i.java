package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's OrthographicCamera: a() is update, f the combined matrix; no renderer here. */
public class i {
    public final float[] f = new float[16];

    public void a() {}
}
