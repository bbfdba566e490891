/*
 * Wraps one libGDX AssetManager that queues the game's textures, sounds, particle effect, TrueType
 * font and UI skin under fixed path keys. Each load method only queues work, except loadSplash,
 * which blocks until everything queued so far is loaded so the splash images can be shown at once.
 * Other assets can be fetched through manager.get only after the caller drives the manager to
 * completion. GameWorld's constructor fetches sounds, the ball texture and the explosion effect by
 * these same keys, so those loads must finish before a world is built.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class AssetLoader {
    /**
     * Public so callers can poll loading progress and fetch assets by the keys queued below.
     */
    public final AssetManager manager;

    public AssetLoader() {
        this.manager = new AssetManager();
    }

    public void loadImages() {
        this.manager.load("images/pause.png", Texture.class);
        this.manager.load("images/ball.png", Texture.class);
        this.manager.load("images/level-stars.png", Texture.class);
    }

    public void loadSounds() {
        this.manager.load("sounds/coin.wav", Sound.class);
        this.manager.load("sounds/pop.wav", Sound.class);
        this.manager.load("sounds/game-over.wav", Sound.class);
        this.manager.load("sounds/combo-reset.wav", Sound.class);
        this.manager.load("sounds/success.wav", Sound.class);
    }

    public void loadSplash() {
        this.manager.load("images/star.png", Texture.class);
        this.manager.load("images/splash.png", Texture.class);
        this.manager.finishLoading();
    }

    public void loadEffects() {
        this.manager.load("ball-explosion", ParticleEffect.class);
    }

    public void loadFonts() {
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        manager.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        // Both loaders must be registered before the load call below; the ".ttf" suffix routes
        // that key to the FreeType loader instead of the default bitmap-font loader.
        manager.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
        FreetypeFontLoader.FreeTypeFontLoaderParameter fontParameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        fontParameter.fontFileName = "jellee.roman.ttf";
        fontParameter.fontParameters.size = 42;
        fontParameter.fontParameters.color = new Color(Color.BLACK);
        fontParameter.fontParameters.minFilter = Texture.TextureFilter.Linear;
        fontParameter.fontParameters.magFilter = Texture.TextureFilter.Linear;
        // The key is only the name the font is stored under; the glyphs come from fontFileName,
        // rendered at size 42 in black with linear filtering.
        manager.load("white.ttf", BitmapFont.class, fontParameter);
    }

    public void loadSkin() {
        // The atlas path is passed explicitly rather than derived from the JSON name.
        manager.load("skin/uiskin.json", Skin.class, new SkinLoader.SkinParameter("skin/uiskin.atlas"));
    }
}
