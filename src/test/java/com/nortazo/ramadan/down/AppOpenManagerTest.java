/*
 * Robolectric test of the app-open ad flow, read through the messages logged under the
 * AppOpenManager tag. A first start must log "Can not show ad.", then onStart, then a load; once
 * the app has left the foreground and come back, the log must show the ad being shown, then
 * onStart, then a new load.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * Keeps only the message text, in logged order, so the assertions compare exact sequences;
     * ShadowLog holds entries until cleared.
     */
    private static List<String> appOpenLog() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().map(item -> item.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void appOpenAdLoadsOnFirstStartAndShowsOnReturn() {
        // The device creates the manifest's InitializationProvider, which starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.nortazo.ramadan.down.androidx-startup");
        ActivityController<AdkarActivity> first = Robolectric.buildActivity(AdkarActivity.class).setup();
        assertEquals(List.of("Can not show ad.", "onStart", "App-Open Ad Loaded"), appOpenLog());

        // Clearing here leaves the second assertion with only the messages logged on return.
        ShadowLog.clear();
        first.pause().stop();
        // ProcessLifecycleOwner delays its stop event by about 700 ms; waiting a full second lets
        // it fire, so the restart counts as the app coming back to the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.start().resume();
        // Runs posted main-looper work, which includes the stub SDK's posted dismissal and load
        // delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Will show ad.", "onStart", "App-Open Ad Loaded"), appOpenLog());
    }
}
