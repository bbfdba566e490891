/*
 * Two modes a round runs in: endless, or one chosen level.
 */
package com.cydaria.centrum.enums;

/** The game mode; saved by name in the "gameType" setting. */
public enum Callback {
    ENDLESS, LEVEL
}
