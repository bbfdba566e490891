package com.badlogic.gdx.math;

/** Stand-in for libGDX's Circle under its second name. */
public class Circle extends b {
    public Circle(float x, float y, float radius) { super(x, y, radius); }
}
