package com.game.resource2;

import com.game.resource.ResourceItem;

/**
 * Holds either a music (kind 1) or a sound (kind 0); the getter for the kind not held returns
 * null.
 */
public class ResourceHolder
   extends ResourceItem
{
   private com.badlogic.gdx.audio.Music music;
   private int kind;
   private com.badlogic.gdx.audio.Sound sound;

   public ResourceHolder(com.badlogic.gdx.audio.Music music)
   {
      this.music = music;
      this.kind = 1;
   }

   public ResourceHolder(com.badlogic.gdx.audio.Sound sound)
   {
      this.sound = sound;
      this.kind = 0;
   }

   public com.badlogic.gdx.audio.Music getMusic()
   {
      return this.kind == 1 ? this.music : null;
   }

   public com.badlogic.gdx.audio.Sound getSound()
   {
      return this.kind == 0 ? this.sound : null;
   }
}
