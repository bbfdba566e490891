package com.badlogic.gdx.scenes.scene2d.ui;

/** Stand-in for libGDX's Button: a table made with a skin's ButtonStyle, with a checked state. */
public class Button extends Table {
    private boolean checked;

    public Button(Skin skin, String styleName) {
        super(skin);
        skin.get(styleName, "ButtonStyle");
    }

    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isChecked() { return checked; }
}
