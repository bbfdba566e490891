package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.Texture;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Stand-in for libGDX's Skin: the styles its JSON defines per widget type, over the atlas it names. */
public class Skin {
    private final JsonObject styles;

    public Skin(FileHandle json, FileHandle atlas) {
        styles = JsonParser.parseString(json.readString()).getAsJsonObject();
        // The atlas's first line names its page image, which lies beside it.
        String page = atlas.readString().trim().split("\\R")[0].trim();
        new Texture(g.e.b(atlas.path().substring(0, atlas.path().lastIndexOf('/') + 1) + page));
    }

    public JsonObject get(String name, String type) {
        JsonObject ofType = styles.getAsJsonObject(type);
        if (ofType == null || !ofType.has(name)) {
            throw new IllegalArgumentException("No " + type + " registered with name: " + name);
        }
        return ofType.getAsJsonObject(name);
    }
}
