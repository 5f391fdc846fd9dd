/*
 * Robolectric tests of HostActivity with ActHost: the start page shows first, after its delay the
 * game page replaces it, and later calls reach only the game page. The tests learn which template
 * got which call from the COM-ActTemplate log lines.
 */
package com.common.common.act.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.common.common.act.v2.template.StartActTemplate;
import com.jh.yandex.GameEngineView;
import com.jh.yandex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActHostTest {

    private static ActivityController<HostActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the launch intent declared for the app targets HostActivity before
        // building the activity with it.
        assertEquals(HostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HostActivity.class, intent).setup();
    }

    private static void waitForStartPage() {
        // Idling 2 s runs StartAct's finish signal, which it posts 2000 ms after onResume.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    // The calls that the given page's template received, in order.
    private static List<String> calls(String page) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("COM-ActTemplate")) {
            if (item.msg.startsWith(page + " ")) {
                // For page "GameAct", the entry "GameAct onKeyDown" gives "onKeyDown". The
                // trailing space in the prefix keeps one page from matching another page whose
                // name begins with it.
                calls.add(item.msg.substring(page.length() + 1));
            }
        }
        return calls;
    }

    @Test
    public void showsStartPageThenHandsEverythingToGamePage() {
        ActivityController<HostActivity> controller = launch();
        HostActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.start_page));

        waitForStartPage();
        assertNull(activity.findViewById(R.id.start_page));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof GameEngineView);
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onWindowFocusChanged"), calls("GameAct"));
        // Saved so the test can check that the start page gets no calls after the switch.
        List<String> startCalls = calls("StartAct");

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        controller.pause().stop();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onWindowFocusChanged",
                "dispatchKeyEvent", "onKeyDown", "onPause", "onStop"), calls("GameAct"));
        assertEquals(startCalls, calls("StartAct"));
    }

    @Test
    public void secondFinishSignalDoesNothing() {
        // Resuming the start page again posts a second finish signal.
        launch().pause().resume();
        waitForStartPage();
        // Pause and resume post two finish signals, yet the game page is expected to be created
        // once.
        assertEquals(1, Collections.frequency(calls("GameAct"), "onCreate"));
    }

    @Test
    public void templateThatCannotBeLoadedGivesNull() {
        ActHost host = ActHost.getInstance();
        // All three give null: a class that is not there, a class that is not a template, and the
        // abstract StartActTemplate.
        assertNull(host.loadTemplate("com.jh.yandex.NoSuchAct"));
        assertNull(host.loadTemplate(Object.class.getName()));
        assertNull(host.loadTemplate(StartActTemplate.class.getName()));
    }
}
