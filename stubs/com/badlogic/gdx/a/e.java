package com.badlogic.gdx.a;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager: b(path, type) and a(path, type, param) queue, a() loads the
 * next queued asset (true once none is left), b() loads them all, a(path, type) gets one, and
 * a(type, loader) and a(type, suffix, loader) set loaders.
 */
public class e {
    /** Makes an asset from its file and its loader parameter. */
    public interface Loader {
        Object load(e manager, String path, Object param);
    }

    private final Map<String, Loader> loaders = new HashMap<>();
    private final List<Object[]> queue = new ArrayList<>();
    private final Map<String, Object> assets = new HashMap<>();

    public e() {
        a(l.class, (manager, path, param) -> new l(g.e.b(path)));
        a(com.badlogic.gdx.b.b.class, (manager, path, param) -> new com.badlogic.gdx.b.b(g.e.b(path)));
        a(com.badlogic.gdx.graphics.g2d.e.class, (manager, path, param) -> new com.badlogic.gdx.graphics.g2d.e(g.e.b(path)));
        a(Skin.class, new com.badlogic.gdx.a.a.l());
    }

    public void a(Class<?> type, Loader loader) { a(type, "", loader); }
    public void a(Class<?> type, String suffix, Loader loader) { loaders.put(type.getName() + suffix, loader); }
    public void b(String path, Class<?> type) { a(path, type, null); }
    public void a(String path, Class<?> type, Object param) { queue.add(new Object[] {path, type, param}); }
    public void dispose() { queue.clear(); assets.clear(); }

    public boolean a() {
        if (!queue.isEmpty()) {
            load(queue.remove(0));
        }
        return queue.isEmpty();
    }

    public void b() {
        while (!a()) {
        }
    }

    /** Loads the queued asset at this path now and returns it. */
    @SuppressWarnings("unchecked")
    public <T> T finishLoadingAsset(String path) {
        queue.stream().filter(next -> next[0].equals(path)).findFirst().ifPresent(next -> {
            queue.remove(next);
            load(next);
        });
        return (T) assets.get(path);
    }

    public <T> T a(String path, Class<T> type) {
        Object asset = assets.get(path);
        if (!type.isInstance(asset)) {
            throw new IllegalArgumentException("Asset not loaded: " + path);
        }
        return type.cast(asset);
    }

    private void load(Object[] next) {
        String path = (String) next[0];
        String type = ((Class<?>) next[1]).getName();
        Loader loader = loaders.get(type + path.substring(Math.max(0, path.lastIndexOf('.'))));
        assets.put(path, (loader != null ? loader : loaders.get(type)).load(this, path, next[2]));
    }
}
