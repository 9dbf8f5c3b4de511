package com.game.resource2;

import com.game.resource.ResourceItem;

/**
 * Holds either a texture (kind 1) or a file (kind 0); the getter for the kind not held returns
 * null.
 */
public class ResourceHolder
   extends ResourceItem
{
   private com.badlogic.gdx.b.a texture;
   private int kind;
   private com.badlogic.gdx.b.b file;

   public ResourceHolder(com.badlogic.gdx.b.a texture)
   {
      this.texture = texture;
      this.kind = 1;
   }

   public ResourceHolder(com.badlogic.gdx.b.b file)
   {
      this.file = file;
      this.kind = 0;
   }

   public com.badlogic.gdx.b.a getTexture()
   {
      return this.kind == 1 ? this.texture : null;
   }

   public com.badlogic.gdx.b.b getFile()
   {
      return this.kind == 0 ? this.file : null;
   }
}
