package app.onlinetime;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.common.common.AppContextHelper;
import com.common.common.EventTracker;
import com.common.common.statistic.StatisticTracker;
import com.common.common.utils.LogUtil;
import com.common.common.utils.NamedThreadFactory;
import com.common.common.utils.SharedPreferencesUtil;
import com.common.common.utils.TypeUtil;

import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OnlineTimeAgent {
  /**
   * Volatile so the double-checked locking in getInstance never hands another thread a partly
   * built instance.
   */
  private static volatile OnlineTimeAgent instance;
  private ScheduledExecutorService executor;
  private TimeTask task;
  private ScheduledFuture<?> refreshFuture;
  private boolean paused = false;
  public static String liveTimeKey = "liveTime";
  public List<OnlineTimeListener> listeners;

  private OnlineTimeAgent() {
  }

  public static OnlineTimeAgent getInstance() {
    if (instance == null) {
      synchronized (OnlineTimeAgent.class) {
        if (instance == null) {
          instance = new OnlineTimeAgent();
        }
      }
    }
    return instance;
  }

  public static void init(Application application) {
    getInstance().start(application);
  }

  private void start(Context context) {
    String cache = loadLiveTime();
    // One thread, so ticks never overlap each other.
    executor = Executors.newScheduledThreadPool(1, new NamedThreadFactory("OnlineTimeAgentThreadPool"));
    task = new TimeTask(cache);
    scheduleRefresh(0);
  }

  // Polls every 20 seconds after the given initial delay.
  private void scheduleRefresh(long time) {
    refreshFuture = executor.scheduleAtFixedRate(task, time, 20 * 1000L, TimeUnit.MILLISECONDS);
  }


  public String loadLiveTime() {
    // Defaults to "0", so the first launch starts with a total of zero seconds.
    return SharedPreferencesUtil.getInstance().getString(AppContextHelper.getAppContext(), liveTimeKey, "0");
  }

  private void cancelRefresh() {
    if (refreshFuture != null) {
      refreshFuture.cancel(false);
    }
  }

  public void onEnterBackground() {
    if (task != null) {
      logMessage("触发后台");
      task.stopTiming();
      paused = true;
    }
  }

  public void onEnterForeground() {
    // The paused check stops a foreground event with no prior background event from scheduling a
    // second fixed-rate job.
    if (task != null && paused) {
      logMessage("触发前台");
      task.restartTiming();
      paused = false;
    }
  }

  public void onStop() {
    if (task != null) {
      logMessage("触发结束");
      // Reports the time so far but keeps polling.
      task.flush();
    }
  }

  private class TimeTask extends TimerTask {
    private boolean firstRun;
    private long startTime;
    private long totalSeconds;
    private String cachedLiveTime;
    private long unreportedMillis;

    private TimeTask(String cache) {
      this.cachedLiveTime = cache;
      // A stored value that cannot be parsed resets the total to 0.
      this.totalSeconds = TypeUtil.parseLong(cache, 0L);
      this.firstRun = true;
      this.startTime = SystemClock.elapsedRealtime();
    }

    // Whole seconds since the start; moves the start on by them.
    private long elapsedSeconds() {
      long endTime = SystemClock.elapsedRealtime();
      // Integer division drops the fraction. For example, 20999 ms gives 20 s, and the start moves
      // on by 20 s only, so the other 999 ms are counted by the next report.
      long duration = (endTime - this.startTime) / 1000L;
      logInfo("获取时间区间getDu:" + duration);
      startTime += duration * 1000L;
      return duration;
    }

    public void resetStartTime() {
      startTime = SystemClock.elapsedRealtime();
    }

    private int elapsedSecondsInt() {
      return (int) elapsedSeconds();
    }

    public synchronized void restartTiming() {
      startTime = SystemClock.elapsedRealtime() - unreportedMillis;
      // Resuming restarts the clock, so background time is not counted, but keeps the fraction left
      // at the pause. The new job replaces the future cancelled in stopTiming.
      scheduleRefresh(20000L);
    }

    @Override
    public void run() {
      try {
        logEvent("定时器轮询开始");
        // Returns without resetting startTime, so this interval is still counted by the next
        // report.
        if (AppContextHelper.isAppInBackground()) {
          logEvent("应用在后台结束此次轮询,isFirstOnce:" + this.firstRun);
          return;
        }
        // The first tick only logs the stored total; later ticks report elapsed time.
        if (this.firstRun) {
          this.firstRun = false;
          logInfo("第一次运行，获取上次在线时长（秒）：" + totalSeconds);
        } else {
          reportOnlineTime();
        }
      } catch (Exception e) {
        logInfo("定时器出现异常" + e.getMessage());
      }
    }

    // Synchronized, as lifecycle calls on the UI thread and ticks on the executor thread both report.
    private synchronized void reportOnlineTime() {
      int duration = elapsedSecondsInt();
      // A sub-second interval is neither stored nor reported; its start stays, so the next report
      // counts it.
      if (duration <= 0) {
        return;
      }
      totalSeconds += duration;
      SharedPreferencesUtil.getInstance().setString(AppContextHelper.getAppContext(), liveTimeKey, totalSeconds + "");
      // Seconds converted to milliseconds.
      EventTracker.onEventDuration("user_time", "user_time", duration * 1000);
      HashMap<String, Object> valueMap = new HashMap<>();
      valueMap.put("_duration", duration);
      StatisticTracker.trackEvent("app_run", valueMap);
      if (listeners != null && !listeners.isEmpty()) {
        for (OnlineTimeListener listener : listeners) {
          if (listener != null) {
            listener.onTick(totalSeconds, duration);
          }
        }
      }
    }

    public void flush() {
      reportOnlineTime();
    }

    public synchronized void stopTiming() {
      reportOnlineTime();
      unreportedMillis = SystemClock.elapsedRealtime() - startTime;
      // Reports first so time up to the pause is saved before polling stops.
      cancelRefresh();
    }
  }

  private void logInfo(String msg) {
    LogUtil.log("COM-OnlineTimeAgent", msg);
  }

  private static void logMessage(String msg) {
    LogUtil.log("COM-OnlineTimeAgent", msg);
  }

  static void logEvent(String eventMessage) {
    logMessage(eventMessage);
  }

  public void addListener(OnlineTimeListener listener) {
    if (listeners == null) {
      listeners = new CopyOnWriteArrayList<>();
    }
    listeners.add(listener);
  }
}
