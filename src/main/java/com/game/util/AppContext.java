package com.game.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

   /**
    * Links of the share and game-over panels. The intents start from store, which is the Activity.
    * A url that cannot be opened (openUrl gets null outside modes 1 and 2) is only logged.
    */
   public static class GameSettings
   {
      public static void openUrl(String url)
      {
         try
         {
            ((Context) store).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      public static void sendEmail(String to, String subject, String body)
      {
         Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
         intent.putExtra(Intent.EXTRA_SUBJECT, subject);
         intent.putExtra(Intent.EXTRA_TEXT, body);
         try
         {
            ((Context) store).startActivity(intent);
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      /**
       * Stand-in for the ad network, which this build does not bundle: the request is only logged.
       */
      public static void showAd()
      {
         System.out.println("showAd");
      }
   }
}
