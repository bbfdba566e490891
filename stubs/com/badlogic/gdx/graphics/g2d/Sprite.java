package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

/**
 * Stand-in for libGDX's Sprite: a(x, y, w, h) bounds, b(x, y) position, b() x, c() y, d() width,
 * e() height, e(scale), c(alpha); a(batch) draws nothing here.
 */
public class Sprite {
    private float x, y, width, height, scale = 1;
    private final Color color = new Color(1, 1, 1, 1);

    public Sprite(Texture texture) {
        width = texture.getWidth();
        height = texture.getHeight();
    }

    public void a(float x, float y, float width, float height) {
        b(x, y);
        this.width = width;
        this.height = height;
    }

    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float b() { return x; }
    public float c() { return y; }
    public float d() { return width; }
    public float e() { return height; }
    public void e(float scale) { this.scale = scale; }
    public void c(float alpha) { color.a = alpha; }
    public void setColor(Color color) { this.color.r = color.r; this.color.g = color.g; this.color.b = color.b; this.color.a = color.a; }
    public void a(k batch) {}
}
