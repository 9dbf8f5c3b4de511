package com.game.resource2;

import com.game.resource.ResourceItem;

/**
 * Holds either a texture (kind 1) or a file (kind 0); the getter for the kind not held returns
 * null.
 */
public class ResourceHolder
   extends ResourceItem
{
   private com.badlogic.gdx.audio.Music texture;
   private int kind;
   private com.badlogic.gdx.audio.Sound file;

   public ResourceHolder(com.badlogic.gdx.audio.Music texture)
   {
      this.texture = texture;
      this.kind = 1;
   }

   public ResourceHolder(com.badlogic.gdx.audio.Sound file)
   {
      this.file = file;
      this.kind = 0;
   }

   public com.badlogic.gdx.audio.Music getTexture()
   {
      return this.kind == 1 ? this.texture : null;
   }

   public com.badlogic.gdx.audio.Sound getFile()
   {
      return this.kind == 0 ? this.file : null;
   }
}
