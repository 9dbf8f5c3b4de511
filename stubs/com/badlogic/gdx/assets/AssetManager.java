package com.badlogic.gdx.assets;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Stand-in for libGDX AssetManager. Queued assets (atlases, music and sounds) are loaded from the
 * internal files one per {@link #a()} call.
 */
public class AssetManager {
    private static final class Task {
        final String path;
        final Class<?> type;

        Task(String path, Class<?> type) {
            this.path = path;
            this.type = type;
        }
    }

    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    private final Map<String, Object> loaded = new LinkedHashMap<>();

    /** load(fileName, type): queues the asset unless it is loaded or queued already */
    public void b(String path, Class<?> type) {
        if (loaded.containsKey(path)) return;
        for (Task task : queue) {
            if (task.path.equals(path)) return;
        }
        queue.add(new Task(path, type));
    }

    /** update: loads the next queued asset; true once nothing is left to load */
    public boolean a() {
        Task task = queue.poll();
        if (task != null) {
            loaded.put(task.path, create(task));
        }
        return queue.isEmpty();
    }

    private static Object create(Task task) {
        FileHandle file = Gdx.e.b(task.path);
        if (task.type == TextureAtlas.class) return new TextureAtlas(file);
        if (task.type == Music.class) return new Music(file);
        if (task.type == Sound.class) return new Sound(file);
        throw new RuntimeException("No loader for type: " + task.type.getName());
    }

    /** isLoaded(fileName) */
    public boolean b(String path) {
        return loaded.containsKey(path);
    }

    /** get(fileName, type) */
    public Object a(String path, Class<?> type) {
        Object asset = loaded.get(path);
        if (asset == null || !type.isInstance(asset)) {
            throw new RuntimeException("Asset not loaded: " + path);
        }
        return asset;
    }

    /** getProgress, 0..1 */
    public float c() {
        int total = loaded.size() + queue.size();
        return total == 0 ? 1 : loaded.size() / (float) total;
    }

    /** clear: unloads everything and empties the queue */
    public void e() {
        queue.clear();
        loaded.clear();
    }
}
