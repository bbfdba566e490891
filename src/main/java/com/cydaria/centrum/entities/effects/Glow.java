package com.cydaria.centrum.entities.effects;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;

/**
 * Each Glow copies the given ParticleEffect, so the shared template passed in is not changed.
 */
public class Glow {

    public ParticleEffect effect;

    public Vector2 position;

    public b callback;

    public Glow(Color color, b callback, boolean fire, ParticleEffect effect) {
        this.callback = callback;
        this.effect = new ParticleEffect(effect);
        // This constructor always places the glow at the screen centre (240, 400).
        position = new Vector2(240.0F, 400.0F);
        ((ParticleEmitter) this.effect.c().c()).a(position.d, position.e);
        // Only red, green and blue are passed on; the color's alpha is dropped.
        float[] col = {color.r, color.g, color.b};
        ((ParticleEmitter) this.effect.c().c()).d().a(col);
        this.effect.a(2.0F);
        this.effect.a();
        this.effect.c().f();
        // The callback runs only when fire is true, after the effect is set up.
        if (fire) {
            this.callback.a();
        }
    }

    public Glow(Vector2 position, Color color, b callback, boolean fire, ParticleEffect effect) {
        this.callback = callback;
        // Keeps the caller's vector itself. The emitter only receives its values here, at
        // construction.
        this.position = position;
        this.effect = new ParticleEffect(effect);
        ((ParticleEmitter) this.effect.c().c()).a(position.d, position.e);
        float[] col = {color.r, color.g, color.b};
        ((ParticleEmitter) this.effect.c().c()).d().a(col);
        this.effect.c().f();
        this.effect.a();
        if (fire) {
            this.callback.a();
        }
    }
}
