/*
 * Builds the main menu as a four-column scene2d table centered on screen and routes its buttons to
 * the game's platform and game-services objects. The constructor shows an ad, creates every button
 * before buildLayout places them, and makes the stage the input processor. The play button fades
 * out and moves to a LevelScreen in LEVEL mode, the sound button flips and saves the sound
 * setting, and the other three start sign-in, sign-out, sharing or the leaderboard.
 */
package com.cydaria.centrum.screens;

import a.a.a.a_2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.cydaria.centrum.CentrumGame;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.utils.Colors;

/**
 * Main menu: best score, a large play button and a row of four option buttons. The screen owns its
 * Stage and frees it in dispose().
 */
public class MenuScreen extends ScreenAdapter {

    private CentrumGame game;

    private Stage stage;

    private Table table;

    private Button playButton;
    private Label bestLabel;

    private Button soundButton;
    private Button playServicesButton;
    private Button highscoreButton;
    private Button shareButton;

    private float width;
    private float height;

    public MenuScreen(CentrumGame game) {
        this.game = game;
        this.game.platform.showAd();

        // Both dimensions are 80% of the screen, giving a 384x640 box on a 480x800 screen; every
        // row size below is a fraction of this height.
        this.height = Gdx.graphics.getHeight() * 0.8f;
        this.width = Gdx.graphics.getWidth() * 0.8f;

        stage = new Stage();

        createPlayButton();
        createOptionButtons();

        bestLabel = new Label("BEST " + this.game.bestScore, this.game.skin, "default");
        bestLabel.setAlignment(Align.center);

        buildLayout();

        stage.addActor(table);

        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(stage);

        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.1f)));
    }

    private void buildLayout() {
        table = new Table(game.skin);
        table.setSize(width, height);
        table.setPosition(Gdx.graphics.getWidth() * 0.5f - width * 0.5f, Gdx.graphics.getHeight() * 0.5f - height * 0.5f);

        // expandX on every cell spreads the four option buttons evenly across the bottom row,
        // while the first two rows span all four columns through colspan(4).
        table.defaults().expandX();

        // With height 640 this gives a label row 64 high with 128 below it, a 192x192 play button
        // with 160 below it, and 64x64 option buttons.
        table.add(bestLabel).colspan(4).height(height * 0.1f).spaceBottom(height * 0.2f).fillX();
        table.row();
        table.add(playButton).colspan(4).spaceBottom(height * 0.25f).width(height * 0.3f).height(height * 0.3f);
        table.row();
        table.add(soundButton).width(height * 0.1f).height(height * 0.1f);
        table.add(highscoreButton).width(height * 0.1f).height(height * 0.1f);
        table.add(shareButton).width(height * 0.1f).height(height * 0.1f);
        table.add(playServicesButton).width(height * 0.1f).height(height * 0.1f);
    }

    private void createPlayButton() {
        playButton = new Button(game.skin, "play");
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The screen change runs only after the 0.1 second fade-out has finished, so the
                // menu stays visible while it fades.
                stage.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        game.gameMode = Callback.LEVEL;
                        game.setScreen(new LevelScreen(game));
                        MenuScreen.this.dispose();
                    }
                })));

            }
        });
    }

    private void createOptionButtons() {
        soundButton = new Button(game.skin, "sound");
        // Checked state shows that sound is off
        soundButton.setChecked(!game.sound);
        soundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The checked state is kept as the inverse of game.sound, and savePreferences is
                // called on every tap to persist the new value.
                game.sound = !game.sound;
                if (game.sound) {
                    soundButton.setChecked(false);
                } else {
                    soundButton.setChecked(true);
                }
                game.savePreferences();
            }
        });

        playServicesButton = new Button(game.skin, "play-services");
        playServicesButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Works as a toggle: a signed-in user is signed out, anyone else starts sign-in.
                if (game.gameServices.isSignedIn()) {
                    game.gameServices.signOut();
                } else {
                    game.gameServices.signIn();
                }
            }
        });

        shareButton = new Button(game.skin, "share");
        shareButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.platform.shareGame();
            }
        });

        highscoreButton = new Button(game.skin, "highscore");
        highscoreButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // When not signed in, the tap starts sign-in instead of opening the leaderboard;
                // an a_2 thrown by showLeaderboard is only printed and the menu stays as it is.
                if (game.gameServices.isSignedIn()) {
                    try {
                        game.gameServices.showLeaderboard("YOUR_LEADERBOARD_ID");
                    } catch (a_2 e) {
                        e.printStackTrace();
                    }
                } else {
                    game.gameServices.signIn();
                }
            }
        });
    }

    private void clearScreen() {
        Gdx.gl.glClearColor(Colors.black.r, Colors.black.g, Colors.black.b, Colors.black.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void render(float delta) {
        clearScreen();
        // game.update draws inside the shared batch before the stage, so the menu renders on top
        // of it.
        game.batch.begin();
        game.update(delta);
        game.batch.end();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera on the new size, but the table keeps the position and
        // size computed from the screen size at construction.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
