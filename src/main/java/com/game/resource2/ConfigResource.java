/*
 * Holds a parsed XML config and forwards lookups by name or index to it; the no-argument
 * constructor leaves config null until setConfig is called.
 */
package com.game.resource2;

import com.game.resource.ResourceItem;
import com.game.util.GameUtils;
import com.badlogic.gdx.utils.av;

public class ConfigResource
   extends ResourceItem
{
   av config;

   public ConfigResource()
   {
   }

   public ConfigResource(String path)
   {
      super.setPath(path);
      // parseConfig returns null on IOException, so config can still be null after this
      // constructor.
      setConfig(GameUtils.loadConfigFromPath(path));
   }

   public av getConfig()
   {
      return config;
   }

   public av getChildAt(int i)
   {
      return config.a(i);
   }

   public void setConfig(av config)
   {
      this.config = config;
   }

   public String getString(String name)
   {
      return this.config.a(name);
   }

   public av getChild(String name)
   {
      return this.config.d(name);
   }

   public com.badlogic.gdx.utils.a getArray(String name)
   {
      return this.config.e(name);
   }
}
