/*
 * Base for 30 by 30 balls that head toward the screen centre at a whole-number speed. A ball is
 * built either at a given point with a given colour, or from GameRandom values.
 */
package com.cydaria.centrum.entities.balls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.cydaria.centrum.entities.Entity;
import com.cydaria.centrum.utils.GameRandom;

public abstract class Ball extends Entity {

    public int speed;

    public Ball(int x, int y, int speed, Color color, Texture texture) {
        super(color);

        this.speed = speed;

        // The direction is taken from the given point itself. Only after that is position moved
        // back 15 on each axis, so it becomes the lower-left corner of a sprite centred on (x, y).
        position.set(x, y);
        updateDirection();
        position.x -= 15;
        position.y -= 15;
        sprite = new Sprite(texture);
        sprite.setBounds(position.x, position.y, 30, 30);
        sprite.setColor(color);
    }

    /**
     * Uses the no-argument Entity constructor, so color is random. Speed and position come from
     * GameRandom.
     */
    public Ball(Texture texture) {
        speed = GameRandom.randomInRange(190);
        position = GameRandom.randomEdgePoint();
        updateDirection();
        position.x -= 15;
        position.y -= 15;
        sprite = new Sprite(texture);
        sprite.setBounds(position.x, position.y, 30, 30);
        sprite.setColor(color);
    }
}
