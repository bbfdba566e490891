package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2: d is x, e is y; a(x, y) sets, b(v) subtracts, b() normalises. */
public class Vector2 {
    public float d, e;

    public Vector2() {}
    public Vector2(float x, float y) { a(x, y); }
    public Vector2 b(Vector2 v) { return a(d - v.d, e - v.e); }

    public Vector2 a(float x, float y) {
        d = x;
        e = y;
        return this;
    }

    public Vector2 b() {
        float length = (float) Math.sqrt(d * d + e * e);
        return length == 0 ? this : a(d / length, e / length);
    }
}
