/*
 * Shows a splash image while the asset manager loads, then reads levels 1 to 100 into game.levels
 * one per frame, fades the image out and opens the MenuScreen. render drives the whole sequence,
 * and the font and skin are fetched only at the end, once loading is complete. The constructor
 * also hides the ad and may start game-services sign-in.
 */
package com.cydaria.centrum.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.cydaria.centrum.CentrumGame;
import com.cydaria.centrum.levels.LevelReader;
import com.cydaria.centrum.utils.Colors;

public class SplashScreen extends ScreenAdapter {

    private CentrumGame game;

    private Texture splashTexture;
    private Sprite splashSprite;

    private int levelIndex;
    private int countdown;

    LevelReader levelReader;

    public SplashScreen(CentrumGame centrumGame) {
        game = centrumGame;
        splashTexture = game.assets.manager.get("images/splash.png", Texture.class);
        splashSprite = new Sprite(splashTexture);
        splashSprite.setScale(0.9f);

        // Places the sprite so its unscaled center lies at (240, 400).
        splashSprite.setPosition(240 - splashSprite.getWidth() * 0.5f, 400 - splashSprite.getHeight() * 0.5f);

        splashSprite.setAlpha(1f);
        countdown = 40;

        levelIndex = 1;
        levelReader = new LevelReader();

        game.platform.hideAd();
        // gameServices may be null. Sign-in is started only when it exists and is not connected.
        if(game.gameServices != null && !game.gameServices.isConnected()) {
            game.gameServices.signIn();
        }
    }

    private void loadLevel(int id) {
        game.levels.add(levelReader.loadLevel(id));
        // Advancing the index here is what ends the level-loading phase once level 100 has been
        // read.
        levelIndex++;
    }

    private void loadFont() {
        game.font = game.assets.manager.get("white.ttf", BitmapFont.class);
    }

    private void drawFrame() {
        Gdx.gl.glClearColor(Colors.black.r, Colors.black.g, Colors.black.b, Colors.black.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);
    }

    @Override
    public void render(float delta) {
        drawFrame();
        game.batch.begin();

        // Checked before the loading step, so the switch happens on the frame after the countdown
        // reaches zero.
        if (countdown == 0 ) {
            loadFont();
            game.skin = game.assets.manager.get("skin/uiskin.json", Skin.class);
            game.setScreen(new MenuScreen(game));
            dispose();
        }

        // Once assets are ready, load one level per frame, then fade the splash out
        if (game.assets.manager.update()) {
            if (levelIndex <= 100) {
                loadLevel(levelIndex);
            } else {
                // countdown is an int, so the compound assignment truncates: with delta 0.016, 40
                // - 0.016 becomes 39. It therefore drops one per frame, and alpha runs 39/40,
                // 38/40 and so on down to 0.
                countdown -= delta;
                splashSprite.setAlpha(countdown / 40f);
            }
        }

        game.update(delta);

        splashSprite.draw(game.batch);
        game.batch.end();
    }

    @Override
    public void resize(int width, int height) {
        game.viewport.update(width, height, true);
    }
}
