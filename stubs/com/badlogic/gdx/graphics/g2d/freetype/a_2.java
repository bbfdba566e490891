package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.l;

/** Stand-in for libGDX's FreeTypeFontGenerator: reads its font file; the fonts it makes draw nothing. */
public class a_2 {
    public a_2(FileHandle file) { file.readBytes(); }
    public BitmapFont generateFont(FreeTypeFontParameter parameter) { return new BitmapFont(); }

    /** a is the size, d the colour, u and v the filters. */
    public static class FreeTypeFontParameter {
        public int a = 16;
        public Color d;
        public l.a_2 u, v;
    }
}
