/*
 * Checks the world's rules without the screens. After the menu has loaded the assets, each test
 * builds its own GameWorld, places balls by hand and steps it in 16 ms updates. It then reads the
 * score, balls, shots, effects and private fields. Further tests cover level star thresholds from
 * LevelReader, settings saved across a relaunch, and Player.isOnScreen.
 */
package com.cydaria.centrum;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.cydaria.centrum.entities.balls.BouncingBall;
import com.cydaria.centrum.entities.player.Player;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.levels.Level;
import com.cydaria.centrum.levels.LevelReader;
import com.cydaria.centrum.utils.BallPalette;
import com.cydaria.centrum.utils.GameWorld;

import org.junit.Test;

public class RulesTest extends GameHarness {

    private GameWorld world(Callback mode) {
        // Reaching the menu first ensures the assets and levels are loaded; the mode is set before
        // the world is built.
        toMenu();
        game.gameMode = mode;
        return new GameWorld(game);
    }

    private void ballAt(GameWorld world, int x, int y, int color) {
        // color indexes BallPalette.colors, and 240, 400 is the orb at the world's centre.
        world.balls.add(new BouncingBall(x, y, 100, BallPalette.colors[color], world.ballTexture));
    }

    private void update(GameWorld world, int frames) {
        for (int i = 0; i < frames; i++) {
            world.update(0.016f);
        }
    }

    @Test
    public void whiteBallAtTheOrbScoresAndEndlessQueuesAnother() {
        GameWorld world = world(Callback.ENDLESS);
        ballAt(world, 240, 400, 0);
        update(world, 1);
        // Colour 0 at the orb scores one point and is removed.
        assertEquals(1, game.score);
        assertEquals(0, world.balls.size);
        // After the score, spawnDelays holds four entries.
        assertEquals(4, ((Array<?>) field(world, "spawnDelays")).size);
        assertFalse(world.gameOver);
    }

    @Test
    public void wrongColourAtTheOrbEndsTheRoundAndBurstsEveryBall() {
        GameWorld world = world(Callback.ENDLESS);
        ballAt(world, 100, 100, 2);
        ballAt(world, 240, 400, 1);
        update(world, 1);
        // Colour 1 at the orb ends the round.
        assertTrue(world.gameOver);
        assertEquals(0, world.balls.size);
        // Both balls are removed, and three effects result.
        assertEquals(3, world.effects.size);
    }

    @Test
    public void shotsRemoveTheBallTheyHitAndLeaveOffScreen() {
        GameWorld world = world(Callback.ENDLESS);
        ballAt(world, 240, 600, 1);
        BouncingBall ball = world.balls.get(0);
        update(world, 1);
        // After one frame, the ball's position sits 15 below its bounds' y.
        assertEquals(ball.bounds.y - 15, ball.position.y, 0.01);
        world.shots.add(new Player(new Vector2(240, 800), world.ballTexture));
        // A shot from the top centre reaches the ball at y 600 within 30 frames; the ball and the
        // shot are gone, and one effect remains.
        update(world, 30);
        assertEquals(0, world.balls.size);
        assertEquals(0, world.shots.size);
        assertEquals(1, world.effects.size);

        Player shot = new Player(new Vector2(0, 400), world.ballTexture);
        world.shots.add(shot);
        update(world, 1);
        // A shot on the left edge, at x 0, stays.
        assertEquals(1, world.shots.size);
        // Moved to x -20, the shot is dropped on the next update.
        shot.bounds.setPosition(-20, 400);
        update(world, 1);
        assertEquals(0, world.shots.size);
    }

    @Test
    public void levelIsClearedOnlyOnceEveryBallHasSpawnedAndGone() {
        GameWorld world = world(Callback.LEVEL);
        // Steps until the first score, for at most 500 frames.
        for (int i = 0; i < 500 && game.score == 0; i++) {
            update(world, 1);
        }
        // Level 1's first white ball has scored; its second has not spawned yet.
        assertEquals(0, world.balls.size);
        assertFalse(world.gameOver);
        // 300 more frames let the second ball spawn and score.
        update(world, 300);
        assertTrue(world.gameOver);
        // game.paused marks the level as cleared.
        assertTrue(game.paused);
        assertEquals(2, game.score);
    }

    @Test
    public void endlessAddsABallSlotEachTimeTheScorePassesTheNextFifteen() {
        GameWorld world = world(Callback.ENDLESS);
        // At exactly 15, the count stays at 3.
        game.score = 15;
        update(world, 1);
        assertEquals(3, (int) field(world, "ballCount"));
        game.score = 16;
        update(world, 1);
        // At 16, the count rises to 4 and the next threshold moves to 30.
        assertEquals(4, (int) field(world, "ballCount"));
        assertEquals(30, (int) field(world, "nextLevelScore"));
    }

    @Test
    public void starThresholdsAreHalfAndAllOfTheWhiteBalls() {
        // Level 2 has three white balls.
        Level level = new LevelReader().loadLevel(2);
        // Half of three rounds down to 1, and all three give 3.
        assertEquals(1, level.secondStarScore);
        assertEquals(3, level.thirdStarScore);
    }

    @Test
    public void settingsDefaultToLevelOneOpenAndSurviveARestart() {
        toMenu();
        // Fresh settings open level 1 only and start in endless.
        assertEquals(0, game.levelStars[0]);
        assertEquals(-1, game.levelStars[99]);
        assertEquals(Callback.ENDLESS, game.gameMode);
        game.levelStars[1] = 2;
        game.gameMode = Callback.LEVEL;
        game.savePreferences();
        // Saved explicitly, then the activity is destroyed and launched again.
        controller.pause().destroy();
        launch();
        toMenu();
        assertEquals(2, game.levelStars[1]);
        assertEquals(Callback.LEVEL, game.gameMode);
    }

    @Test
    public void entityIsOnScreenWithinInclusiveBounds() {
        Player shot = new Player(new Vector2(0, 0), new Texture(Gdx.files.internal("images/ball.png")));
        // The corners 480, 800 and 0, 0 both count as on screen.
        shot.position.set(480, 800);
        assertTrue(shot.isOnScreen());
        shot.position.set(0, 0);
        assertTrue(shot.isOnScreen());
        // Half a unit past either edge counts as off screen.
        shot.position.set(480.5f, 0);
        assertFalse(shot.isOnScreen());
        shot.position.set(0, -0.5f);
        assertFalse(shot.isOnScreen());
        // With no position the result is null, so isOnScreen returns a Boolean.
        shot.position = null;
        assertNull(shot.isOnScreen());
    }
}
