package com.jh.yandex;

import android.os.Bundle;

import bridge.ResultCallback;

import com.common.common.act.v2.ActHost;
import com.common.common.act.v2.template.GameActTemplate;

// The game page: shows the game engine's view, made in code.
public class GameAct extends GameActTemplate {
  @Override
  public void onCreate(Bundle savedInstanceState, ResultCallback<Object> callback) {
    super.onCreate(savedInstanceState, callback);
    notifyListener.onContentView(new GameEngineView(ActHost.getInstance().getActivity()));
  }
}
