package com.badlogic.gdx.math;

/** Stand-in for libGDX's Vector2 under its second short name. */
public class m extends Vector2 {
    public m(float x, float y) { super(x, y); }
}
