package com.google.android.gms.ads;

/** Stand-in for Google's ad sizes: g is the banner. */
public class AdSize {
    public static final AdSize g = new AdSize();
}
