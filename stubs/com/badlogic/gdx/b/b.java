package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Sound: reads its file; no sound device here, so a() (play) plays nothing. */
public class b {
    public b(FileHandle file) { file.readBytes(); }
    public void a() {}
}
