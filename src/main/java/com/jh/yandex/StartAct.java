package com.jh.yandex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import bridge.ResultCallback;

import com.common.common.act.v2.template.StartActTemplate;

// The start page: shows its layout, and says it has finished a short time after it resumes.
public class StartAct extends StartActTemplate {
  static final long SHOW_MILLIS = 2000L;

  @Override
  public void onCreate(Bundle savedInstanceState, ResultCallback<Object> callback) {
    super.onCreate(savedInstanceState, callback);
    notifyListener.onLayoutResource(R.layout.start_page);
  }

  @Override
  public void onResume(ResultCallback<Object> callback) {
    super.onResume(callback);
    new Handler(Looper.getMainLooper()).postDelayed(notifyListener::onStartFinished, SHOW_MILLIS);
  }
}
