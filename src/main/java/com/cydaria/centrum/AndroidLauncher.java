/*
 * Runs the game inside an Android activity and answers the game's platform requests. onCreate
 * builds a full-screen FrameLayout that holds the libGDX game view, places a banner AdView over it
 * and loads an ad. The game calls back through PlatformCallback. showAd and hideAd fade that
 * banner in or out on the UI thread, and the three share methods hand plain text to a system
 * chooser. The lifecycle overrides pass pause, resume and destroy to the AdView before the base
 * class handles them.
 */
package com.cydaria.centrum;

import a.a.a.b;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cydaria.centrum.platform.PlatformCallback;

public class AndroidLauncher extends AndroidApplication implements PlatformCallback {

    /**
     * Created in onCreate. The null checks in the lifecycle and ad methods cover any call made
     * before that.
     */
    private AdView adView;

    private CentrumGame game;

    private View view;

    /**
     * Builds the game with this activity as its platform callback, so the game can reach the share
     * and ad methods. Both the game and the returned view are kept in fields.
     */
    private View createGameView(AndroidApplicationConfiguration cfg) {
        game = new CentrumGame(this);
        // Set before the view is initialised so that create() finds gameServices non-null and keeps
        // this one instead of creating its own f.
        game.gameServices = new b().a(this, false);
        view = initializeForView(game, cfg);
        return view;
    }

    private void loadAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The view is stored in the adView field and returned. WRAP_CONTENT with BOTTOM gravity lets
     * the FrameLayout place the banner along the bottom edge over the game instead of letting it
     * fill the screen. The transparent background keeps the game visible around it.
     */
    private AdView createAdView() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        adView.setLayoutParams(params);
        return adView;
    }

    @Override
    public void shareScore(int score) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Centrum");
        intent.putExtra(Intent.EXTRA_TEXT, "\u2604 Score " + score +
                " #ColorShooter \u261F https://play.google.com/store/apps/details?id=com.example.centrum");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public void shareLevel(int level) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Centrum");
        intent.putExtra(Intent.EXTRA_TEXT, "Level " + level +
                " \u2714 #ColorShooter \u261F https://play.google.com/store/apps/details?id=com.example.centrum");
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

        // The title and full-screen window requests must come before setContentView, because
        // Android rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Children of a FrameLayout stack in the order they are added. The game view goes in
        // first, so the ad view, added second, draws on top of it.
        FrameLayout layout = new FrameLayout(this);
        layout.addView(createGameView(cfg));
        AdView view = createAdView();
        loadAd(view);
        layout.addView(view);
        setContentView(layout);
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null)
            adView.resume();
        super.onResume();
    }

    @Override
    public void showAd() {
        if (adView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AndroidLauncher.this.adView.getVisibility() != View.VISIBLE) {
                        AndroidLauncher.this.adView.setVisibility(View.VISIBLE);
                        AndroidLauncher.this.adView.setAlpha(0);
                        AndroidLauncher.this.adView.animate().alphaBy(1).setDuration(1000).start();
                    }
                }
            });
        }
    }

    @Override
    public void hideAd() {
        if (adView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AndroidLauncher.this.adView.getVisibility() == View.VISIBLE) {
                        AndroidLauncher.this.adView.setAlpha(1);
                        AndroidLauncher.this.adView.animate().alphaBy(-1).setDuration(1000).withEndAction(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        AndroidLauncher.this.adView.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            });
        }
    }

    @Override
    public void shareGame() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Centrum");
        intent.putExtra(Intent.EXTRA_TEXT, "\u2764 \u261F https://play.google.com/store/apps/details?id=com.example.centrum");
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
