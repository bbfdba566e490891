/*
 * Keeps 60 star sprites, each with a random size, position and vertical speed. update moves each
 * star by speed times delta, wraps it past the top or bottom, then draws them all; draw alone
 * draws without moving anything.
 */
package com.cydaria.centrum.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.cydaria.centrum.utils.GameRandom;

/**
 * The moving star background of every screen. Stars drift up or down through the 480 by 800
 * world and come back in at the other side.
 */
public class StarField {

    private static final int STAR_COUNT = 60;

    private Sprite[] stars = new Sprite[STAR_COUNT];
    private float[] speeds = new float[STAR_COUNT];

    public StarField(Texture texture) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Sizes fall between 2 and 6 units.
            float size = 2 + 4 * GameRandom.randomUnit();
            stars[i] = new Sprite(texture);
            stars[i].setBounds(GameRandom.randomX(), GameRandom.randomY(), size, size);
            // randomDirection gives 1 (down) or 2 (up).
            speeds[i] = (10 + 30 * GameRandom.randomUnit()) * (GameRandom.randomDirection() == 1 ? -1 : 1);
        }
    }

    public void update(float delta, SpriteBatch batch) {
        for (int i = 0; i < STAR_COUNT; i++) {
            // Speeds run from 10 to 40 units per second, and a negative speed moves a star down.
            float y = stars[i].getY() + speeds[i] * delta;
            // A star wraps once it is fully out: with height 4 at y -3 and speed -20, a 0.1 s step
            // gives -5, which is below -4, so the star goes to 800.
            if (y < -stars[i].getHeight()) {
                y = 800;
            } else if (y > 800) {
                y = -stars[i].getHeight();
            }
            stars[i].setPosition(stars[i].getX(), y);
        }
        draw(batch);
    }

    public void draw(SpriteBatch batch) {
        for (Sprite star : stars) {
            star.draw(batch);
        }
    }
}
