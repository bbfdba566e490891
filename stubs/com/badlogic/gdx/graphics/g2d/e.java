package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for libGDX's ParticleEffect as the asset type: its effect file gives the duration in ms. */
public class e extends ParticleEffect {
    public e(FileHandle file) {
        super(duration(file));
    }

    private static float duration(FileHandle file) {
        Matcher m = Pattern.compile("- Duration -\\s+lowMin: *([\\d.]+)").matcher(file.readString());
        if (!m.find()) {
            throw new IllegalArgumentException("No duration in effect file: " + file.path());
        }
        return Float.parseFloat(m.group(1)) / 1000;
    }
}
