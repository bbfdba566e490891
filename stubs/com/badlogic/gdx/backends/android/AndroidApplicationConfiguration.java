package com.badlogic.gdx.backends.android;

/** Stand-in for libGDX's AndroidApplicationConfiguration: the defaults. */
public class AndroidApplicationConfiguration {}
