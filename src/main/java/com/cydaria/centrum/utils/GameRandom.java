/*
 * Random helpers sharing one static Random, with coordinates drawn for the 480 by 800 play area.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class GameRandom {
    public static Random random = new Random();

    // random value from 120 up to (but excluding) the given bound
    public static int randomInRange(int speed) {
        speed -= 120;
        if (speed <= 0) speed = 1;
        // Example: a bound of 200 becomes 80, giving 120 to 199; any bound of 120 or less gives
        // exactly 120.
        return random.nextInt(speed) + 120;
    }

    public static Vector2 randomEdgePoint() {
        int x, y;
        // Half the time the point lies on the left or right edge, otherwise on the top or bottom
        // edge.
        if (random.nextBoolean()) {
            x = random.nextBoolean() ? 0 : 480;
            y = random.nextInt(800);
        } else {
            x = random.nextInt(480);
            y = random.nextBoolean() ? 0 : 800;
        }

        return new Vector2(x, y);
    }

    public static int randomSpawnDelay() {
        // Yields 8 to 49.
        return random.nextInt(42) + 8;
    }

    public static Color randomColor() {
        return BallPalette.colors[random.nextInt(BallPalette.colors.length)];
    }

    public static int randomX() {
        return random.nextInt(480);
    }

    public static int randomY() {
        return random.nextInt(800);
    }

    public static float randomUnit() {
        return random.nextFloat();
    }

    public static int randomDirection() {
        // Yields 1 or 2.
        return random.nextInt(2) + 1;
    }
}
