/*
 * Runs one round of play: it moves shots and balls, resolves hits, schedules spawns and decides
 * when the round ends. update drives a fixed order each frame: shots move, shot hits are resolved,
 * spawn timers tick and new balls appear, then balls move or touch the orb. While gameOver is set,
 * only finished effects are pruned so explosions can play out. spawnDelays is shared state: in
 * endless mode each pending delay reserves one slot of ballCount, while in level mode it holds one
 * timer per BallInfo, and emptying it with no balls left ends the level as a success.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.utils.Array;
import com.cydaria.centrum.CentrumGame;
import com.cydaria.centrum.entities.effects.Glow;
import com.cydaria.centrum.entities.balls.BouncingBall;
import com.cydaria.centrum.entities.player.Orb;
import com.cydaria.centrum.entities.player.Player;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.enums.GameState;
import com.cydaria.centrum.levels.BallInfo;

public class GameWorld {
    public CentrumGame game;
    /**
     * Target number of live plus pending balls in endless mode; grows with score in spawnBall.
     */
    private int ballCount;
    private int nextLevelScore;

    public boolean gameOver;
    /**
     * Counts balls spawned in level mode and selects the next BallInfo in array order.
     */
    private int nextBallIndex;
    private ParticleEffect explosionEffect;
    private Sound gameOverSound;
    private Sound popSound;
    private Sound coinSound;
    private Sound comboResetSound;
    public Sound successSound;
    public Texture ballTexture;
    public Orb player;

    public Array<Player> shots;
    public Array<BouncingBall> balls;
    public Array<Glow> effects;
    private Array<Integer> spawnDelays;

    public GameWorld(CentrumGame game) {
        this.game = game;
        ballCount = 3;
        nextLevelScore = 15;
        gameOver = false;
        nextBallIndex = 0;
        this.game.paused = false;

        this.explosionEffect = this.game.assets.manager.get("ball-explosion", ParticleEffect.class);
        this.gameOverSound = this.game.assets.manager.get("sounds/game-over.wav", Sound.class);
        this.popSound = this.game.assets.manager.get("sounds/pop.wav", Sound.class);
        this.coinSound = this.game.assets.manager.get("sounds/coin.wav", Sound.class);
        this.comboResetSound = this.game.assets.manager.get("sounds/combo-reset.wav", Sound.class);
        this.successSound = this.game.assets.manager.get("sounds/success.wav", Sound.class);
        this.ballTexture = this.game.assets.manager.get("images/ball.png", Texture.class);

        // centre of the 480x800 screen
        player = new Orb(240.0F, 400.0F, this.ballTexture);
        shots = new Array<Player>();
        balls = new Array<BouncingBall>();
        effects = new Array<Glow>();
        spawnDelays = new Array<Integer>();

        // Endless mode starts with delays 50, 100 and 150, one per initial ball; level mode copies
        // each BallInfo's time.
        if (this.game.gameMode == Callback.ENDLESS) {
            for (int i = 1; i <= ballCount; ++i) {
                spawnDelays.add(i * 50);
            }
        } else {
            BallInfo[] ballInfos = this.game.getCurrentLevel().ballInfos;
            for (BallInfo bi : ballInfos) {
                spawnDelays.add(bi.time);
            }
        }
    }

    private void removeFinishedEffects() {
        for (int i = 0; i < effects.size; ++i) {
            if (effects.get(i).effect.isComplete()) {
                effects.removeIndex(i);
            }
        }
    }
    private void removeFinishedEffectsOnEnd() {
        for (Glow glow : effects) {
            if (glow.effect.isComplete()) {
                effects.removeValue(glow, false);
            }
        }
    }

    private void updateBalls(float delta) {
        for (BouncingBall ball : balls) {
            if (!Collisions.collides(ball, player)) {
                ball.move(delta);
            } else {
                // Touching the orb scores only when colours match; any other colour ends the round
                // immediately.
                if (ball.color.equals(player.color)) {
                    ++game.score;
                    effects.add(new Glow(ball.position, ball.color, coinSound, game.sound, explosionEffect));
                    balls.removeValue(ball, true);
                    if (game.gameMode == Callback.ENDLESS) {
                        spawnDelays.add(GameRandom.randomSpawnDelay());
                    }
                } else {
                    // GAME OVER
                    gameOver = true;
                    effects.clear();
                    for (BouncingBall b : balls) {
                        // Every remaining ball bursts with false for the sound flag, so only the
                        // orb's glow below follows the player's sound setting.
                        effects.add(new Glow(b.position, b.color, popSound, false, explosionEffect));
                    }
                    effects.add(new Glow(player.color, gameOverSound, game.sound, explosionEffect));
                    balls.clear();
                    // balls has just been cleared, so the loop must stop here.
                    break;
                }
            }
        }
    }

    private void checkShotHits() {
        for (Player shot : shots) {
            for (BouncingBall ball : balls) {
                if (Collisions.collides(ball, shot)) {
                    // Hitting a ball of the orb's own colour plays the combo-reset sound instead
                    // of the pop.
                    if (ball.color.equals(player.color)) {
                        effects.add(new Glow(ball.position, ball.color, comboResetSound, game.sound, explosionEffect));
                    } else {
                        effects.add(new Glow(ball.position, ball.color, popSound, game.sound, explosionEffect));
                    }
                    balls.removeValue(ball, true);
                    shots.removeValue(shot, true);
                    if (game.gameMode == Callback.ENDLESS) {
                        spawnDelays.add(GameRandom.randomSpawnDelay());
                    }
                    // Each shot removes at most one ball; the off-screen check below still runs
                    // for that shot.
                    break;
                }
            }

            if (!shot.isOnScreen()) {
                shots.removeValue(shot, true);
            }
        }
    }

    private void updateSpawnTimers(float delta) {
        for (int i = 0; i < spawnDelays.size; ++i) {
            // The int cast truncates, so with delta 0.016 a delay of 50 becomes 49.984, then 49:
            // while delta stays below 1, each update lowers a delay by exactly one, which makes
            // delays frame counts.
            spawnDelays.set(i, (int)(spawnDelays.get(i) - delta));
            if (spawnDelays.get(i) <= 0) {
                spawnDelays.removeIndex(i);
            }
        }
    }

    private void spawnBall() {
        // Trace: with ballCount 3 and score 16 above 15, the threshold moves to 30 and ballCount
        // becomes 4; the check lets growth continue until ballCount reaches 7.
        if (ballCount <= 6 && game.score > nextLevelScore) {
            nextLevelScore += 15;
            ++ballCount;
        }
        // Pending delays reserve slots: with ballCount 4, one delay pending and two balls live, 2
        // < 3 so one ball spawns; at most one ball spawns per update.
        if (balls.size < ballCount - spawnDelays.size) {

            Texture texture = game.assets.manager.get("images/ball.png", Texture.class);
            BouncingBall ball = new BouncingBall(texture);
            // speed grows with the score, capped at 300
            ball.speed = GameRandom.randomInRange((int) (ball.speed + game.score * 0.1f < 300 ? ball.speed + game.score * 0.1f : 300));
            balls.add(ball);
        }
    }

    private void updateTimedSpawns(float delta) {
        for (int i = 0; i < spawnDelays.size; ++i) {
            spawnDelays.set(i, (int)(spawnDelays.get(i) - delta));
            if (spawnDelays.get(i) <= 0) {
                spawnDelays.removeIndex(i);
                // Ball data is taken by nextBallIndex, in the order balls spawn.
                BallInfo bi = game.getCurrentLevel().ballInfos[nextBallIndex];
                Texture texture = game.assets.manager.get("images/ball.png", Texture.class);
                BouncingBall ball = new BouncingBall(bi.x, bi.y, bi.speed, BallPalette.colors[bi.color], texture);
                balls.add(ball);
                ++nextBallIndex;
            }
        }
    }

    private void updateShots(float delta) {
        for (Player shot : shots) {
            // Shots stay still while the game state is PAUSED.
            if (game.gameState != GameState.PAUSED) {
                shot.move(delta);
            }
        }
    }

    public void update(float delta) {
        if (!gameOver) {
            updateShots(delta);
            checkShotHits();

            if (game.gameMode == Callback.ENDLESS) {
                updateSpawnTimers(delta);
                spawnBall();
            } else {
                updateTimedSpawns(delta);
                // Level success: no timers are left and every ball is gone; setting gameOver makes
                // later updates only prune effects.
                if (spawnDelays.size == 0 && balls.size == 0) {
                    game.paused = true;
                    gameOver = true;
                    if (game.sound) successSound.play();
                }
            }
            updateBalls(delta);
            removeFinishedEffects();
        } else {
            removeFinishedEffectsOnEnd();
        }
    }
}
