/*
 * Fixed list of ball colours; level data picks one by index 0 to 4 and random spawns pick any
 * entry, so reordering changes which colour each level uses.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.graphics.Color;

public class BallPalette {
    public static final Color[] colors = {
            new Color(1, 1, 1, 1),              // white
            new Color(52f/255f, 152f/255f, 219f/255f, 1), // blue
            new Color(241f/255f, 196f/255f, 15f/255f, 1), // yellow
            new Color(46f/255f, 204f/255f, 113f/255f, 1), // green
            new Color(231f/255f, 76f/255f, 60f/255f, 1)    // red
    };

}
