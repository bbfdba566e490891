package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Texture as the asset type; a_2 is its filter. */
public class l extends Texture {
    public enum a_2 { Linear }

    public l(FileHandle file) { super(file); }
}
