/*
 * Table-driven Robolectric checks on the list screens. For each screen, the test asserts the
 * adapter's row count, the first laid-out row, the last row bound by hand, and 50 dp top and
 * bottom margins on contentlayout. A second test walks two screens row by row, using resource
 * names built from a prefix.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** A screen, its row count, and the text and second label of its first and its last row. */
    private static final Object[][] SCREENS = {
            {AdaaiaRamadan.class, 7, R.string.adaaia, R.string.a, R.string.adaaia6, R.string.a},
            {AdkarAadima.class, 17, R.string.adkaraadima1, R.string.time100, R.string.adkaraadima17, R.string.time100},
            {AdkarAladhan.class, 6, R.string.adhan1, R.string.adhan1e, R.string.adhan6, R.string.adhan6e},
            {AdkarAlmasjid.class, 3, R.string.almasjid1, R.string.almasjid1e, R.string.almasjid3, R.string.almasjid3e},
            {AdkarAlmassaa.class, 30, R.string.adkarmassaa1, R.string.time1, R.string.adkarsabah31, R.string.time3},
            {AdkarAlsabah.class, 31, R.string.adkarsabah1, R.string.time1, R.string.adkarsabah31, R.string.time3},
            {AdkarAlsafar.class, 5, R.string.alsafar1, R.string.alsafar1e, R.string.alsafar5, R.string.alsafar5e},
            {AdkarAlsalat.class, 12, R.string.alsalat1, R.string.time1, R.string.alsalat7, R.string.time1},
            {AdkarAltaam.class, 3, R.string.altaam1, R.string.altaam1e, R.string.altaam3, R.string.altaam3e},
            {AdkarAltabiaa.class, 5, R.string.altabiaa1, R.string.altabiaa1e, R.string.altabiaa5, R.string.altabiaa5e},
            {AdkarElmarad.class, 6, R.string.almarad1, R.string.almarad1e, R.string.almarad6, R.string.almarad6e},
            {AdkarHajjomr.class, 15, R.string.hajjomr1, R.string.hajjomr1e, R.string.hajjomr15, R.string.hajjomr15e},
            {AdkarNawm.class, 13, R.string.nawm1, R.string.time1, R.string.nawm13, R.string.qurssi},
            {AdkarQassira.class, 11, R.string.qassira, R.string.a, R.string.qassira10, R.string.a},
            {AdkarTarawih.class, 9, R.string.trawih, R.string.a, R.string.trawih8, R.string.a},
            {AdkarWodoaa.class, 2, R.string.Wodoaa1, R.string.Wodoaa1e, R.string.Wodoaa2, R.string.Wodoaa2e},
            {AfterIftar.class, 3, R.string.iftar1, R.string.iftar1e, R.string.iftar3, R.string.iftar3e},
            {BeforeIftar.class, 7, R.string.before1, R.string.a, R.string.before7, R.string.a},
            {FadlAladkar.class, 16, R.string.belief11, R.string.fadlaladkarProphet, R.string.belief10, R.string.fadlaladkarGod2},
            {FadlAlquran.class, 48, R.string.quran1, R.string.fadlaladkarGod1, R.string.quran48, R.string.fadlaladkarProphet},
            {FirstTenDays.class, 5, R.string.tendays, R.string.a, R.string.qassira4, R.string.a},
    };

    /**
     * Both sides come from resource ids resolved for the same activity, so the locale always
     * matches; a row without itemText or itemLabel throws here.
     */
    private static void assertRow(Activity activity, View row, int text, int label) {
        // toString is needed because getText returns a CharSequence, which would not equal a
        // String in assertEquals.
        assertEquals(activity.getString(text), ((TextView) row.findViewById(R.id.itemText)).getText().toString());
        assertEquals(activity.getString(label), ((TextView) row.findViewById(R.id.itemLabel)).getText().toString());
    }

    /** Binds every row of the screen and checks that row i shows the string prefix + names[i]. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void assertEachEntryOnceInOrder(Class<? extends Activity> screen, String prefix,
            int label, String... names) {
        // setup() runs create through resume and makes the activity visible, so the RecyclerView
        // is laid out and has an adapter.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The count is checked first, so an extra or missing row fails before any row is bound.
        assertEquals(names.length, adapter.getItemCount());
        for (int i = 0; i < names.length; i++) {
            // A fresh holder per row, bound outside layout, lets rows that never reach the screen
            // be checked too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            // Builds the resource name from the prefix, e.g. prefix "qassira" with "" gives
            // qassira and with "1" gives qassira1. getIdentifier returns 0 for an unknown name,
            // and getString(0) then throws, so a missing string fails the test.
            assertRow(activity, row.itemView, activity.getResources().getIdentifier(
                    prefix + names[i], "string", activity.getPackageName()), label);
        }
    }

    @Test
    public void adkarAadimaAndQassiraShowEachEntryOnceInOrder() {
        // Rows 0 to 16 must show adkaraadima1 to adkaraadima17 in that order, each with the label
        // time100.
        assertEachEntryOnceInOrder(AdkarAadima.class, "adkaraadima", R.string.time100, "1", "2", "3", "4",
                "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17");
        // The leading "" makes row 0 the bare qassira string, and the 11 names match the count of
        // 11 that SCREENS gives for AdkarQassira.
        assertEachEntryOnceInOrder(AdkarQassira.class, "qassira", R.string.a, "", "1", "2", "3", "4",
                "5", "6", "7", "8", "9", "10");
    }

    /**
     * rawtypes covers the adapter of unknown holder type; unchecked covers the cast of screen[0]
     * to an activity class.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void eachListScreenShowsItsRowsAndMakesRoomForTheBanner() {
        // Each entry is unboxed with (int) casts, so an entry of the wrong type throws
        // ClassCastException rather than failing an assertion.
        for (Object[] screen : SCREENS) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            RecyclerView.Adapter adapter = list.getAdapter();
            // The message names the screen, since every screen runs inside this one test.
            assertEquals(screen[0].toString(), (int) screen[1], adapter.getItemCount());
            // The laid-out list shows the first row; the adapter binds the last one the same way.
            assertRow(activity, list.getChildAt(0), (int) screen[2], (int) screen[3]);
            RecyclerView.ViewHolder last = adapter.createViewHolder(list, 0);
            // The last index is count - 1; for AdkarAlmassaa, with 30 rows, this binds position 29
            // and expects adkarsabah31 with time3.
            adapter.bindViewHolder(last, adapter.getItemCount() - 1);
            assertRow(activity, last.itemView, (int) screen[4], (int) screen[5]);

            // The cast needs contentlayout's parent to give margin-capable params; otherwise it
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
                    activity.findViewById(R.id.contentlayout).getLayoutParams();
            // Converts 50 dp to pixels at the running density: 50 at 1.0, or 75 at 1.5.
            int margin = Math.round(50 * activity.getResources().getDisplayMetrics().density);
            assertEquals(margin, params.topMargin);
            assertEquals(margin, params.bottomMargin);
        }
    }
}
