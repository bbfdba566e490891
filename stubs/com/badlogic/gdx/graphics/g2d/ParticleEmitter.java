package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's ParticleEmitter: a(x, y) is its position, d() its tint. */
public class ParticleEmitter {
    public float x, y;
    private final GradientColorValue tint = new GradientColorValue();

    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public GradientColorValue d() { return tint; }

    public static class GradientColorValue {
        public float[] colors = {1, 1, 1};

        public void a(float[] colors) { this.colors = colors; }
    }
}
