/*
 * Implemented by the host platform; game screens call it to share and to show or hide the banner.
 */
package com.cydaria.centrum.platform;

/** What the game asks of the platform it runs on: sharing and the banner ad. */
public interface PlatformCallback {
    void shareScore(int score);

    void shareLevel(int level);

    void showAd();

    void hideAd();

    void shareGame();
}
