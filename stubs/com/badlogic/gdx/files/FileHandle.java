package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** Stand-in for libGDX's FileHandle: an internal file, read off the class path (src/main/assets). */
public class FileHandle {
    private final String path;

    public FileHandle(String path) { this.path = path; }
    public String path() { return path; }
    public String readString() { return new String(readBytes(), StandardCharsets.UTF_8); }

    public byte[] readBytes() {
        try (InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("File not found: " + path);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException("Error reading file: " + path, e);
        }
    }
}
