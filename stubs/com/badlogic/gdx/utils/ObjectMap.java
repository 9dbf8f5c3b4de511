package com.badlogic.gdx.utils;

import java.util.HashMap;

/** Stand-in for libGDX ObjectMap: an unordered map. */
public class ObjectMap<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    /** get */
    public V a(K key) {
        return map.get(key);
    }

    /** put: returns the old value */
    public V a(K key, V value) {
        return map.put(key, value);
    }

    /** containsKey */
    public boolean d(K key) {
        return map.containsKey(key);
    }

    /** clear */
    public void a() {
        map.clear();
    }

    public int size() {
        return map.size();
    }
}
