/*
 * Declares no attribute ids, so nothing can be referenced through it.
 */
package com.game.plane.client;

public final class R$attr {
}
