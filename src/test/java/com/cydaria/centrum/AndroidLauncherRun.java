/*
 * Boots the Android launcher under Robolectric, reads its game through reflection and drives the
 * main looper frame by frame so the game's screens advance. Once per simulated second it prints
 * the current screen's class name, and at the end it tears the activity down.
 */
package com.cydaria.centrum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the host's part for AndroidLauncher. Runs the game's frames for -Dseconds (default
 * 5) of real time, printing the screen the game is on once a second, then pauses and destroys the
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherRun {
    @Test
    public void run() throws Exception {
        ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        // The game field is private, so it is read through reflection.
        Field gameField = AndroidLauncher.class.getDeclaredField("game");
        gameField.setAccessible(true);
        CentrumGame game = (CentrumGame) gameField.get(controller.get());
        // The seconds property is read on each pass and defaults to 5 when absent.
        for (int i = 0; i < Integer.getInteger("seconds", 5); i++) {
            // A frame each 16 ms of real time, as on a device, so that the assets loading on a
            // thread keep pace with the frames.
            for (int ms = 0; ms < 1000; ms += 16) {
                // idleFor moves Robolectric's clock while sleep lets real time pass; the inner
                // loop runs 63 frames (0 to 992 ms) for each printed line.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                Thread.sleep(16);
            }
            System.out.println(game.getScreen() == null ? "(no screen yet)" : game.getScreen().getClass().getSimpleName());
        }
        // Pausing and stopping before destroying takes the activity through its normal shutdown.
        controller.pause().stop().destroy();
    }
}
