/*
 * Runs one round: the constructor resets the score and state, hides the banner and routes taps
 * either to pausing or to new shots. Each frame, render steps the GameWorld unless paused, then
 * draws its player, balls, shots and effects along with the score and pause icon. Once the world
 * reports gameOver, render calls endRound a single time, which records stars or the best score,
 * shows the banner and builds the end stage. From then on that stage takes all input and is drawn
 * over the world. Play fades the stage out, switches to LevelScreen and disposes this screen.
 */
package com.cydaria.centrum.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.cydaria.centrum.CentrumGame;
import com.cydaria.centrum.entities.balls.BouncingBall;
import com.cydaria.centrum.entities.effects.Glow;
import com.cydaria.centrum.entities.player.Player;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.enums.GameState;
import com.cydaria.centrum.levels.Level;
import com.cydaria.centrum.utils.Colors;
import com.cydaria.centrum.utils.GameWorld;

/**
 * One round, of a level or endless. A tap shoots, or on the pause icon pauses and resumes. When the
 * world is over, progress is kept once and an end stage with the result, share and play takes over.
 */
public class GameScreen extends ScreenAdapter {

    private CentrumGame game;

    private GameWorld world;

    private Sprite pauseSprite;

    // The end stage and its actors; null while the round runs.
    private Stage stage;
    private Label resultLabel;
    private Button shareButton;
    private Button playButton;

    public GameScreen(CentrumGame game) {
        this.game = game;
        game.score = 0;
        game.gameState = GameState.RUNNING;
        // Built after the score and state are reset, since the world works from the same game
        // object.
        world = new GameWorld(game);
        game.platform.hideAd();

        pauseSprite = new Sprite(game.assets.manager.get("images/pause.png", Texture.class));
        // Top right corner of the 480x800 world.
        pauseSprite.setBounds(420, 740, 50, 50);

        // The back key is left to the platform rather than handled here.
        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                // Screen pixels go through the viewport into world units, so the hit test and the
                // shot's start use 480x800 coordinates.
                Vector2 point = game.viewport.unproject(new Vector2(screenX, screenY));
                // Any tap at or right of the icon's left edge and at or above its bottom edge
                // counts as the pause icon, and flips between RUNNING and PAUSED.
                if (point.x >= pauseSprite.getX() && point.y >= pauseSprite.getY()) {
                    game.gameState = game.gameState == GameState.PAUSED ? GameState.RUNNING : GameState.PAUSED;
                } else if (game.gameState != GameState.PAUSED && !world.gameOver) {
                    world.shots.add(new Player(point, world.ballTexture));
                }
                // Returning true marks the touch as handled.
                return true;
            }
        });
    }

    /**
     * Called once from render; progress is written before the end stage is built, so what is saved
     * matches what is shown.
     */
    private void endRound() {
        String result;
        // GameWorld sets paused when the level's last ball is gone.
        if (game.gameMode == Callback.LEVEL && game.paused) {
            Level level = game.getCurrentLevel();
            // With second and third thresholds of 1 and 3, a score of 2 gives 2 stars and a score
            // of 0 gives 1, so a cleared level never gets fewer than one star.
            int stars = game.score >= level.thirdStarScore ? 3 : game.score >= level.secondStarScore ? 2 : 1;
            // Max keeps the better result when a level is replayed for fewer stars.
            game.levelStars[game.currentLevel] = Math.max(game.levelStars[game.currentLevel], stars);
            // -1 marks a locked level, and the next level opens at 0 stars; the bound check stops
            // at the last level, and a next level that is already open keeps its stars.
            if (game.currentLevel + 1 < game.levelStars.length && game.levelStars[game.currentLevel + 1] == -1) {
                game.levelStars[game.currentLevel + 1] = 0;
            }
            game.savePreferences();
            result = "LEVEL " + (game.currentLevel + 1) + "\nSTARS " + stars;
        } else if (game.gameMode == Callback.LEVEL) {
            result = "LEVEL " + (game.currentLevel + 1) + "\nFAILED";
        } else {
            game.bestScore = Math.max(game.bestScore, game.score);
            game.savePreferences();
            result = "SCORE " + game.score + "\nBEST " + game.bestScore;
        }
        game.platform.showAd();

        // Sized in screen pixels: the table fills 80% of each side and is centred.
        float height = Gdx.graphics.getHeight() * 0.8f;
        float width = Gdx.graphics.getWidth() * 0.8f;
        resultLabel = new Label(result, game.skin, "default");
        resultLabel.setAlignment(Align.center);

        shareButton = new Button(game.skin, "share");
        shareButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // game.paused is set when a level's last ball is gone, so a cleared level shares
                // its number, while a failed level or an endless round shares the score.
                if (game.paused) {
                    game.platform.shareLevel(game.currentLevel + 1);
                } else {
                    game.platform.shareScore(game.score);
                }
            }
        });

        playButton = new Button(game.skin, "play");
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The switch waits for the 0.1 s fade, and this screen is disposed after the new
                // one is set.
                stage.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(() -> {
                    game.setScreen(new LevelScreen(game));
                    GameScreen.this.dispose();
                })));
            }
        });

        Table table = new Table(game.skin);
        table.setSize(width, height);
        table.setPosition(Gdx.graphics.getWidth() * 0.5f - width * 0.5f, Gdx.graphics.getHeight() * 0.5f - height * 0.5f);
        // The result spans both columns above the buttons, and play is twice the size of the share
        // button.
        table.add(resultLabel).colspan(2).size(width, height * 0.2f).spaceBottom(height * 0.1f);
        table.row();
        table.add(shareButton).size(height * 0.1f, height * 0.1f);
        table.add(playButton).size(height * 0.2f, height * 0.2f);

        // The stage is created last, so render and resize treat a non-null stage as the sign that
        // the round has ended.
        stage = new Stage();
        stage.addActor(table);
        // Taps now reach only the end stage; the world's tap handler no longer receives them.
        Gdx.input.setInputProcessor(stage);
        // Starts fully transparent and fades in over 0.1 s.
        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.1f)));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(Colors.black.r, Colors.black.g, Colors.black.b, Colors.black.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);
        game.batch.begin();
        // Runs while the batch is open, even when the round is paused.
        game.update(delta);
        // Pausing only stops the world's update; everything is still drawn, frozen in place.
        if (game.gameState != GameState.PAUSED) {
            world.update(delta);
        }
        world.player.sprite.draw(game.batch);
        for (BouncingBall ball : world.balls) {
            ball.sprite.draw(game.batch);
        }
        for (Player shot : world.shots) {
            shot.sprite.draw(game.batch);
        }
        for (Glow glow : world.effects) {
            // Effects take delta here and advance while they are drawn.
            glow.effect.draw(game.batch, delta);
        }
        // The score sits at the top left, opposite the pause icon.
        game.font.draw(game.batch, String.valueOf(game.score), 20, 780);
        pauseSprite.draw(game.batch);
        game.batch.end();

        // The null check makes endRound run only once, because the stage exists afterward.
        if (world.gameOver && stage == null) {
            endRound();
        }
        // Drawn after the batch ends, so the end stage sits over the world.
        if (stage != null) {
            stage.act(delta);
            stage.draw();
        }
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera on the new size.
        game.viewport.update(width, height, true);
        // The stage is null until the round ends.
        if (stage != null) {
            stage.getViewport().update(width, height, true);
        }
    }

    @Override
    public void dispose() {
        // Only the end stage is freed here; the textures come from the asset manager.
        if (stage != null) {
            stage.dispose();
        }
    }
}
