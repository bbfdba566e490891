package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;

/** Stand-in for libGDX's InternalFileHandleResolver. */
public class a_2 {
    public FileHandle resolve(String path) { return g.e.b(path); }
}
