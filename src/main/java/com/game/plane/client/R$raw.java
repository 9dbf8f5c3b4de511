package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R$raw {
    /**
     * The raw type is 0x05 and holds a single entry at index 0. A lookup through this ID reads the
     * raw file bytes as stored.
     */
    public static final int opening_sound = 0x7f050000;
}
