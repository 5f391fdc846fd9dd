package com.common.common;

import android.content.Context;

public class ContextHolder {
    // The application context that AppContextHelper holds.
    public static Context getContext() {
        return AppContextHelper.getAppContext();
    }
}
