package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX SpriteBatch (obfuscated name {@code g2d.u}); the behaviour is in {@link SpriteBatch}. */
public class u extends SpriteBatch {
    public u() {
    }

    public u(int size) {
        super(size);
    }
}
