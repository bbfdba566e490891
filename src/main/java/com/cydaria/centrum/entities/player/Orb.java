/*
 * Pairs a circle of radius 40 at the given point with an 80 by 80 sprite centred on it, tinted
 * with the first palette colour.
 */
package com.cydaria.centrum.entities.player;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.cydaria.centrum.utils.BallPalette;

public class Orb {

    public Sprite sprite;

    public Circle bounds;

    public Color color;

    public Orb(float x, float y, Texture texture) {
        bounds = new Circle(x, y, 40);
        sprite = new Sprite(texture);
        sprite.setBounds(x - 40, y - 40, 80, 80);
        // new Color copies the palette entry, so later changes to this orb's color leave the
        // shared palette unchanged.
        color = new Color(BallPalette.colors[0]);
        sprite.setColor(color);
    }
}
