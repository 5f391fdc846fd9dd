package com.common.common;

import com.common.common.utils.LogUtil;

// Stand-in for the analytics service, which is not rebuilt here: it writes each event to the log.
public class EventTracker {
    public static void onEventDuration(String eventId, String label, int durationMillis) {
        LogUtil.log("COM-EventTracker", "onEventDuration " + eventId + " " + label + " " + durationMillis);
    }
}
