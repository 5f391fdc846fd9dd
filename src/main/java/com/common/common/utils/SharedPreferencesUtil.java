/*
 * Reads and writes string values in one private preferences file through a single shared instance.
 * Each call looks the file up by name from the context it is given.
 */
package com.common.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

// Values kept in the app's SharedPreferences, so they outlive a restart.
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "common_prefs";
    private static final SharedPreferencesUtil INSTANCE = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return INSTANCE;
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void setString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getString made right after already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
