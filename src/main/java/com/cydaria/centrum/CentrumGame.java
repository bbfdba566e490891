/*
 * Holds the shared game state and resources that screens read through public fields. It persists
 * settings, the best score and per-level stars in the "Centrum" preferences. create allocates the
 * star array, reads the preferences and loads assets. It then builds the star field from a loaded
 * texture, attaches the game-services client, sets up a 480 by 800 FitViewport and opens the
 * splash screen. dispose writes the preferences back before it releases the batch and the asset
 * manager.
 */
package com.cydaria.centrum;

import a.a.a.c;
import a.a.a.e;
import a.a.a.f;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.cydaria.centrum.levels.Level;
import com.cydaria.centrum.platform.PlatformCallback;
import com.cydaria.centrum.screens.SplashScreen;
import com.cydaria.centrum.screens.StarField;
import com.cydaria.centrum.enums.Callback;
import com.cydaria.centrum.enums.GameState;
import com.cydaria.centrum.utils.AssetLoader;

public class CentrumGame extends Game implements e {

    public c gameServices;

    public SpriteBatch batch;

    public BitmapFont font;

    public Preferences prefs;

    public OrthographicCamera camera;

    public Viewport viewport;

    public int score;

    public int bestScore;

    public GameState gameState;

    public boolean showTutorial;

    public boolean sound;

    public AssetLoader assets;

    public Callback gameMode;

    /**
     * Index into levels. getCurrentLevel fails whenever levels holds fewer entries than this index
     * needs.
     */
    public int currentLevel;

    /**
     * One slot per level, 100 in all, read from and written to the keys "s0" through "s99".
     */
    public int[] levelStars;

    public Array<Level> levels;

    public boolean paused;

    public Skin skin;

    private StarField starField;

    public PlatformCallback platform;

    public CentrumGame() {
    }

    public CentrumGame(PlatformCallback platform) {
        this();
        this.platform = platform;
    }

    private void loadAssets() {
        assets = new AssetLoader();
        assets.loadSplash();
        assets.loadImages();
        assets.loadSounds();
        assets.loadEffects();
        assets.loadFonts();
        assets.loadSkin();
    }

    private void loadPreferences() {
        showTutorial = prefs.getBoolean("showTutorial", true);
        sound = prefs.getBoolean("sound", true);
        // "ENDLESS" is used when the key is absent. valueOf throws IllegalArgumentException if the
        // stored name matches no Callback constant.
        gameMode = Callback.valueOf(prefs.getString("gameType", "ENDLESS"));
        currentLevel = prefs.getInteger("level", 0);
        bestScore = prefs.getInteger("best", 0);
        // Level 0 defaults to 0, while every later level defaults to -1.
        levelStars[0] = prefs.getInteger("s0", 0);
        for (int i = 1; i < 100; i++) {
            // Read each star preference
            levelStars[i] = prefs.getInteger("s" + i, -1);
        }
    }

    /**
     * Opens the preferences once and returns the cached instance on later calls.
     */
    private Preferences getPreferences() {
        if (prefs == null) {
            prefs = Gdx.app.getPreferences("Centrum");
        }
        return prefs;
    }

    @Override
    public void create() {
        // Allocated before loadPreferences, which writes into this array.
        levelStars = new int[100];
        prefs = getPreferences();
        loadPreferences();
        levels = new Array<>();
        batch = new SpriteBatch();
        paused = false;

        // Assets must load before the star field, whose texture is fetched from the asset manager.
        loadAssets();

        starField = new StarField(assets.manager.get("images/star.png", Texture.class));

        // Keeps a client assigned from outside, for example by the Android launcher, and creates f
        // only when none was given.
        if (gameServices == null) {
            gameServices = new f();
        }
        gameServices.a(this);

        camera = new OrthographicCamera();
        // The camera sees a fixed 480 by 800 world. Entity code uses the same size for its bounds
        // and its screen centre (240, 400).
        viewport = new FitViewport(480.0F, 800.0F, camera);

        setScreen(new SplashScreen(this));
    }

    public void update(float delta) {
        starField.update(delta, batch);
    }


    @Override
    public void dispose() {
        savePreferences();
        batch.dispose();
        assets.manager.dispose();
    }

    public void drawStars() {
        starField.draw(batch);
    }

    public Level getCurrentLevel() {
        // Array.get throws when currentLevel is negative or not below levels.size. create leaves
        // levels empty.
        return levels.get(currentLevel);
    }

    public void savePreferences() {
        prefs.putBoolean("showTutorial", showTutorial);
        prefs.putBoolean("sound", sound);
        prefs.putString("gameType", gameMode.name());
        prefs.putInteger("level", currentLevel);
        prefs.putInteger("best", bestScore);

        // Writes all 100 star entries, including unchanged ones. The flush that follows commits
        // the puts to storage.
        for (int i = 0; i < 100; i++) {
            prefs.putInteger("s" + i, levelStars[i]);
        }
        prefs.flush();
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
    }
}
