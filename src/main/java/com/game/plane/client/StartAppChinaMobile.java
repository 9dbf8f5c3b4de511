/*
 * Android activity that hosts the libGDX game and serves as its FileStore, routing saves, billing
 * and analytics to the platform. onCreate must run first: it initializes billing, builds the
 * RecordStore that readBytes and writeBytes depend on, loads SaveData, then starts the
 * ScreenManager with a SplashScreen and registers analytics. Purchases go through logPurchase,
 * whose PayCallback reports back through the Enableable stored by writeRecord. close and clear
 * start the billing exit flow, and ExitCallback ends the process on success.
 */
package com.game.plane.client;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.cmgame.billing.core.BillingEntry;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.a.a.scene.BaseScreen;
import com.a.a.scene.ScreenManager;
import com.game.util.AppContext;
import com.game.util.FileStore;
import com.game.plane.client.save.SaveData;
import com.game.plane.client.screens.Enableable;
import com.game.plane.client.screens.SplashScreen;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class StartAppChinaMobile extends AndroidApplication implements FileStore {

  public static StartAppChinaMobile instance;

  RecordStore recordStore;
  Enableable payCallback;

  public StartAppChinaMobile() {
    // Set in the constructor, so the static reference exists before onCreate has run.
    instance = this;
  }

  private ScreenManager gameView;

  @Override
  public void writeInt(int saveData) {
  }

  @Override
  public void writeRecord(Enableable enableable) {
    // PayCallback calls setEnabled on this object without a null check, so it must be set before
    // logPurchase starts a payment.
    payCallback = enableable;
  }

  @Override
  public void logEvent(String saveData) {
    com.umeng.a.a_2.a(this, saveData);
  }

  @Override
  public void writeFields(String appVersion, String numOfSegs, String all) {
  }

  @Override
  public void writeBytes(byte[] saveData) {
    recordStore.updateRecord(saveData);
  }

  @Override
  public boolean exists(String fileName) {
    boolean result = false;
    try {
      // Opening and closing the file is the existence test; any exception, not only a missing
      // file, yields false.
      openFileInput(fileName).close();
      result = true;
    } catch (Exception e) {
      System.out.println("notFound");
    }
    return result;
  }

  @Override
  public FileOutputStream openOutput(String fileName) {
    FileOutputStream fos = null;
    try {
      // Returns null when the file cannot be opened, so callers must check before writing.
      fos = openFileOutput(fileName, Context.MODE_PRIVATE);
    } catch (Exception e) {
      System.out.println("***error in openFileToWrite");
      e.printStackTrace();
      fos = null;
    }
    return fos;
  }

  @Override
  public void logPurchase(String fileName, String mFeeds) {
    System.out.println("******************onPayButtonClick");
    // mFeeds goes to the payment dialog, and the result reaches payCallback through PayCallback.
    BillingEntry.showPaymentDialog(this, true, true, mFeeds,
        new PayCallback(this));



  }

  @Override
  public FileInputStream openInput(String fileName) {
    FileInputStream fis = null;
    try {
      fis = openFileInput(fileName);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      fis = null;
    }
    return fis;
  }

  @Override
  public void delete(String fileName) {
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
    // If the billing flow reports success, ExitCallback terminates the process.
    BillingEntry.start(this, new ExitCallback(this));
  }

  @Override
  public void reset() {
    BillingEntry.openWebPage((Context) this);
  }

  @Override
  public void clear() {
    close();
  }

  @Override
  public byte[] readBytes() {

    return recordStore.loadRecord();

  }

  @Override
  public void onBackPressed() {
    // Back presses are forwarded to the top screen; with no screen on the stack nothing happens.
    BaseScreen topScreen = gameView.getTopScreen();
    if (topScreen != null) {
      topScreen.onBack();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    BillingEntry.initialize(this);

    new AppContext(this, 11);

    // Created before SaveData.loadQuietly; the constructor seeds an empty database with the
    // default save.
    recordStore = new RecordStore(this, "warwings.chinaMobile");

    SaveData.loadQuietly();

    // Written after loading, so these two flags follow the current billing state, not the saved
    // value.
    SaveData.flagsA[0] = (byte) (BillingEntry.isEnabled() ? 1 : 0);
    SaveData.flagsA[1] = (byte) (BillingEntry.isEnabled() ? 1 : 0);


    gameView = new ScreenManager();

    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;
    cfg.useGL20 = false;
    cfg.useWakelock = true;
    initialize(gameView, cfg);

    gameView.push(new SplashScreen(), false);

    com.umeng.a.a_2.c(this);
    com.umeng.a.a_2.d(this);
    com.umeng.a.a_2.a(new AnalyticsCallback(this));
    com.umeng.a.a_2.a(this, 1);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    System.out.println("onDestroy");

    // The process ends with the activity, so static state such as instance is not carried into the
    // next launch.
    System.exit(0);
  }

  @Override
  public void onPause() {
    super.onPause();
    com.umeng.a.a_2.a(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    com.umeng.a.a_2.b(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

}
