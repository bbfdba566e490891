/*
 * Holds a shared opaque black colour constant.
 */
package com.cydaria.centrum.utils;

import com.badlogic.gdx.graphics.Color;

public class Colors {
    public static final Color black = new Color(0, 0, 0, 1);
}
