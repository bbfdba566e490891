package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files (Gdx.files): b(path) is an internal file. */
public class g {
    public static g e;

    public FileHandle b(String path) { return new FileHandle(path); }
}
