package com.badlogic.gdx.math;

/** Stand-in for libGDX's Intersector: a(c1, c2) tells whether two circles overlap. */
public class f {
    public static boolean a(b c1, b c2) {
        float dx = c1.a - c2.a;
        float dy = c1.b - c2.b;
        float radiusSum = c1.c + c2.c;
        return dx * dx + dy * dy < radiusSum * radiusSum;
    }
}
