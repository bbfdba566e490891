/*
 * Thin wrapper around libGDX's circle-overlap test, used by Collisions.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;

public class Overlaps {
    public static boolean overlaps(Circle r1, Circle r2) {
        return Intersector.overlaps(r1, r2);
    }
}
