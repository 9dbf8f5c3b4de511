/*
 * Registered as a listener in the activity's onCreate; it ignores every JSONObject it receives.
 */
package com.game.plane.client;

import com.umeng.a.b.a;

import org.json.JSONObject;

class AnalyticsCallback implements a {

  final StartAppChinaMobile activity;

  AnalyticsCallback(StartAppChinaMobile activity) {
    this.activity = activity;
  }

  @Override
  public void a(JSONObject object) {

  }

}
