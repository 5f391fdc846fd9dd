/*
 * Static hooks taking a source host, an int source id, an optional period id, load data and, in
 * most of them, a jc0 load info. Every body is empty, so a call returns at once, changes no state
 * and needs no particular order.
 */
package com.yandex.mobile.ads.impl;

import androidx.annotation.Nullable;

import java.io.IOException;

// No-op handlers; every method is intentionally empty.
public final class MIoav {
    public static void Ci(fg0 mediaSourceHost, int mediaSourceId,
                          @Nullable eg0.b_2 mediaPeriodId, jc0 loadEventInfo,
                          uf0 mediaLoadData) {

    }

    public static void dnv(fg0 mediaSourceHost, int mediaSourceId,
                           @Nullable eg0.b_2 mediaPeriodId, jc0 loadEventInfo,
                           uf0 mediaLoadData) {

    }

    /**
     * This is the only hook without a jc0 argument.
     */
    public static void fNjp(fg0 mediaSourceHost, int mediaSourceId,
                            @Nullable eg0.b_2 mediaPeriodId, uf0 mediaLoadData) {

    }

    public static void nGIdA(fg0 mediaSourceHost, int mediaSourceId,
                             @Nullable eg0.b_2 mediaPeriodId, jc0 loadEventInfo,
                             uf0 mediaLoadData) {

    }

    /**
     * The IOException and the boolean are accepted but never read or thrown, so any failure passed
     * here is silently dropped.
     */
    public static void rHGh(fg0 mediaSourceHost, int mediaSourceId,
                            @Nullable eg0.b_2 mediaPeriodId, jc0 loadEventInfo,
                            uf0 mediaLoadData, IOException ioException, boolean flag) {

    }
}
