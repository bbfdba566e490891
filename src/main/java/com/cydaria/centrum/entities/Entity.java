/*
 * Base for moving game objects. Each holds a sprite, a position, a unit direction and its own
 * colour, which is either random or copied from a given one.
 */
package com.cydaria.centrum.entities;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.cydaria.centrum.utils.GameRandom;

public abstract class Entity {

    public Sprite sprite;

    public Vector2 direction = new Vector2();

    public Vector2 position = new Vector2();

    public Color color;

    public Entity() {
        color =  new Color(GameRandom.randomColor());
    }

    public Entity(Color color) {
        this.color = new Color(color);
    }

    // Points the direction from the current position towards the screen centre
    protected void updateDirection() {
        // For example, from (0, 0) the vector (240, 400) normalises to about (0.51, 0.86).
        direction = new Vector2(240.0F, 400.0F).sub(position).nor();
    }

    /**
     * Returns null when position is null. Otherwise it returns true for any point inside the 480
     * by 800 area, edges included, so (480, 0) counts as on screen.
     */
    public Boolean isOnScreen() {
        if (position == null) {
            return null;
        }
        return position.x <= 480.0F && position.x >= 0 && position.y <= 800.0F && position.y >= 0;
    }
}
