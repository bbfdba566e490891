/*
 * Shows a centered instruction label and a play button on a scene2d Stage that fades in over 0.1
 * seconds. The constructor sizes the layout from the current screen size, builds the button before
 * the table that holds it, and gives input to the stage. Tapping play fades the stage out, clears
 * the game's showTutorial flag, switches to a GameScreen and disposes this screen's stage.
 */
package com.cydaria.centrum.screens;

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
import com.cydaria.centrum.utils.Colors;

public class InstructionsScreen extends ScreenAdapter {

    private CentrumGame game;

    private Stage stage;

    private Table table;

    private Button playButton;
    private Label instructionsLabel;

    private float width;
    private float height;

    public InstructionsScreen(CentrumGame game) {
        this.game = game;

        // The layout box is 80% of screen height and 60% of width, so a 480x800 screen gives a box
        // 288 wide and 640 high.
        this.height = Gdx.graphics.getHeight() * 0.8f;
        this.width = Gdx.graphics.getWidth() * 0.6f;

        stage = new Stage();

        // Must run before buildLayout, which adds playButton to the table.
        createPlayButton();

        instructionsLabel = new Label("-PROTECT WHITE-\n\n-TAP TO SHOOT-\n-OTHER COLORS-", this.game.skin, "default");
        instructionsLabel.setAlignment(Align.center);

        buildLayout();

        stage.addActor(table);

        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(stage);

        // Alpha is set to 0 first so the fade-in starts from invisible rather than from full
        // opacity.
        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.1f)));
    }

    private void buildLayout() {
        table = new Table(game.skin);
        table.setSize(width, height);
        // Centers the box on screen; for the 288x640 box on 480x800 the corner lands at (96, 80).
        table.setPosition(Gdx.graphics.getWidth() * 0.5f - width * 0.5f, Gdx.graphics.getHeight() * 0.5f - height * 0.5f);

        // The label cell is 30% of the box height (192 of 640) with 10% (64) below it, and the
        // square button cell is 10% of height, 64x64.
        table.add(instructionsLabel).size(width, height * 0.3f).spaceBottom(height * 0.1f);
        table.row();
        table.add(playButton).size(height * 0.1f, height * 0.1f);
    }


    private void createPlayButton() {
        playButton = new Button(game.skin, "play");
        playButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The screen switch waits in a run action until the 0.1 second fade-out ends, and
                // the new screen is set before this stage is disposed.
                stage.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        game.showTutorial = false;
                        game.setScreen(new GameScreen(game));
                        InstructionsScreen.this.dispose();
                    }
                })));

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
        // game.update runs between begin and end of the shared batch, and the stage draws
        // afterwards so the UI sits on top.
        game.batch.begin();
        game.update(delta);
        game.batch.end();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
