package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libGDX's Actor: bounds in stage coordinates, colour, actions and click listeners. */
public class Actor {
    private float x, y, width, height;
    private final Color color = new Color(1, 1, 1, 1);
    private final List<Action> actions = new ArrayList<>();
    private final List<ClickListener> listeners = new ArrayList<>();

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public Color getColor() { return color; }
    public void addListener(ClickListener listener) { listeners.add(listener); }
    public void addAction(Action action) { actions.add(action); }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void act(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(delta, this)) {
                actions.remove(action);
            }
        }
    }

    /** This actor, when it takes clicks and the stage point lies on it. */
    public Actor hit(float x, float y) {
        return !listeners.isEmpty() && x >= this.x && x < this.x + width && y >= this.y && y < this.y + height ? this : null;
    }

    void clicked(float x, float y) {
        for (ClickListener listener : new ArrayList<>(listeners)) {
            listener.clicked(new InputEvent(), x - this.x, y - this.y);
        }
    }
}
