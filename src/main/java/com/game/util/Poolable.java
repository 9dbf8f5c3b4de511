package com.game.util;

/**
 * An object that ObjectPool.free resets when it is handed back.
 */
public interface Poolable
{
   public abstract void reset();
}
