/*
 * A ball with a circular hit area that moves in a straight line along its direction.
 */
package com.cydaria.centrum.entities.balls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;

public class BouncingBall extends Ball {

    public Circle bounds;

    public BouncingBall(int x, int y, int speed, Color color, Texture texture) {
        super(x, y, speed, color, texture);
        // The circle sits at the sprite's centre, 15 in from the lower-left corner, with radius 15
        // to match the 30 by 30 sprite.
        bounds = new Circle(position.x + 15, position.y + 15, 15);
    }

    public BouncingBall(Texture texture) {
        super(texture);
        bounds = new Circle(position.x + 15, position.y + 15, 15);
    }

    /**
     * The circle and the sprite advance by the same step, direction times speed times deltaTime.
     * At speed 100 and a 0.016 s frame, that is 1.6 units. Position is then rederived from the
     * circle, so all three stay in step.
     */
    public void move(float deltaTime) {
        bounds.setPosition(bounds.x + direction.x * deltaTime * speed, bounds.y + direction.y * deltaTime * speed);
        sprite.setPosition(sprite.getX() + direction.x * deltaTime * speed, sprite.getY() + direction.y * deltaTime * speed);
        position.set(bounds.x - 15, bounds.y - 15);
    }
}
