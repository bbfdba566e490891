/*
 * Circle-overlap tests between a ball and either the centre orb or a shot, both delegating to
 * Overlaps on their bounds.
 */
package com.cydaria.centrum.utils;

import com.cydaria.centrum.entities.balls.Ball;
import com.cydaria.centrum.entities.balls.BouncingBall;
import com.cydaria.centrum.entities.player.Orb;
import com.cydaria.centrum.entities.player.Player;

public class Collisions {
    public static boolean collides(Ball ball, Orb orb) {
        // Any Ball that is not a BouncingBall makes this cast throw ClassCastException.
        BouncingBall bb = (BouncingBall) ball;
        return Overlaps.overlaps(orb.bounds, bb.bounds);
    }

    public static boolean collides(Ball ball, Player player) {
        BouncingBall bb = (BouncingBall) ball;
        return Overlaps.overlaps(player.bounds, bb.bounds);
    }
}
