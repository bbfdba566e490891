/*
 * Wraps a copy of a particle effect, placed and tinted for one event, and can play a sound once
 * the effect is set up.
 */
package com.cydaria.centrum.entities.effects;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;

public class Glow {

    public ParticleEffect effect;

    public Vector2 position;

    public Sound sound;

    /**
     * Centred on (240, 400) and scaled up 2x. Copying the given effect leaves the template
     * untouched, so one loaded effect can feed many glows.
     */
    public Glow(Color color, Sound sound, boolean fire, ParticleEffect effect) {
        this.sound = sound;
        this.effect = new ParticleEffect(effect);
        position = new Vector2(240.0F, 400.0F);
        this.effect.getEmitters().first().setPosition(position.x, position.y);
        // Only r, g and b go into the tint, so the colour's alpha has no effect. A three-value
        // array gives a single colour over the whole tint timeline.
        float[] col = {color.r, color.g, color.b};
        this.effect.getEmitters().first().getTint().setColors(col);
        this.effect.scaleEffect(2.0F);
        this.effect.start();
        // shrink only trims the spare capacity of the emitter array.
        this.effect.getEmitters().shrink();
        // The sound plays only when fire is true, after the effect is set up.
        if (fire) {
            this.sound.play();
        }
    }

    /**
     * Same setup at a point the caller gives, without scaling. The position vector is kept by
     * reference, not copied. Later changes by the caller therefore change the stored position too,
     * but not the emitter, which is placed only here.
     */
    public Glow(Vector2 position, Color color, Sound sound, boolean fire, ParticleEffect effect) {
        this.sound = sound;
        this.position = position;
        this.effect = new ParticleEffect(effect);
        this.effect.getEmitters().first().setPosition(position.x, position.y);
        float[] col = {color.r, color.g, color.b};
        this.effect.getEmitters().first().getTint().setColors(col);
        this.effect.getEmitters().shrink();
        this.effect.start();
        if (fire) {
            this.sound.play();
        }
    }
}
