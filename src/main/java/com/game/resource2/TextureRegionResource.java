/*
 * Keeps a region plus int width and height that setRegion refreshes from it, so the sizes match
 * the region only while regions are replaced through setRegion.
 */
package com.game.resource2;

import com.game.resource.ResourceItem;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.Texture;

public class TextureRegionResource
   extends ResourceItem
{
   private ae region;
   private int width;
   private int height;

   public TextureRegionResource()
   {
      this.setRegion(new ae());
   }
	
	public TextureRegionResource(ae region)
   {
      // Both constructors go through setRegion; this one stores a new ae built from the argument
      // rather than the argument itself.
      setRegion(new ae(region));
   }
	
   public ae getRegion()
   {
      return this.region;
   }

   public void setHeight(float height)
   {
      // The float is truncated toward zero, so 31.9 becomes 31.
      this.height = (int)height;
   }

   public void setWidth(int width)
   {
      this.width = width;
   }

   public void setRegion(ae region)
   {
      this.region = region;
      setWidth(this.region.r());
      setHeight(this.region.s());
      this.region.k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
   }

   public int getWidth()
   {
      return this.width;
   }

   public int getHeight()
   {
      return this.height;
   }
}
