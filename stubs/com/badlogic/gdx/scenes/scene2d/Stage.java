package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libGDX's Stage: b(actor) adds, a() draws (lays tables out only, no renderer here),
 * h() is the viewport. A touch down and up on the same actor calls its click listeners.
 */
public class Stage implements InputProcessor {
    private final c viewport = new c(Gdx.graphics.b(), Gdx.graphics.c());
    private final Actor root = new Actor();
    private final List<Actor> actors = new ArrayList<>();
    private Actor touched;

    public void b(Actor actor) { actors.add(actor); }
    public void addAction(Action action) { root.addAction(action); }
    public c h() { return viewport; }
    public void dispose() { actors.clear(); }

    public void act(float delta) {
        root.act(delta);
        for (Actor actor : new ArrayList<>(actors)) {
            actor.act(delta);
        }
    }

    public void a() {
        for (Actor actor : actors) {
            if (actor instanceof Table) {
                ((Table) actor).layout();
            }
        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        touched = hit(viewport.unproject(new Vector2(screenX, screenY)));
        return touched != null;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector2 point = viewport.unproject(new Vector2(screenX, screenY));
        Actor actor = hit(point);
        if (actor != null && actor == touched) {
            actor.clicked(point.d, point.e);
        }
        touched = null;
        return actor != null;
    }

    private Actor hit(Vector2 point) {
        for (int i = actors.size() - 1; i >= 0; i--) {
            Actor actor = actors.get(i).hit(point.d, point.e);
            if (actor != null) {
                return actor;
            }
        }
        return null;
    }
}
