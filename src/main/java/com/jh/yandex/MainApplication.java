/*
 * Sets up the app context and the online-time agent when the process starts. It turns activity
 * start and stop callbacks into foreground and background signals for that agent. Only the start
 * that raises AppContextHelper's count from 0 to 1 and the stop that brings it back to 0 reach the
 * agent.
 */
package com.jh.yandex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.onlinetime.OnlineTimeAgent;

import com.common.common.AppContextHelper;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {
  @Override
  public void onCreate() {
    super.onCreate();
    // Runs before the callbacks are registered, so the started count is reset before any start can
    // increment it.
    AppContextHelper.init(this);
    registerActivityLifecycleCallbacks(this);
    OnlineTimeAgent.init(this);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (AppContextHelper.onActivityStarted()) {
      OnlineTimeAgent.getInstance().onEnterForeground();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (AppContextHelper.onActivityStopped()) {
      OnlineTimeAgent.getInstance().onEnterBackground();
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }
}
