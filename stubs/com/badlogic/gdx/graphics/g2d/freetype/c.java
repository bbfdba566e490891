package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.a.e;

/** Stand-in for libGDX's FreetypeFontLoader: a font from the file its parameter a_2 names (b), made with c. */
public class c implements e.Loader {
    public static class a_2 {
        public String b;
        public com.badlogic.gdx.graphics.g2d.freetype.a_2.FreeTypeFontParameter c =
                new com.badlogic.gdx.graphics.g2d.freetype.a_2.FreeTypeFontParameter();
    }

    public c(com.badlogic.gdx.a.a.a.a_2 resolver) {}

    @Override
    public Object load(e manager, String path, Object param) {
        a_2 parameter = (a_2) param;
        manager.b(parameter.b, com.badlogic.gdx.graphics.g2d.freetype.a_2.class);
        return manager.<com.badlogic.gdx.graphics.g2d.freetype.a_2>finishLoadingAsset(parameter.b).generateFont(parameter.c);
    }
}
