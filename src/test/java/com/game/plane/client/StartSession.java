package com.game.plane.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start: builds StartAppChinaMobile under Robolectric and runs the commands read from the file
 * named by the first argument, else from standard input: tap X Y, drag X1 Y1 X2 Y2, back,
 * wait SECONDS, show, quit; press N clicks the N-th button of the Android dialog showing (the SDK's
 * exit dialog). After each it prints the top screen, its layer, what the last frame drew, the main
 * SaveData fields, and any Android dialog or page the game opened. The app's databases are kept
 * in .start-data between runs, as a device keeps an app's data: put back before the Activity is
 * built, stored again after each command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartSession {
   private static final File KEPT = new File(".start-data");

   public static void main(String[] args) {
      if (args.length > 0)
         System.setProperty("start.commands", args[0]);
      Result result = new JUnitCore().run(StartSession.class);
      for (Failure f : result.getFailures())
         System.out.println(f.getTrace());
      System.exit(result.wasSuccessful() ? 0 : 1);
   }

   @Test
   public void run() throws Exception {
      String file = System.getProperty("start.commands");
      BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in) : new FileReader(file));
      File databases = RuntimeEnvironment.getApplication().getDatabasePath("-").getParentFile();
      mirror(KEPT, databases);
      GameDriver game = new GameDriver();
      System.out.print(game.describe());
      commands: for (String line; (line = in.readLine()) != null;) {
         String[] w = line.trim().split("\\s+");
         if (w[0].isEmpty() || w[0].startsWith("#"))
            continue;
         System.out.println("> " + line.trim());
         switch (w[0]) {
         case "tap": game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
         case "drag": game.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4])); break;
         case "back": game.back(); break;
         case "press": game.press(Integer.parseInt(w[1])); break;
         case "wait": game.waitSeconds(Float.parseFloat(w[1])); break;
         case "show": break;
         case "quit": break commands;
         default: System.out.println("unknown command: " + w[0]); continue;
         }
         mirror(databases, KEPT);
         System.out.print(game.describe());
      }
      mirror(databases, KEPT);
   }

   /** Makes folder {@code to} hold copies of the files in {@code from}, and nothing else. */
   private static void mirror(File from, File to) throws IOException {
      to.mkdirs();
      for (File f : to.listFiles())
         f.delete();
      File[] files = from.listFiles();
      for (File f : files == null ? new File[0] : files)
         Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
   }
}
