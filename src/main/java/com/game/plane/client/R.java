package com.game.plane.client;

/** Auto-generated resource identifiers. */
public final class R {
}
