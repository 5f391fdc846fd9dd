/*
 * Robolectric tests that launch HostActivity, move the clock, stop the activity, then check the
 * stored total, the listener's reports and the last analytics log lines. Two test applications
 * write a stored total before MainApplication.onCreate initialises OnlineTimeAgent.
 */
package app.onlinetime;

import static org.junit.Assert.assertEquals;

import com.common.common.act.v2.HostActivity;
import com.common.common.utils.SharedPreferencesUtil;
import com.jh.yandex.MainApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class OnlineTimeAgentTest {

    // The app as an earlier run left it, with a total of 100 seconds stored.
    public static class StoredTotalApp extends MainApplication {
        @Override
        public void onCreate() {
            // Written before super.onCreate so the value is already stored when
            // OnlineTimeAgent.init runs.
            SharedPreferencesUtil.getInstance().setString(this, OnlineTimeAgent.liveTimeKey, "100");
            super.onCreate();
        }
    }

    public static class UnreadableTotalApp extends MainApplication {
        @Override
        public void onCreate() {
            SharedPreferencesUtil.getInstance().setString(this, OnlineTimeAgent.liveTimeKey, "abc");
            super.onCreate();
        }
    }

    private final List<String> ticks = new ArrayList<>();
    private ActivityController<HostActivity> controller;

    @Before
    public void launch() {
        // Added before the activity is set up, so every report is recorded as "total/seconds".
        OnlineTimeAgent.getInstance().addListener((total, seconds) -> ticks.add(total + "/" + seconds));
        controller = Robolectric.buildActivity(HostActivity.class).setup();
    }

    @After
    public void dropListeners() {
        // The agent is shared through getInstance, so clearing its listeners stops later tests
        // from appending to this test's list.
        OnlineTimeAgent.getInstance().listeners = null;
    }

    private static String storedTotal() {
        return SharedPreferencesUtil.getInstance()
                .getString(RuntimeEnvironment.getApplication(), OnlineTimeAgent.liveTimeKey, null);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    @Config(application = StoredTotalApp.class)
    public void foregroundTimeIsAddedToStoredTotalAndReported() {
        // Moves the clock 42.5 s; the test expects whole seconds, 42, giving a total of 100 + 42 =
        // 142 and a duration event of 42 × 1000 = 42000 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(42_500));
        controller.pause().stop();

        assertEquals("142", storedTotal());
        assertEquals(Arrays.asList("142/42"), ticks);
        assertEquals("onEventDuration user_time user_time 42000", lastLog("COM-EventTracker"));
        assertEquals("trackEvent app_run {_duration=42}", lastLog("COM-StatisticTracker"));
    }

    @Test
    @Config(application = UnreadableTotalApp.class)
    public void storedTotalThatIsNoNumberStartsFromZero() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(7));
        controller.pause().stop();

        assertEquals("7", storedTotal());
    }

    @Test
    public void backgroundTimeIsNotCounted() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        controller.pause().stop();
        // These 100 s pass with no started activity, so the test expects only 10 + 5 = 15,
        // reported as two ticks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        controller.restart().resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        controller.pause().stop();

        assertEquals("15", storedTotal());
        assertEquals(Arrays.asList("10/10", "15/5"), ticks);
    }
}
