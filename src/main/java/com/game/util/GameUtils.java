/*
 * Static helpers shared by the game: small integer and array routines, parsers that turn
 * comma-separated config text into ints, floats, points and rects, asset loaders that resolve
 * names through resolveFile, and helpers that mirror or flip objects either in place or on new
 * objects. Config readers take the trees produced by parseConfig and loadConfigFromPath, and
 * loadAnimation combines ConfigResource, AtlasResource and Animation. The default font is created
 * on first request and kept in a static field.
 */
package com.game.util;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.av;
import com.game.resource.AtlasResource;
import com.game.resource.ResourceManager;
import com.game.resource2.ConfigResource;
import com.game.resource2.TextureRegionResource;

import java.io.IOException;
import java.util.Arrays;

public class GameUtils
{
   private static com.badlogic.gdx.graphics.g2d.BitmapFont defaultFont;

   /**
    * Counts characters of the decimal text, so a minus sign counts too: -45 gives 3.
    */
   public static int digitCount(int n)
   {
      int result = 1;
      if (n != 0)
      {
         result = ("" + n).toCharArray().length;
      }
      return result;
   }

   /**
    * Gives the first matching index, or -1 for a null key, null or empty words, or no match; null
    * entries don't throw because equals is called on key.
    */
   public static int indexOfString(String key, String[] words)
   {
      int result = -1;
      if ((key != null) && (words != null) && (words.length != 0))
      {
         int i = 0;
         for (int n = words.length; i < n; i++)
         {
            if (key.equals(words[i]))
            {
               result = i;
               break;
            }
         }
      }
      return result;
   }
	
   /**
    * First reorders arr in place with adjacent swaps, each pass starting at i, then finds the
    * first element n strictly beats, shifts the rest right, stores n there and returns that index,
    * or -1 if none. Example, descending, {5,9,3} with n = 4: the passes give {9,5,3}, 4 first
    * beats 3 at index 2, arr becomes {9,5,4} and 2 is returned. The ascending branch mirrors this
    * with reversed comparisons.
    */
   public static int insertSorted(int[] arr, int n, boolean descending)
   {
      int result = -1;

      int size = arr.length;
      int i;
      int index;
      
      if (descending)
      {
         for (i = 0; i < size; i++)
         {
            for (index = i; index < size - 1; index++)
            {
               if (arr[index] < arr[(index + 1)])
               {
                  int k = arr[index];
                  arr[index] = arr[(index + 1)];
                  arr[(index + 1)] = k;
               }
            }
         }
         
         for (i = 0; i < size; i++)
         {
            if (n > arr[i])
            {
               // Moving size - i - 1 elements keeps the length, so the old last value is dropped;
               // equal values are never beaten, so n lands after them.
               System.arraycopy(arr, i, arr, i + 1, size - i - 1);
               arr[i] = n;
               result = i;
               break;
            }
         }
      }
      else
      {
         for (i = 0; i < size; i++)
         {
            for (index = i; index < size - 1; index++)
            {
               if (arr[index] > arr[(index + 1)])
               {
                  int k = arr[index];
                  arr[index] = arr[(index + 1)];
                  arr[(index + 1)] = k;
               }
            }
         }
         
         for (i = 0; i < size; i++)
         {
            if (n < arr[i])
            {
               System.arraycopy(arr, i, arr, i + 1, size - i - 1);
               arr[i] = n;
               result = i;
               break;
            }
         }
      }
      return result;
   }
	
   public static void nullifyAll(Object[] targets)
   {
      if (targets != null)
      {
         int i = 0;
         for (int n = targets.length; i < n; i++)
         {
            targets[i] = null;
         }
      }
   }
	
   /**
    * Returns null when config.d(key) gives null instead of parsing.
    */
   public static Point readPointAt(av config, String key)
   {
      av container = config.d(key);
      Point point = null;
      if (container != null)
      {
         point = readPoint(container);
      }
      return point;
   }

