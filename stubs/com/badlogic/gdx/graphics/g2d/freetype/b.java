package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.a.e;

/** Stand-in for libGDX's FreeTypeFontGeneratorLoader. */
public class b implements e.Loader {
    private final com.badlogic.gdx.a.a.a.a_2 resolver;

    public b(com.badlogic.gdx.a.a.a.a_2 resolver) { this.resolver = resolver; }
    @Override public Object load(e manager, String path, Object param) { return new a_2(resolver.resolve(path)); }
}
