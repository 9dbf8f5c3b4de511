package com.game.plane.client;

/**
 * onCancelExit only logs. onConfirmExit ends the process right after the analytics call.
 */
class ExitCallback implements cn.cmgame.billing.core.ExitDialogCallback {

  final StartAppChinaMobile activity;

  ExitCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void onCancelExit() {
    System.out.println("canExit");
  }

  @Override
  public void onConfirmExit() {
    // 终止游戏，退出游戏
    System.out.println("onKillProcess");
    com.umeng.a.a_2.e(activity);
    System.exit(0);

  }
}
