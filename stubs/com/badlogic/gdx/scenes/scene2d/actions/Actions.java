package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Actions: a(alpha), b(d) fade out, c(d) fade in, a(x, y) sequence, run. */
public class Actions {
    public static Action a(float alpha) {
        return (delta, actor) -> {
            actor.getColor().a = alpha;
            return true;
        };
    }

    public static Action b(float duration) {
        return fade(0, duration);
    }

    public static Action c(float duration) {
        return fade(1, duration);
    }

    public static Action a(Action first, Action second) {
        return new Action() {
            private Action current = first;

            @Override
            public boolean act(float delta, Actor actor) {
                if (!current.act(delta, actor)) {
                    return false;
                }
                boolean done = current == second;
                current = second;
                return done;
            }
        };
    }

    public static Action run(Runnable runnable) {
        return (delta, actor) -> {
            runnable.run();
            return true;
        };
    }

    private static Action fade(float end, float duration) {
        return new Action() {
            private float start, time = -1;

            @Override
            public boolean act(float delta, Actor actor) {
                Color color = actor.getColor();
                if (time < 0) {
                    start = color.a;
                    time = 0;
                }
                time += delta;
                float progress = Math.min(1, time / duration);
                color.a = start + (end - start) * progress;
                return progress >= 1;
            }
        };
    }
}
