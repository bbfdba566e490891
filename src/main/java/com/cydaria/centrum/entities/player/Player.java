/*
 * An entity that moves along a fixed direction at 490 units per second, with a radius-10 circle
 * for hits and a 10 by 10 sprite.
 */
package com.cydaria.centrum.entities.player;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.cydaria.centrum.entities.Entity;
import com.cydaria.centrum.utils.BallPalette;

public class Player extends Entity {

    public Circle bounds;

    // Starts near the screen centre and heads towards the touched point
    public Player(Vector2 touch, Texture texture) {
        sprite = new Sprite(texture);
        position.x = 235.0F;
        position.y = 395;
        // Vector2.sub and nor change touch in place. The caller's vector is therefore altered and
        // becomes this object's direction.
        direction = touch.sub(position).nor();
        bounds = new Circle(position.x, position.y, 10);
        sprite.setBounds(position.x, position.y, 10, 10);
        // The sprite is tinted with palette entry 0, while the inherited color field keeps the
        // random colour from Entity's constructor.
        sprite.setColor(BallPalette.colors[0]);
    }

    /**
     * Each step moves by direction times 490 times deltaTime, e.g. 9.8 units for a 0.02 s frame.
     * Position is computed from the circle's old centre using the same step the circle then takes.
     * After the call, position therefore equals the circle centre.
     */
    public void move(float deltaTime) {
        position.set(bounds.x + direction.x * deltaTime * 490.0F,
                bounds.y + direction.y * deltaTime * 490.0F);
        bounds.setPosition(bounds.x + direction.x * deltaTime * 490.0F,
                bounds.y + direction.y * deltaTime * 490.0F);
        sprite.setPosition(sprite.getX() + direction.x * deltaTime * 490.0F,
                sprite.getY() + direction.y * deltaTime * 490.0F);
    }
}
