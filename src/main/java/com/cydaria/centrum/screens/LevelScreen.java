/*
 * Lays out the level choice: a 10 by 10 grid of level buttons plus a row with endless and back, in
 * a table centred at 80% of the screen. A tap on an unlocked level or on endless sets the game's
 * mode (and level), then fades into the instructions or a round; back fades into the menu. Every
 * switch goes through switchTo, which builds the next screen only after the fade and then disposes
 * this one. Each frame draws the background through game.update, then the stage, then each level's
 * stars over its button.
 */
package com.cydaria.centrum.screens;

import com.badlogic.gdx.Gdx;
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
import com.cydaria.centrum.CentrumGame;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.utils.Colors;

/**
 * Level choice: the 100 levels in rows of ten, then endless and back. A locked level (stars -1)
 * takes no taps; an unlocked one shows its stars.
 */
public class LevelScreen extends ScreenAdapter {

    private CentrumGame game;

    private Stage stage;

    private Table table;

    /**
     * Indexed by level from 0 and kept so render can find each button's position.
     */
    private Button[] levelButtons = new Button[100];
    private Button endlessButton;
    private Button backButton;

    private Sprite star;
    // A level button's corner in the stage, reused for each button on each frame.
    private final Vector2 corner = new Vector2();

    private float width;
    private float height;
    private float size;

    public LevelScreen(CentrumGame game) {
        this.game = game;

        // On a 480x800 screen, width is 384 and height is 640, so size is min(38.4, 51.2) = 38.4.
        this.height = Gdx.graphics.getHeight() * 0.8f;
        this.width = Gdx.graphics.getWidth() * 0.8f;
        // Ten level buttons fit across the table and eleven rows down it.
        this.size = Math.min(width * 0.1f, height * 0.08f);

        stage = new Stage();

        star = new Sprite(game.assets.manager.get("images/level-stars.png", Texture.class));
        // Each star is a third of a button wide, so three stars fill the button's bottom edge.
        star.setBounds(0, 0, size / 3, size / 3);

        endlessButton = new Button(game.skin, "endless");
        endlessButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                startRound(Callback.ENDLESS);
            }
        });
        backButton = new Button(game.skin, "back");
        backButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                switchTo(() -> new MenuScreen(game));
            }
        });

        // The buttons must exist before the layout adds them.
        buildLayout();

        stage.addActor(table);

        Gdx.input.setCatchBackKey(false);
        // Taps go to the stage's buttons.
        Gdx.input.setInputProcessor(stage);

        // Starts fully transparent and fades in over 0.1 s.
        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.1f)));
    }

    private void buildLayout() {
        table = new Table(game.skin);
        table.setSize(width, height);
        table.setPosition(Gdx.graphics.getWidth() * 0.5f - width * 0.5f, Gdx.graphics.getHeight() * 0.5f - height * 0.5f);

        // A new row every ten buttons gives ten rows of ten.
        for (int i = 0; i < 100; i++) {
            if (i > 0 && i % 10 == 0) {
                table.row();
            }
            table.add(createLevelButton(i)).size(size, size).spaceBottom(size * 0.1f);
        }
        // The two colspans of 5 in the bottom row match the ten level columns.
        table.row();
        table.add(endlessButton).colspan(5).size(size * 4, size);
        table.add(backButton).colspan(5).size(size * 4, size);
    }

    private Button createLevelButton(final int level) {
        // Stars of -1 mean locked; 0 to 3 mean open.
        boolean locked = game.levelStars[level] < 0;
        Button button = new Button(game.skin, locked ? "locked" : "level");
        // The label is 1-based while the index is 0-based.
        button.add(new Label(String.valueOf(level + 1), game.skin, "default"));
        // Locked buttons get no listener, so taps on them do nothing.
        if (!locked) {
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The level is set before the round starts so the next screen can read it.
                    game.currentLevel = level;
                    startRound(Callback.LEVEL);
                }
            });
        }
        levelButtons[level] = button;
        return button;
    }

    private void startRound(final Callback mode) {
        // The mode is set before the fade, so the next screen, which is built when the fade ends,
        // reads it.
        game.gameMode = mode;
        // The instructions come first while the tutorial flag is set.
        switchTo(() -> game.showTutorial ? new InstructionsScreen(game) : new GameScreen(game));
    }

    /**
     * The Supplier delays building the next screen until the 0.1 s fade ends, so its constructor's
     * effects, such as a round resetting the score, happen at switch time; this screen is disposed
     * right after.
     */
    private void switchTo(final java.util.function.Supplier<ScreenAdapter> next) {
        stage.addAction(Actions.sequence(Actions.fadeOut(0.1f), Actions.run(() -> {
            game.setScreen(next.get());
            LevelScreen.this.dispose();
        })));
    }

    private void clearScreen() {
        Gdx.gl.glClearColor(Colors.black.r, Colors.black.g, Colors.black.b, Colors.black.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void render(float delta) {
        clearScreen();
        // The background drawn through game.update uses whatever projection the batch holds, and
        // render restores that to the game camera at the end.
        game.batch.begin();
        game.update(delta);
        game.batch.end();
        stage.act(delta);
        // Stars are drawn after the stage so they appear on top of the buttons.
        stage.draw();
        // Each unlocked level's stars, in a row along the bottom of its button, in the stage's
        // coordinates; the stars of the background keep the game camera's.
        game.batch.setProjectionMatrix(stage.getCamera().combined);
        game.batch.begin();
        for (int i = 0; i < 100; i++) {
            // setZero followed by the conversion gives the button's lower left corner in stage
            // coordinates, as laid out by the act just before.
            levelButtons[i].localToStageCoordinates(corner.setZero());
            // Draws levelStars[i] stars: none for a locked (-1) or unplayed (0) level, and up to
            // three side by side.
            for (int s = 0; s < game.levelStars[i]; s++) {
                star.setPosition(corner.x + s * star.getWidth(), corner.y);
                star.draw(game.batch);
            }
        }
        game.batch.end();
        // Restored so the next frame's background uses the game camera again.
        game.batch.setProjectionMatrix(game.camera.combined);
    }

    @Override
    public void resize(int width, int height) {
        // Only the stage's viewport is updated here.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
