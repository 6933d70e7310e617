/*
 * Checks MainActivity's countdown, its menu buttons and its rate and share intents on a bare
 * instance whose view fields setUp assigns by hand. Clicks go through TestViews by label text, and
 * the started intents are read back from Robolectric's shadow activity.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * MainActivity stops at its package check by design, so its jobs run on an activity that is built
 * but not created, with the real activity_main set on it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The web store link that the rate fallback and the shared text must both carry.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.nortazo.ramadan.down";
    private MainActivity activity;

    @Before
    public void setUp() {
        // get() returns the activity without running onCreate, so the layout and the five
        // countdown views are set here directly.
        activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.setContentView(R.layout.activity_main);
        activity.dayText = activity.findViewById(R.id.txtTimerDay);
        activity.hourText = activity.findViewById(R.id.txtTimerHour);
        activity.minuteText = activity.findViewById(R.id.txtTimerMinute);
        activity.secondText = activity.findViewById(R.id.txtTimerSecond);
        activity.happyEventText = activity.findViewById(R.id.tvhappyevent);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click reads only the intent it
     * started, or null if none.
     */
    private Intent click(int label) {
        TestViews.click(activity.getWindow().getDecorView(), activity.getString(label));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsAndStopsAtItsPackageCheck() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Pins the failure type: any other exception, or none, fails the test.
        assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup());
    }

    @Test
    public void countdownShowsGreetingOnceTheDateHasPassed() {
        // Right after starting, the greeting is still hidden; it can change only once the main
        // looper runs the countdown's posted work.
        activity.startCountdown();
        assertEquals(View.GONE, activity.happyEventText.getVisibility());

        // One second of looper time is enough for the next tick; the test expects the target date
        // to have passed by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.happyEventText.getVisibility());
        assertEquals(activity.getString(R.string.RamaMoubarak), activity.happyEventText.getText().toString());
        // The countdown's rows and their two captions must all be gone once the greeting shows.
        for (int id : new int[] {R.id.LinearLayout10, R.id.LinearLayout11, R.id.LinearLayout12,
                R.id.LinearLayout13, R.id.textView1, R.id.textView2}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // Each click pops its own intent, so the three checks cannot see one another's results.
        assertEquals(AdkarActivity.class.getName(), click(R.string.button_adkar).getComponent().getClassName());
        assertEquals(MissbahaActivity.class.getName(), click(R.string.button_missbaha).getComponent().getClassName());
        assertEquals(AdkarRamadan.class.getName(), click(R.string.button_adkar_ramadan).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreApp() {
        Intent rate = click(R.string.button_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Robolectric by default lets any intent start, so the market: intent is recorded
        // unchanged.
        assertEquals("market://details?id=com.nortazo.ramadan.down", rate.getDataString());
    }

    @Test
    public void rateFallsBackToTheStorePageWithoutAStoreApp() {
        // With checkActivities on, an intent that no registered activity handles cannot start, so
        // the market: intent finds no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler for the exact web intent only, so the fallback is the only rate
        // intent that can start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);

        assertEquals(STORE_PAGE, click(R.string.button_rate).getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Intent chooser = click(R.string.button_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, as Intent.createChooser builds it.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked: a newline, then the store page; the text before it may be
        // anything.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE_PAGE));
    }
}