	/**
	 * With leftToRight the first inner array tiled[0] is returned as is; otherwise element 0 of
	 * every inner array is gathered, one per inner array.
	 */
	public static ae[] splitRegion(ae region, int columns, int rows, boolean leftToRight){
		ae[][] tiled = region.a( columns, rows);
		ae[] result = null;
		int i, j, k;
		if( leftToRight){
			result = tiled[0];
		} else {
			k = 0;
			j = tiled.length;
			result = new ae[j];
			for( i=0; i<j; i++){
				result[i] = tiled[i][k];
			}
		}
		return result;
	}
	
   /**
    * Every loader here resolves names through this method, so a change affects fonts, atlases,
    * music and configs alike.
    */
   public static com.badlogic.gdx.files.FileHandle resolveFile(String file)
   {
      return com.badlogic.gdx.Gdx.e.b(file);
   }
	
	/**
	 * A null src builds {0, 1, ..., length - 1}; otherwise src itself is changed in place and
	 * length is ignored. Each position i is swapped with index MathUtils.a(len - 1), drawn again
	 * while it equals i when len > 1; with len 1 the only element swaps with itself.
	 */
	public static int[] shuffle ( int[] src, int length){
		int[] array = src;
		if( array == null){
			int i = 0;
			array = new int[length];
			for( i=0; i<array.length; i++){
				array[i] = i;
			}
		}
		int len = array.length;
		for( int i=0; i<len; i++){
			int randNum = i;
			while( randNum == i && len > 1){
				randNum = com.badlogic.gdx.math.MathUtils.a( len-1);
			}
			int tmp = array[randNum];
			array[randNum] = array[i];
			array[i] = tmp;
		}
		return array;
	}
	
	/**
	 * Writes r's four values to arr[index * 4 .. index * 4 + 3], e.g. index 2 fills arr[8..11];
	 * arr must be long enough.
	 */
	public static float[] rectToFloats( af r, float[] arr, int index)
	{
		float[] result = new float[]{ (float)r.a(), (float)r.b(), (float)r.c(), (float)r.d()};
		System.arraycopy( result, 0, arr, index * 4, result.length);
		return arr;
	}
	
   public static af[] copyRects( af[] inputRects)
   {
		af[] copy = new af[inputRects.length];
		for( int i=0, n=inputRects.length; i<n; i++)
			copy[i] = new af( inputRects[i]);
      return copy;
   }

   public static boolean rectsOverlap(af first, af second)
   {
      return first.a(second);
   }

	/**
	 * Indices holding 0 are gathered from the end, so ar is in descending order: {1,0,0} gives ar
	 * = {2,1} and j = 2. The chosen slot is set to 1 so later calls skip it; with no 0 slot
	 * nothing changes and -1 is returned.
	 */
	public static int claimRandomEmpty (int[] slots)
	{
		int[] ar = new int[slots.length];
		int j = 0;
		for (int i=slots.length-1; i >=0; --i)
		{
			if (slots[i] == 0)
				ar[j++] = i;
		}

		int result = -1;
		if ( j == 0 )
			result = -1;
		else
		{
			result = ar[com.badlogic.gdx.math.MathUtils.a(j-1)];
			slots[result] = 1;
		}

		return result;
	}

   /**
    * Splits the text on commas and parses the first two parts, e.g. "12,-3" gives (12, -3); extra
    * parts are ignored, fewer than two throw, and spaces around a number make parseInt throw.
    */
   public static Point readPoint(av node)
   {
      String full = node.c();
      String[] parts = full.split(",");
      String xPart = parts[0];
      String yPart = parts[1];
      int x = Integer.parseInt(xPart);
      int y = Integer.parseInt(yPart);
      return new Point(x, y);
   }

   public static com.badlogic.gdx.audio.Music loadMusic(String file)
   {
      return com.badlogic.gdx.Gdx.c.b(resolveFile(file));
   }

   public static ae[] loadRegions(String file, int count)
   {
      return ResourceManager.getSprites(file, count);
   }

