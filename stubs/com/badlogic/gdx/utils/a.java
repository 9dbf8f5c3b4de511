package com.badlogic.gdx.utils;

/**
 * Stand-in for libGDX Array (obfuscated name {@code utils.a}): a growable list, ordered or not.
 * The game reads its size as field {@code b}; callers on the readable name read {@code size}, so
 * both fields are kept equal. Both member namings the game calls are here.
 */
public class a<T> {
    private Object[] items;
    public int b;
    /**
     * Every method here reads and writes only b, so assigning size directly changes nothing,
     * whereas libGDX Array's methods go by a size written from outside.
     */
    public int size;
    private final boolean ordered;

    public a() {
        this(true, 16);
    }

    public a(int capacity) {
        this(true, capacity);
    }

    public a(boolean ordered, int capacity) {
        this.ordered = ordered;
        items = new Object[Math.max(capacity, 1)];
    }

    private void setSize(int n) {
        b = n;
        size = n;
    }

    private void ensure(int n) {
        if (n > items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(n, items.length * 7 / 4 + 8));
        }
    }

    /** add */
    public void a(T value) {
        ensure(b + 1);
        items[b] = value;
        setSize(b + 1);
    }

    public void add(T value) {
        a(value);
    }

    /** addAll(Array) */
    public void a(a<? extends T> other) {
        for (int i = 0; i < other.b; i++) {
            a((T) other.items[i]);
        }
    }

    /** addAll(T[]) */
    public void a(T[] values) {
        for (T v : values) {
            a(v);
        }
    }

    /** get */
    @SuppressWarnings("unchecked")
    public T a(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return (T) items[index];
    }

    public T get(int index) {
        return a(index);
    }

    /** contains */
    public boolean a(T value, boolean identity) {
        return b(value, identity) != -1;
    }

    /** indexOf */
    public int b(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            Object o = items[i];
            if (identity || value == null ? o == value : value.equals(o)) return i;
        }
        return -1;
    }

    /** removeIndex */
    @SuppressWarnings("unchecked")
    public T b(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        T value = (T) items[index];
        int last = b - 1;
        if (ordered) {
            System.arraycopy(items, index + 1, items, index, last - index);
        } else {
            items[index] = items[last];
        }
        items[last] = null;
        setSize(last);
        return value;
    }

    /** removeValue */
    public boolean c(T value, boolean identity) {
        int i = b(value, identity);
        if (i == -1) return false;
        b(i);
        return true;
    }

    public boolean removeValue(T value, boolean identity) {
        return c(value, identity);
    }

    /** pop */
    @SuppressWarnings("unchecked")
    public T a() {
        T value = (T) items[b - 1];
        items[b - 1] = null;
        setSize(b - 1);
        return value;
    }

    public T pop() {
        return a();
    }

    /** clear */
    public void c() {
        java.util.Arrays.fill(items, 0, b, null);
        setSize(0);
    }

    /** toArray(Class) */
    @SuppressWarnings("unchecked")
    public <V> V[] a(Class<V> type) {
        V[] out = (V[]) java.lang.reflect.Array.newInstance(type, b);
        System.arraycopy(items, 0, out, 0, b);
        return out;
    }
}
