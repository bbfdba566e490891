package com.google.android.gms.ads;

/** Stand-in for Google's ad sizes: the banner. */
public class AdSize {
    /**
     * Carries no width or height, unlike Google's banner size of 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
