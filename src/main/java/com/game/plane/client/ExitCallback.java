package com.game.plane.client;

/**
 * onPayFailed only logs. onPaySuccess ends the process right after the analytics call.
 */
class ExitCallback implements cn.cmgame.billing.core.PayCallback {

  final StartAppChinaMobile activity;

  ExitCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void onPayFailed() {
    System.out.println("canExit");
  }

  @Override
  public void onPaySuccess() {
    // 终止游戏，退出游戏
    System.out.println("onKillProcess");
    com.umeng.a.a_2.e(activity);
    System.exit(0);

  }
}
