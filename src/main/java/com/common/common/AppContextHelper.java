package com.common.common;

import android.content.Context;

// Holds the application context and counts the app's started activities.
public class AppContextHelper {
    private static Context appContext;
    // Read from the online-time thread, changed on the main thread.
    private static volatile int startedActivities;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // A new process has no activity started yet.
        startedActivities = 0;
    }

    public static Context getAppContext() {
        return appContext;
    }

    // True while no activity of the app is started.
    public static boolean isAppInBackground() {
        return startedActivities == 0;
    }

    // Returns true when this start brings the app to the foreground.
    public static boolean onActivityStarted() {
        return ++startedActivities == 1;
    }

    // Returns true when this stop sends the app to the background.
    public static boolean onActivityStopped() {
        return --startedActivities == 0;
    }
}