   /**
    * Expects four comma-separated ints in x, y, width, height order, e.g. "0,10,32,16"; unlike
    * readIntArray, spaces are kept, so "0, 10" throws.
    */
   public static af readRectAt(av node, String key)
   {
      String full = node.a(key);
      String[] parts = full.split(",");
      int x = Integer.parseInt(parts[0]);
      int y = Integer.parseInt(parts[1]);
      int width = Integer.parseInt(parts[2]);
      int height = Integer.parseInt(parts[3]);
      return new af(x, y, width, height);
   }

   public static int readInt(av node, String key)
   {
      String full = node.a(key);
      return Integer.parseInt(full);
   }

   public static TextureAtlas newAtlas(String file)
   {
      return new TextureAtlas(resolveFile(file));
   }

   /**
    * Same parsing as readRectAt but on node.c() instead of a named value.
    */
   public static af readRect(av node)
   {
      String full = node.c();
      String[] parts = full.split(",");
      int x = Integer.parseInt(parts[0]);
      int y = Integer.parseInt(parts[1]);
      int width = Integer.parseInt(parts[2]);
      int height = Integer.parseInt(parts[3]);
      return new af(x, y, width, height);
   }

   public static av loadConfigFromPath(String path)
   {
		av config = parseConfig(resolveFile(path));
      return config;
   }
   
   /**
    * Spaces are stripped first, so "1, 2, 3" gives {1,2,3}; an empty value splits to one empty
    * token and parseInt throws.
    */
   public static int[] readIntArray(av node, String key)
   {
      String value = node.a(key);
      value = value.replace(" ", "");
      String[] tokens = value.split(",");
      int numTokens = tokens.length;
      int[] result = new int[numTokens];
      
      for (int i = 0; i < numTokens; i = 1 + i)
      {
         result[i] = Integer.parseInt(tokens[i]);
      }
      return result;
   }

   public static float readFloat(av node, String key)
   {
      String full = node.a(key);
      return Float.parseFloat(full);
   }

   /**
    * Same steps as readIntArray but with Float.parseFloat.
    */
   public static float[] readFloatArray(av node, String key)
   {
      String value = node.a(key);
      value = value.replace(" ", "");
      String[] tokens = value.split(",");
      int numTokens = tokens.length;
      float[] result = new float[numTokens];
      for (int i = 0; i < numTokens; i = 1 + i)
      {
         result[i] = Float.parseFloat(tokens[i]);
      }
      return result;
   }

   /**
    * Parses node.d(key).c() rather than node.a(key) as readInt does.
    */
   public static int readNestedInt(av node, String key)
   {
      node = node.d(key);
      return Integer.parseInt(node.c());
   }

   /**
    * Same "x,y" integer parsing as readPoint, stored through vector.a.
    */
   public static ag readVector(av node)
   {
      ag vector = new ag();
      String[] rawCoord = node.c().split(",");
      vector.a(Integer.parseInt(rawCoord[0]), Integer.parseInt(rawCoord[1]));
      return vector;
   }

   public static void clearList(com.badlogic.gdx.utils.a list)
   {
      if (list != null)
      {
         list.c();
      }
   }
	
   /**
    * Each non-null entry gets dispose(clear) and its slot is then nulled, so calling again on the
    * same array does nothing.
    */
   public static void disposeAll(Disposable[] disposables, boolean clear)
   {
      if (disposables != null)
      {
         int i = 0;
         for (int n = disposables.length; i < n; i++)
         {
            if (disposables[i] != null)
            {
               disposables[i].dispose(clear);
               disposables[i] = null;
            }
         }
      }
   }
	
