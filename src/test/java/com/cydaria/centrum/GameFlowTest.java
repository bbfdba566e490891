/*
 * End-to-end tests run through GameHarness: each test starts a fresh activity, advances frames and
 * taps actors by field name. It then checks the screens, game fields, the banner view, shared
 * texts and the saved preferences. Several tests set showTutorial to false so a level tap leads
 * straight to a round, and some destroy the activity first to read what it saved.
 */
package com.cydaria.centrum;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cydaria.centrum.entities.balls.BouncingBall;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.enums.GameState;
import com.cydaria.centrum.screens.*;
import com.cydaria.centrum.utils.GameRandom;
import com.cydaria.centrum.utils.GameWorld;

import java.util.Random;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

public class GameFlowTest extends GameHarness {

    private SharedPreferences prefs() {
        // The preferences file the tests read settings from; mode 0 is private.
        return activity.getSharedPreferences("Centrum", 0);
    }

    private String sharedText() {
        // Takes the next started activity, so each call consumes one share; that activity must be
        // a chooser wrapping the text intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void launchOpensTheSplashUnderTheAd() {
        run(0.1);
        // The window must be fullscreen.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout layout = (FrameLayout) view.getParent();
        // The game view is first and the banner second in the same layout, so the banner sits
        // above the game.
        assertSame(view, layout.getChildAt(0));
        assertSame(adView, layout.getChildAt(1));
        assertNotNull(adView.request);
        assertTrue(game.gameServices instanceof a.a.a.b);
        assertTrue(game.showTutorial);
        // A fresh install starts with the tutorial on and the splash shown.
        assertTrue(game.getScreen() instanceof SplashScreen);
    }

    @Test
    public void splashLoadsTheLevelsHidesTheBannerAndSignsIn() {
        run(1.5);
        // After 1.5 s the splash is still up while the banner is already gone.
        assertTrue(game.getScreen() instanceof SplashScreen);
        assertEquals(View.GONE, adView.getVisibility());
        toMenu();
        assertTrue(game.getScreen() instanceof MenuScreen);
        assertEquals(100, game.levels.size);
        assertNotNull(game.font);
        assertTrue(game.gameServices.isSignedIn());
    }

    @Test
    public void menuShowsTheSavedBestAndTheBanner() {
        // The first activity is shut down before the stored best is written, so the relaunch reads
        // 42 at start.
        controller.pause().destroy();
        prefs().edit().putInt("best", 42).commit();
        launch();
        toMenu();
        assertEquals("BEST 42", ((Label) field(game.getScreen(), "bestLabel")).getText().toString());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(1f, adView.getAlpha(), 0.01f);
    }

    @Test
    public void soundToggleIsSavedAtOnce() {
        toMenu();
        tap("soundButton");
        // A checked sound button means sound is off.
        assertFalse(game.sound);
        assertTrue(((Button) field(game.getScreen(), "soundButton")).isChecked());
        // Each read uses the opposite of the expected value as its default, so a pass proves the
        // key was written.
        assertFalse(prefs().getBoolean("sound", true));
        tap("soundButton");
        assertTrue(prefs().getBoolean("sound", false));
    }

    @Test
    public void playServicesButtonSignsOutAndIn() {
        toMenu();
        tap("playServicesButton");
        assertFalse(game.gameServices.isSignedIn());
        tap("playServicesButton");
        assertTrue(game.gameServices.isSignedIn());
    }

    @Test
    public void highscoreShowsTheLeaderboardOrSignsIn() {
        toMenu();
        // While signed out, the first tap signs in without showing a leaderboard, and the second
        // tap shows it.
        game.gameServices.signOut();
        tap("highscoreButton");
        assertTrue(game.gameServices.isSignedIn());
        assertNull(((a.a.a.b) game.gameServices).shownLeaderboard);
        tap("highscoreButton");
        assertEquals("YOUR_LEADERBOARD_ID", ((a.a.a.b) game.gameServices).shownLeaderboard);
    }

    @Test
    public void shareButtonSharesTheGame() {
        toMenu();
        tap("shareButton");
        assertTrue(sharedText().startsWith("\u2764"));
    }

    @Test
    public void levelChoiceOpensOnlyUnlockedLevels() {
        toMenu();
        tap("playButton");
        Button[] levels = field(game.getScreen(), "levelButtons");
        // Level 2 is locked on fresh settings, so tapping it leaves the level screen up.
        tap(levels[1]);
        assertTrue(game.getScreen() instanceof LevelScreen);
        tap(levels[0]);
        // The tutorial is on, so the instructions come first.
        assertTrue(game.getScreen() instanceof InstructionsScreen);
        assertEquals(Callback.LEVEL, game.gameMode);
        assertEquals(0, game.currentLevel);
    }

