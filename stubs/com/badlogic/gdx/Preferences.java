package com.badlogic.gdx;

import android.content.SharedPreferences;

/** Stand-in for libGDX's Android preferences: Android's SharedPreferences; a() is flush. */
public class Preferences {
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public Preferences(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
    public int getInteger(String key, int defValue) { return prefs.getInt(key, defValue); }
    public void putBoolean(String key, boolean value) { editor.putBoolean(key, value); }
    public void putString(String key, String value) { editor.putString(key, value); }
    public void putInteger(String key, int value) { editor.putInt(key, value); }
    public void a() { editor.commit(); }
}
