package com.jh.yandex;

import android.content.Context;
import android.view.View;

// Stand-in for the game engine's view, which is not part of this code: one solid colour.
public class GameEngineView extends View {
  public GameEngineView(Context context) {
    super(context);
    setBackgroundColor(0xFF1565C0);
  }
}