    @Test
    public void instructionsPlayClearsTheTutorial() {
        toMenu();
        tap("playButton");
        tap(((Button[]) field(game.getScreen(), "levelButtons"))[0]);
        // This playButton belongs to the instructions screen.
        tap("playButton");
        assertTrue(game.getScreen() instanceof GameScreen);
        assertFalse(game.showTutorial);
        controller.pause().destroy();
        // Read after the activity is destroyed.
        assertFalse(prefs().getBoolean("showTutorial", true));
    }

    @Test
    public void clearedLevelSavesStarsAndUnlocksTheNext() {
        toMenu();
        // Skipping the tutorial makes the level tap start the round directly.
        game.showTutorial = false;
        tap("playButton");
        tap(((Button[]) field(game.getScreen(), "levelButtons"))[0]);
        // 8 s lets level 1 play out with no taps, and both white balls score.
        run(8);
        assertEquals(2, game.score);
        // s0 holds level 1's stars and s1 holds level 2's; reading s1 with a default of -1 proves
        // it was opened at 0.
        assertEquals(3, prefs().getInt("s0", 0));
        assertEquals(0, prefs().getInt("s1", -1));
        assertEquals(View.VISIBLE, adView.getVisibility());
        tap("shareButton");
        // The clear sets game.paused, so the level is shared rather than the score.
        assertTrue(sharedText().startsWith("Level 1 "));
        tap("playButton");
        assertTrue(game.getScreen() instanceof LevelScreen);
    }

    @Test
    public void endlessRoundKeepsANewBest() {
        toMenu();
        game.showTutorial = false;
        // A fixed seed makes the endless round the same on each run, so 30 s without taps reaches
        // game over.
        GameRandom.random = new Random(0);
        tap("playButton");
        tap("endlessButton");
        assertEquals(Callback.ENDLESS, game.gameMode);
        GameWorld world = field(game.getScreen(), "world");
        run(30);
        assertTrue(world.gameOver);
        assertTrue(game.score > 0);
        assertEquals(game.score, prefs().getInt("best", 0));
        tap("shareButton");
        assertTrue(sharedText().contains("Score " + game.score + " "));
    }

    @Test
    public void pauseIconFreezesAndResumesTheRound() {
        toMenu();
        game.showTutorial = false;
        tap("playButton");
        tap("endlessButton");
        run(1);
        // The middle of the 50 by 50 pause icon placed at 420, 740.
        tapWorld(445, 765);
        assertEquals(GameState.PAUSED, game.gameState);
        BouncingBall ball = ((GameWorld) field(game.getScreen(), "world")).balls.get(0);
        float x = ball.bounds.x;
        run(1);
        // A second of paused frames leaves the ball where it was.
        assertEquals(x, ball.bounds.x, 0);
        tapWorld(445, 765);
        // The resume tap's own 0.3 s of frames already moves the ball.
        assertNotEquals(x, ball.bounds.x, 0);
    }

    @Test
    public void lifecycleReachesTheAdAndTheGame() {
        run(0.5);
        controller.pause();
        // The activity's pause reaches the banner.
        assertTrue(adView.paused);
        int loaded = game.levels.size;
        run(2);
        // The level count stays the same across 2 s of frames while paused.
        assertEquals(loaded, game.levels.size);
        controller.resume();
        assertFalse(adView.paused);
        toMenu();
        assertTrue(game.getScreen() instanceof MenuScreen);
        game.bestScore = 7;
        // Setting bestScore directly and then destroying shows that the best is saved on the way
        // down.
        controller.pause().destroy();
        assertTrue(adView.destroyed);
        assertEquals(7, prefs().getInt("best", 0));
    }

    @Test
    public void bannerFadesOutThenHidesAndFadesIn() {
        toMenu();
        // Lets the fades run frame by frame with the clock.
        ShadowChoreographer.setPaused(true);
        activity.hideAd();
        run(0.5);
        // Midway through hideAd, the banner is still visible and partly faded.
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(adView.getAlpha() > 0 && adView.getAlpha() < 1);
        run(0.6);
        // After 1.1 s in all, the banner is gone.
        assertEquals(View.GONE, adView.getVisibility());
        activity.showAd();
        // showAd makes the banner visible at once, then fades it in.
        assertEquals(View.VISIBLE, adView.getVisibility());
        run(0.5);
        assertTrue(adView.getAlpha() > 0 && adView.getAlpha() < 1);
    }
}
