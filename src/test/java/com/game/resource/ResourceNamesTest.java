/*
 * Scans every source file under src/main/java for calls to ResourceManager's five getters with a
 * literal name, adds the numbered names listed in FAMILIES, and checks that each is registered.
 * Names are tried once after the menu's loading passes, and the leftovers again after the game's
 * pass. A name passes if either pass registered it, and a failure lists every still-missing getter
 * and name in sorted order.
 */
package com.game.resource;

import static org.junit.Assert.assertEquals;

import com.game.plane.client.GameDriver;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ResourceNamesTest {
   /** Names built from a prefix and a number in the code, with how many there are. */
   private static final Object[][] FAMILIES = { { "getSprite", "smallLoading", 8 }, { "getResource", "smallPlane", 5 },
         { "getResource", "bigPlane", 5 }, { "getResource", "bigPlaneIcon", 5 }, { "getResource", "role", 5 },
         { "getResource", "name0", 5 }, { "getSound", "smallExplosion", 4 } };

   @Test
   public void everyNameTheCodeLooksUpIsRegisteredOnceTheGameHasLoaded() throws Exception {
      List<String[]> lookups = new ArrayList<>();
      // Matches only a getter called with a single string literal such as .getSound("x"); names
      // built at run time are missed, which is why FAMILIES lists them.
      Pattern call = Pattern.compile("\\.(getSprite|getResource|getSound|getMusic|getXml)\\(\"([^\"]+)\"\\)");
      try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
         // The cast turns the stream's iterator into an Iterable, so the loop can run inside the
         // try that closes the walk.
         for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
            Matcher m = call.matcher(read(file));
            while (m.find())
               lookups.add(new String[] { m.group(1), m.group(2) });
         }
      }
      // Each family adds prefix plus index for indexes 0 to count - 1, so { "getResource", "role",
      // 5 } yields role0 through role4.
      for (Object[] family : FAMILIES)
         for (int i = 0; i < (Integer) family[2]; i++)
            lookups.add(new String[] { (String) family[0], family[1] + "" + i });

      // The menu's loading passes serve the menu, the game's pass the game (and it lets the title
      // audio go), so each name must be registered at one of the two.
      GameDriver game = new GameDriver();
      game.waitSeconds(2.5f);
      game.tap(240, 190); // the reward
      game.waitSeconds(1.5f);
      // Checked before the game's pass because that pass lets the title audio go, and those names
      // would then read as missing.
      List<String[]> missing = unregistered(lookups);
      game.tap(240, 460); // start: plane select
      game.tap(420, 30); // OK: prepare
      game.tap(410, 32); // fight
      game.waitSeconds(2);
      TreeSet<String> names = new TreeSet<>();
      // Only names missing at the menu are tried again after the game has loaded.
      for (String[] lookup : unregistered(missing))
         names.add(lookup[0] + " " + lookup[1]);
      // Comparing with an empty set makes a failure print every missing name at once.
      assertEquals(new TreeSet<String>(), names);
   }

   private static List<String[]> unregistered(List<String[]> lookups) throws Exception {
      List<String[]> missing = new ArrayList<>();
      for (String[] lookup : lookups) {
         // Finds the getter by name with one String parameter; a name not on ResourceManager
         // throws NoSuchMethodException and fails the test.
         Method get = ResourceManager.class.getMethod(lookup[0], String.class);
         try {
            if (get.invoke(ResourceManager.instance, lookup[1]) == null)
               missing.add(lookup);
         } catch (InvocationTargetException e) { // the getters that don't answer null throw
            missing.add(lookup);
         }
      }
      return missing;
   }

   private static String read(Path file) {
      try {
         // Reads the whole file as UTF-8 so the regex sees each literal as written.
         return new String(Files.readAllBytes(file), "UTF-8");
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }
}
