package com.jh.yandex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "word.concept.merge.item.bitecraft";
  public static final String BUILD_TYPE = "release";
}
