package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import com.google.gson.Gson;

/** Stand-in for libGDX's Json: Gson fills the type's public fields from the file's text. */
public class l {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, FileHandle file) {
        return gson.fromJson(file.readString(), type);
    }
}
