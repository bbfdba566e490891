package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google's banner ad view: a plain View. There is no ad network here, so a loaded
 * request shows nothing.
 */
public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdRequest request;
    public boolean paused, destroyed;

    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void loadAd(AdRequest request) { this.request = request; }
    public void resume() { paused = false; }
    public void pause() { paused = true; }
    public void destroy() { destroyed = true; }
}
