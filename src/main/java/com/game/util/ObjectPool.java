/*
 * Pools objects for reuse: obtain calls newObject when items.b is 0 and otherwise takes from
 * items, while free adds to items only while items.b is below maxSize.
 */
package com.game.util;

public abstract class ObjectPool
{
   private final com.badlogic.gdx.utils.a items;
   public final int maxSize;

   public ObjectPool(int initialCapacity, int maxCapacity)
   {
      this.items = new com.badlogic.gdx.utils.a(false, initialCapacity);
      this.maxSize = maxCapacity;
   }

   protected abstract Object newObject();

   public Object obtain()
   {
		return items.b == 0 ? newObject() : items.a();
   }

   public void free(Object object)
   {
		if (object == null) throw new IllegalArgumentException("object cannot be null.");
		if (items.b < maxSize) {
			items.a(object);
		}
		// Poolable objects are reset even when they were not added to items.
		if (object instanceof Poolable) {
			((Poolable)object).reset();
		}
   }

   public void clear()
   {
		items.c();
   }
}
