package com.cydaria.centrum.utils;

public class Overlaps {
    /**
     * Argument order is kept, so callers decide which bounds go first.
     */
    public static boolean overlaps(com.badlogic.gdx.math.b r1, com.badlogic.gdx.math.b r2) {
        return com.badlogic.gdx.math.f.a(r1, r2);
    }
}
