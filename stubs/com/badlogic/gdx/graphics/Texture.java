package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.nio.ByteBuffer;

/** Stand-in for libGDX's Texture: knows its PNG's width and height; no GPU here. */
public class Texture {
    private final int width, height;

    public Texture(FileHandle file) {
        ByteBuffer png = ByteBuffer.wrap(file.readBytes());
        if (png.getLong(0) != 0x89504E470D0A1A0AL) {
            throw new IllegalArgumentException("Not a PNG file: " + file.path());
        }
        // The IHDR chunk comes first: width and height after its length and type.
        width = png.getInt(16);
        height = png.getInt(20);
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
