package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX's Label: text made with a skin's LabelStyle; nothing is drawn. */
public class Label extends Actor {
    private CharSequence text;

    public Label(CharSequence text, Skin skin, String styleName) {
        skin.get(styleName, "LabelStyle");
        this.text = text;
    }

    public CharSequence getText() { return text; }
    public void setAlignment(int alignment) {}
}
