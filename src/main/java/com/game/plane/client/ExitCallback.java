package com.game.plane.client;

import cn.cmgame.billing.core.d;

/**
 * b only logs. a ends the process right after the analytics call.
 */
class ExitCallback implements d {

  final StartAppChinaMobile activity;

  ExitCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void b() {
    System.out.println("canExit");
  }

  @Override
  public void a() {
    // 终止游戏，退出游戏
    System.out.println("onKillProcess");
    com.umeng.a.a_2.e(activity);
    System.exit(0);

  }
}
