package com.badlogic.gdx.a.a;

import com.badlogic.gdx.a.e;
import com.badlogic.gdx.g;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/** Stand-in for libGDX's SkinLoader: a skin from its JSON and the atlas its parameter a_2 names. */
public class l implements e.Loader {
    public static class a_2 {
        final String atlasPath;

        public a_2(String atlasPath) { this.atlasPath = atlasPath; }
    }

    @Override
    public Object load(e manager, String path, Object param) {
        return new Skin(g.e.b(path), g.e.b(((a_2) param).atlasPath));
    }
}
