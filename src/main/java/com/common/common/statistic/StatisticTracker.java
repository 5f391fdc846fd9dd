package com.common.common.statistic;

import com.common.common.utils.LogUtil;

import java.util.HashMap;

// Stand-in for the analytics service, which is not rebuilt here: it writes each event to the log.
public class StatisticTracker {
    public static void trackEvent(String eventId, HashMap<String, Object> values) {
        LogUtil.log("COM-StatisticTracker", "trackEvent " + eventId + " " + values);
    }
}
