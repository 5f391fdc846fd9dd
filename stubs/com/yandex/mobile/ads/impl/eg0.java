package com.yandex.mobile.ads.impl;

// Stand-in for an ad SDK type; the project's code only passes its b_2 along.
public interface eg0 {
    final class b_2 {
    }
}
