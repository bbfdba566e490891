package com.cydaria.centrum.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * The paths and types queued here must match the ones GameWorld requests, with the same types.
 */
public class AssetLoader {
    public final com.badlogic.gdx.a.e manager;

    public AssetLoader() {
        this.manager = new com.badlogic.gdx.a.e();
    }

    public void loadImages() {
        this.manager.b("images/pause.png", l.class);
        this.manager.b("images/ball.png", l.class);
        this.manager.b("images/level-stars.png", l.class);
    }

    public void loadSounds() {
        this.manager.b("sounds/coin.wav", com.badlogic.gdx.b.b.class);
        this.manager.b("sounds/pop.wav", com.badlogic.gdx.b.b.class);
        this.manager.b("sounds/game-over.wav", com.badlogic.gdx.b.b.class);
        this.manager.b("sounds/combo-reset.wav", com.badlogic.gdx.b.b.class);
        this.manager.b("sounds/success.wav", com.badlogic.gdx.b.b.class);
    }

    public void loadSplash() {
        this.manager.b("images/star.png", l.class);
        this.manager.b("images/splash.png", l.class);
        this.manager.b();
    }

    public void loadEffects() {
        this.manager.b("ball-explosion", com.badlogic.gdx.graphics.g2d.e.class);
    }

    public void loadFonts() {
        // Both loader registrations share one resolver and must stay ahead of the white.ttf
        // request, which depends on the .ttf binding.
        com.badlogic.gdx.a.a.a.a_2 resolver = new com.badlogic.gdx.a.a.a.a_2();
        manager.a(com.badlogic.gdx.graphics.g2d.freetype.a_2.class, new com.badlogic.gdx.graphics.g2d.freetype.b(resolver));
        manager.a(BitmapFont.class, ".ttf", new com.badlogic.gdx.graphics.g2d.freetype.c(resolver));
        com.badlogic.gdx.graphics.g2d.freetype.c.a_2 bfp = new com.badlogic.gdx.graphics.g2d.freetype.c.a_2();
        bfp.b = "jellee.roman.ttf";
        bfp.c.a = 42;
        // This is a copy, so later changes here never touch the shared Color.BLACK.
        bfp.c.d = new Color(Color.BLACK);
        bfp.c.u = l.a_2.Linear;
        bfp.c.v = l.a_2.Linear;
        manager.a("white.ttf", BitmapFont.class, bfp);
    }

    public void loadSkin() {
        // The skin's atlas path is given explicitly alongside the JSON.
        manager.a("skin/uiskin.json", Skin.class, new com.badlogic.gdx.a.a.l.a_2("skin/uiskin.atlas"));
    }
}
