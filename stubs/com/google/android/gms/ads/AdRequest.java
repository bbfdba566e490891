package com.google.android.gms.ads;

/** Stand-in for Google's ad request; Builder.a() builds one. */
public class AdRequest {
    public static class Builder {
        public AdRequest a() { return new AdRequest(); }
    }
}
