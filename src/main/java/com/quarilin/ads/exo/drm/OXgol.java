/*
 * Static hooks that each take a session holder, a window index and an optional media period id,
 * with an extra exception or int in two of them. Calling any of them changes no state, so call
 * sites need no order.
 */
package com.quarilin.ads.exo.drm;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.eg0;

// No-op handlers; every method is intentionally empty.
public final class OXgol {
    public static void Ci(Oe sessionHolder, int windowIndex,
                          @Nullable eg0.b_2 mediaPeriodId) {

    }

    public static void Lxv(Oe sessionHolder, int windowIndex,
                           @Nullable eg0.b_2 mediaPeriodId) {

    }

    public static void dnv(Oe sessionHolder, int windowIndex,
                           @Nullable eg0.b_2 mediaPeriodId) {

    }

    /**
     * The exception is neither rethrown nor recorded.
     */
    public static void fNjp(Oe sessionHolder, int windowIndex,
                            @Nullable eg0.b_2 mediaPeriodId, Exception exception) {

    }

    public static void nGIdA(Oe sessionHolder, int windowIndex,
                             @Nullable eg0.b_2 mediaPeriodId) {

    }

    /**
     * The uid argument is ignored.
     */
    public static void rHGh(Oe sessionHolder, int windowIndex,
                            @Nullable eg0.b_2 mediaPeriodId, int uid) {

    }

}
