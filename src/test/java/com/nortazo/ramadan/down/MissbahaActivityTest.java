/*
 * Checks MissbahaActivity's counter through its buttons. Taps must raise both the shown count and
 * the int stored under "counter" in the "tallycounter" preferences, and reset must zero both. A
 * second activity built afterwards must show the stored value.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissbahaActivityTest {

    private static String shownCount(MissbahaActivity activity) {
        return ((TextView) activity.findViewById(R.id.counter_text)).getText().toString();
    }

    @Test
    public void countsResetsAndKeepsTheCount() {
        MissbahaActivity activity = Robolectric.buildActivity(MissbahaActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Mode 0 is MODE_PRIVATE; this is the same preferences file the activity writes, so reads
        // see each tap's result.
        SharedPreferences stored = activity.getSharedPreferences("tallycounter", 0);
        for (int i = 0; i < 3; i++) {
            TestViews.click(root, activity.getString(R.string.button_counter));
        }
        assertEquals("3", shownCount(activity));
        // A default of -1 tells a missing key apart from a stored 0.
        assertEquals(3, stored.getInt("counter", -1));

        TestViews.click(root, activity.getString(R.string.button_reset));
        assertEquals("0", shownCount(activity));
        assertEquals(0, stored.getInt("counter", -1));

        TestViews.click(root, activity.getString(R.string.button_counter));
        TestViews.click(root, activity.getString(R.string.button_counter));
        // Two taps after the reset give 2. A second activity reads that count from the shared
        // preferences, so the count survives a rebuild.
        assertEquals("2", shownCount(Robolectric.buildActivity(MissbahaActivity.class).setup().get()));
    }
}
