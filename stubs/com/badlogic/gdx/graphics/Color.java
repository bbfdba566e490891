package com.badlogic.gdx.graphics;

import java.util.Arrays;

/** Stand-in for libGDX's Color: r, g, b, a, equal by value. */
public class Color {
    public static final Color BLACK = new Color(0, 0, 0, 1);

    public float r, g, b, a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    public Color(Color color) { this(color.r, color.g, color.b, color.a); }
    private float[] values() { return new float[] {r, g, b, a}; }
    @Override public boolean equals(Object o) { return o instanceof Color && Arrays.equals(((Color) o).values(), values()); }
    @Override public int hashCode() { return Arrays.hashCode(values()); }
}
