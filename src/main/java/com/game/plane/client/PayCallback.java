package com.game.plane.client;

import cn.cmgame.billing.core.c;

/**
 * Maps payment results onto activity.payCallback: a enables it, b and c disable it. writeRecord
 * must have set it first.
 */
class PayCallback implements c {

  final StartAppChinaMobile activity;

  PayCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void a(String paramString) {
    // 支付成功，作出相应处理
    activity.payCallback.setEnabled(true);
  }

  @Override
  public void b(String paramString) {

    activity.payCallback.setEnabled(false);
  }

  @Override
  public void c(String paramString) {
    activity.payCallback.setEnabled(false);
  }
}
