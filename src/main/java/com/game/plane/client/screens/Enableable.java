/*
 * One callback that switches an implementer on or off by a boolean flag.
 */
package com.game.plane.client.screens;

public interface Enableable {
    void setEnabled(boolean flag);
}
