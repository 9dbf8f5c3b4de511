package com.game.util;

public class AppContext
{
   public static AppContext instance;
   public static FileStore store;
   private int mode;

   /**
    * instance is always the first AppContext built. store keeps the first non-null fileStore. mode
    * stays per object.
    */
   public AppContext(FileStore fileStore, int mode)
   {
      if(store == null)
      {
         store = fileStore;
      }
      if(instance == null)
      {
         instance = this;
      }
      this.mode = mode;
   }

   public int getMode()
   {
      return this.mode;
   }
}
