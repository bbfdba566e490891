package com.badlogic.gdx.math;

/** Stand-in for libGDX's Circle: a and b are the centre, c the radius; a(x, y) sets the centre. */
public class b {
    public float a, b, c;

    public b(float x, float y, float radius) {
        a(x, y);
        c = radius;
    }

    public void a(float x, float y) {
        a = x;
        b = y;
    }
}
