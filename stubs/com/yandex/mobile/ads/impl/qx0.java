package com.yandex.mobile.ads.impl;

// Stand-in for an ad SDK type; the project's code only passes it along.
public interface qx0 {
}
