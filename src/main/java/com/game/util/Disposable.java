/*
 * Callback used by GameUtils.disposeAll, which passes its clear flag through.
 */
package com.game.util;

public abstract interface Disposable
{
   public abstract void dispose(boolean paramBoolean);
}