   /**
    * On IOException the trace is printed and null is returned, so callers can receive a null tree.
    */
   public static av parseConfig(com.badlogic.gdx.files.FileHandle config)
   {
      XmlReader parser = new XmlReader();
		av result = null;
      try
      {
			result = parser.a(config);
      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      return result;
   }
	
   /**
    * Checks indices 0 to configs.b - 1 and returns the first element whose g(key) equals token;
    * result is reset after each miss, so no match or a null key gives null.
    */
   public static av findConfig(com.badlogic.gdx.utils.a configs, String key, int token)
   {
      av result = null;
      if (key != null)
      {
         int i = 0;
         int n = configs.b;
		   
         for (; i < n; i++)
         {
            result = (av)configs.a(i);
            if (result.g(key) == token)
            {
               break;
            }
            result = null;
         }
      }

      return result;
   }
	
   public static Texture createFilledTexture(int width, int height, int color)
   {
      Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
      pixmap.a(color);
      pixmap.a(0, 0, width, height);
      Texture texture = new Texture(pixmap);
      pixmap.d();
      return texture;
   }
	
   /**
    * Adds names that start with prefix and end with suffix, reading from both ends inward: first,
    * last, second, second to last, and so on. Appends to result when given, otherwise to a new
    * one.
    */
   public static com.badlogic.gdx.utils.a filterNames(com.badlogic.gdx.utils.a root, String prefix, String suffix, String excludePrefix, com.badlogic.gdx.utils.a result)
   {
      int visited = 0;
      if (result == null)
      {
         result = new com.badlogic.gdx.utils.a();
      }
      String[] elements = (String[])root.a(String.class);
      // n is half the length rounded up: for 5 names the passes read indices 0 and 4, 1 and 3,
      // then 2, and visited reaching 5 stops the middle name being read twice; for 4 names the
      // order is 0, 3, 1, 2.
      int j = elements.length >> 1;
		
      int i;
      if ((elements.length & 0x1) != 0)
      {
         j++;
      }
      int n = j;

      // walks the names from both ends towards the middle
      for (i = 0; i < n; i++)
      {
         String front = (String)root.a(i);
         if ((front.startsWith(prefix)) && (front.endsWith(suffix)))
         {
            // A null excludePrefix turns the exclusion check off.
            if ((excludePrefix == null) || (!front.startsWith(excludePrefix)))
            {
               result.a(front);
            }
         }
			
         visited++;
         if (visited < elements.length)
         {
            front = (String)root.a(elements.length - 1 - i);
			
            if ((front.startsWith(prefix)) && (front.endsWith(suffix)))
            {
               if (excludePrefix == null || !front.startsWith(excludePrefix))
               {
                  result.a(front);
               }
            }
			
            visited++;
         }
      }
      return result;
   }
	
   public static com.badlogic.gdx.graphics.g2d.BitmapFont getDefaultFont()
   {
      // Built from font/base_font.fnt and font/base_font.png on the first call; every later call
      // returns that same instance.
      if (defaultFont == null)
      {
         defaultFont = new com.badlogic.gdx.graphics.g2d.BitmapFont(resolveFile("font/base_font.fnt"), resolveFile("font/base_font.png"), false);
         defaultFont.c().k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      }
      return defaultFont;
   }
	
   /**
    * With clone false the given object itself is changed and returned; with clone true a new af
    * built from it is changed instead. Null input gives null.
    */
   public static af mirrorRect(af s, int width, boolean clone)
   {
      af result;
      if (s != null)
      {
         if (clone)
         {
            result = new af(s);
         }
         else
         {
            result = s;
         }
         result.a(-result.a() - result.c());
      }
      else
      {
         result = null;
      }
      return result;
   }
	
   /**
    * Fewer than four values are padded with zeros at the end, e.g. {5,6} becomes (5, 6, 0, 0);
    * values past the fourth are ignored.
    */
   public static af toRect(int[] rawCoords)
   {
      af result;
      if (rawCoords == null)
      {
         result = null;
      }
      else
      {
         int[] coord;
			
         if (rawCoords.length < 4)
         {
            coord = new int[4];
            System.arraycopy(rawCoords, 0, coord, 0, rawCoords.length);
         }
         else
         {
            coord = rawCoords;
         }
			
         result = new af(coord[0], coord[1], coord[2], coord[3]);
      }
      return result;
   }
	
   /**
    * Null or empty input gives null, not an empty array. Without clone the input objects are
    * changed and the same array is returned; with clone a new array of new af objects is filled.
    */
   public static af[] mirrorRects(af[] inputRects, int width, boolean clone)
   {
      af[] result;
      if ((inputRects != null) && (inputRects.length > 0))
      {
         int i;
         int n;
         if (clone)
         {
            result = new af[inputRects.length];
            i = 0;
            for (n = inputRects.length; i < n; i++)
            {
               af current = new af(inputRects[i]);
				   
               current.a(-current.a() - current.c());
               result[i] = current;
            }
         }
         else
         {
            i = 0;
            for (n = inputRects.length; i < n; i++)
            {
               af current = inputRects[i];
               current.a(-current.a() - current.c());
            }
            result = inputRects;
         }
      }
      else
      {
         result = null;
      }
      return result;
   }
	
   /**
    * Only x is negated, e.g. (3, 4) becomes (-3, 4). Null or empty input gives null; with clone
    * the points are copied through the Point copy constructor first.
    */
   public static Point[] mirrorPoints(Point[] points, int width, boolean clone)
   {
      Point[] result;
      if ((points != null) && (points.length > 0))
      {
         int i;
         int n;
         if (clone)
         {
            result = new Point[points.length];
            i = 0;
            for (n = points.length; i < n; i++)
            {
               Point current = new Point(points[i]);
               current.setX(-current.getX());
               result[i] = current;
            }
         }
         else
         {
            i = 0;
            for (n = points.length; i < n; i++)
            {
               Point current = points[i];
               current.setX(-current.getX());
            }
            result = points;
         }
      }
      else
      {
         result = null;
      }
      return result;
   }
	
   /**
    * Digits are right-aligned: 42 into a 5-slot buffer sets buffer[3] = 4 and buffer[4] = 2 and
    * leaves the earlier slots as they were. The buffer needs at least as many slots as characters,
    * and a minus sign is stored as '-' - '0', which is -3.
    */
   public static int[] writeDigits(int targetNumber, int[] buffer)
   {
      char[] numberChars = ("" + targetNumber).toCharArray();
		
      int i = numberChars.length - 1;
      int j = buffer.length - 1;
		
      for (; i >= 0; i--, j--)
      {
         buffer[j] = (numberChars[i] - '0');
      }
      return buffer;
   }
	
   public static Animation loadAnimation(String file, float speed)
   {
      // parent keeps everything up to the last slash, e.g. "anim/run.xml" gives "anim/"; a name
      // without a slash gives an empty parent.
      String parent = file.substring(0, file.lastIndexOf("/") + 1);
		
      av config = new ConfigResource(file).getConfig();
      String filePath = parent + config.a("url");
      int numElements = config.b();
      String[] elements = new String[numElements];
		
      int i = 0;
      for (int n = elements.length; i < n; i++)
      {
         elements[i] = config.a(i).c();
      }
      // String order decides frame order, so "f10" sorts before "f2" unless the names are
      // zero-padded.
      Arrays.sort(elements);
		
      AtlasResource atlas = new AtlasResource(newAtlas(filePath));
      atlas.load(elements);
		
      ae[] regions = atlas.getSprites();
		
      regions[0].k().a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      return new Animation(speed, regions);
   }

   public static ae createRegion(TextureAtlas atlas, String key)
   {
      return new ae(atlas.a(key));
   }

   public static Sprite flipHorizontal(Sprite frame, boolean clone)
   {
      if (frame != null)
      {
         if (clone)
         {
            frame = new Sprite(frame);
         }
         frame.e(-1.0F, 1.0F);
      }
      else
      {
         frame = null;
      }
      return frame;
   }

   public static TextureAtlas.AtlasRegion findRegion(TextureAtlas atlas, String key)
   {
      return atlas.a(key);
   }

   public static TextureRegionResource[] loadRegionResources(String file, int count)
   {
      return ResourceManager.getSpriteHolders(file, count);
   }

   /**
    * Spaces are removed from the delimiter, which String.split then treats as a regular
    * expression: parseIntArray("1;2;3", " ; ") gives {1,2,3}, while a bare "|" would split between
    * characters.
    */
   public static int[] parseIntArray (String raw, String delimeter)
   {
		String corrected = delimeter.replace(" ", "");
		String[] tokens = raw.split(corrected);
		int numTokens = tokens.length;
		int[] result = new int[numTokens];

		for( int i=0; i<numTokens; i++)
			result[i] = Integer.parseInt (tokens[i]);

		return result;
   }
}
