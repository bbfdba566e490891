package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.a_2;

/**
 * Stand-in for libGDX's ParticleEffect: a(scale), a() start, b() complete once drawn for its
 * duration, c() emitters; nothing is drawn.
 */
public class ParticleEffect {
    private final a_2<ParticleEmitter> emitters = new a_2<>();
    private final float duration;
    private float time;

    protected ParticleEffect(float duration) {
        this.duration = duration;
        emitters.add(new ParticleEmitter());
    }

    public ParticleEffect(ParticleEffect effect) { this(effect.duration); }
    public void a(float scale) {}
    public void a() { time = 0; }
    public boolean b() { return time >= duration; }
    public a_2<ParticleEmitter> c() { return emitters; }
    public void draw(k batch, float delta) { time += delta; }
}
