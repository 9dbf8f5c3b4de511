package com.game.plane.client;

import cn.cmgame.billing.core.ResultCallback;

/**
 * Maps payment results onto activity.payCallback: onSuccess enables it, onFailure and onCancel
 * disable it. writeRecord must have set it first.
 */
class PayCallback implements ResultCallback {

  final StartAppChinaMobile activity;

  PayCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String paramString) {
    // 支付成功，作出相应处理
    activity.payCallback.setEnabled(true);
  }

  @Override
  public void onFailure(String paramString) {

    activity.payCallback.setEnabled(false);
  }

  @Override
  public void onCancel(String paramString) {
    activity.payCallback.setEnabled(false);
  }
}
