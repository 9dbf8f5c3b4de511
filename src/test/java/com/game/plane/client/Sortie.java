package com.game.plane.client;

import java.lang.reflect.Field;

/** Takes a first start from the splash into a game: reward, home "start", plane OK, Fight; and reads private fields. */
class Sortie {
   static GameDriver fly() {
      GameDriver game = InGame.home();
      game.tap(240, 460); // home: start
      game.waitSeconds(0.5f);
      game.tap(420, 30); // plane select: OK
      game.tap(410, 30); // prepare: Fight
      game.waitSeconds(0.6f); // the game's own loading pass
      return game;
   }

   static Object get(Object o, String name) {
      return put(o, name, null);
   }

   /** Sets the field when value is not null; returns its former value. */
   static Object put(Object o, String name, Object value) {
      for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
         try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            Object old = f.get(o);
            if (value != null)
               f.set(o, value);
            return old;
         } catch (NoSuchFieldException e) {
            continue;
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      throw new IllegalArgumentException(name);
   }
}
