package com.cydaria.centrum.entities.balls;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Circle;

public class BouncingBall extends Ball {

    public Circle bounds;

    public BouncingBall(int x, int y, int speed, Color color, Texture texture) {
        super(x, y, speed, color, texture);
        bounds = new Circle(position.d + 15, position.e + 15, 15);
    }

    public BouncingBall(Texture texture) {
        super(texture);
        bounds = new Circle(position.d + 15, position.e + 15, 15);
    }

    public void move(float deltaTime) {
        // Each call advances by direction × deltaTime × speed. At speed 190 and deltaTime 0.02 the
        // step is 3.8 times the direction.
        bounds.a(bounds.a + direction.d * deltaTime * speed, bounds.b + direction.e * deltaTime * speed);
        sprite.b(sprite.b() + direction.d * deltaTime * speed, sprite.c() + direction.e * deltaTime * speed);
        position.a(bounds.a - 15, bounds.b - 15);
    }
}
