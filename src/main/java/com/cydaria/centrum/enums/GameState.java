/*
 * Whether a round's world updates each frame or stays frozen.
 */
package com.cydaria.centrum.enums;

public enum GameState {
    RUNNING, PAUSED
}
