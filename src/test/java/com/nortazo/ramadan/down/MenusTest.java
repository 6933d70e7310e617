/*
 * Drives three menu activities through the stub ad SDK, whose loads and dismissals are posted to
 * the main looper, so idling the looper is what makes an interstitial arrive or close. walk checks
 * each button before any ad has arrived, then with a fresh ad per button. failToShow swaps in an
 * ad whose show reports failure through the callback that the menu set.
 */
package com.nortazo.ramadan.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each menu button opens its screen. The buttons found by id go through the interstitial once it
 * has loaded: the tap saves the button's id, and the ad's dismissal opens that id's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** A button's label, the id the menu finds it by (0 for an android:onClick button), its screen. */
    private static Object[] button(int label, int id, Class<?> screen) {
        // Values are boxed into one Object[], so the label and id come back as Integer and are
        // unboxed with (int) casts.
        return new Object[] {label, id, screen};
    }

    private static void tap(Activity activity, Object[] button) {
        // The label must be unique on screen, since the search returns the first match in
        // depth-first order.
        TestViews.click(activity.getWindow().getDecorView(), activity.getString((int) button[0]));
    }

    private static void assertOpened(Activity activity, Object[] button) {
        // With no started intent this gets null, and getComponent then throws, which fails the
        // test.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(((Class<?>) button[2]).getName(), opened.getComponent().getClassName());
    }

    private static void walk(Class<? extends Activity> menu, Object[]... buttons) {
        // Stops short of resume; the first loop runs before the looper is idled, so no
        // interstitial has reached the menu.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(menu).create().start();
        Activity activity = controller.get();
        // Before the interstitial has loaded, every button opens its screen at once.
        for (Object[] button : buttons) {
            tap(activity, button);
            assertOpened(activity, button);
        }
        // Resuming, then idling at the top of each pass, lets the menu receive an ad before the
        // button is tapped.
        controller.resume();
        for (Object[] button : buttons) {
            shadowOf(Looper.getMainLooper()).idle();
            tap(activity, button);
            // An id of 0 marks an android:onClick button, which opens its screen without the ad,
            // so only the final open checks apply.
            if ((int) button[1] != 0) {
                // The ad is up: nothing opens until it is dismissed.
                assertNull(shadowOf(activity).getNextStartedActivity());
                // The default of 0 never equals a real id, so an id that was not saved fails here.
                assertEquals((int) button[1],
                        activity.getSharedPreferences("SAVING", Context.MODE_PRIVATE).getInt("mID", 0));
                // Runs the stub's posted dismissal, whose callback opens the saved screen.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertOpened(activity, button);
            // The ad is spent: until the menu starts again and loads the next, taps open at once.
            tap(activity, button);
            assertOpened(activity, button);
            // A full stop and restart makes the menu load another ad, so the next button again
            // meets a loaded interstitial.
            controller.pause().stop().start().resume();
        }
    }

    /**
     * The loaded ad, with the callback that the menu set on it, reports that it failed to show when
     * the button is tapped.
     */
    private static void failToShow(Class<? extends Activity> menu, Object[] button) {
        // Idling after setup delivers the posted interstitial, so the field read below is set.
        Activity activity = Robolectric.buildActivity(menu).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the menu's private interstitialAd and the stub's private callback field by name;
        // renaming either field breaks this test.
        FullScreenContentCallback callback = ReflectionHelpers.getField(
                ReflectionHelpers.getField(activity, "interstitialAd"), "callback");
        // This ad's show calls the failure callback at once instead of posting a dismissal, so the
        // screen must open during the tap, with no idling.
        ReflectionHelpers.setField(activity, "interstitialAd", new InterstitialAd() {
            @Override
            public void show(Activity shownOver) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad failed to show."));
            }
        });
        tap(activity, button);
        assertOpened(activity, button);
        // The ad that failed is dropped: the next tap opens at once.
        tap(activity, button);
        assertOpened(activity, button);
    }

    @Test
    public void aButtonStillOpensItsScreenWhenTheInterstitialFailsToShow() {
        // One id-found button per menu is enough, since each menu sets its own callback.
        failToShow(AdkarActivity.class, button(R.string.button_almassaa, R.id.AdkarAlmassaa, AdkarAlmassaa.class));
        failToShow(AdkarRamadan.class, button(R.string.button_before_iftar, R.id.BeforeIftar, BeforeIftar.class));
        failToShow(MissbahaActivity.class,
                button(R.string.button_adkar_aadima, R.id.AdkarAadima, AdkarAadima.class));
    }

    @Test
    public void adkarMenuOpensEachScreen() {
        // Fourteen buttons: the first eight are found by id and go through the ad; the last six
        // use android:onClick.
        walk(AdkarActivity.class,
                button(R.string.button_almassaa, R.id.AdkarAlmassaa, AdkarAlmassaa.class),
                button(R.string.button_alsabah, R.id.AdkarAlsabah, AdkarAlsabah.class),
                button(R.string.button_almasjid, R.id.AdkarAlmasjid, AdkarAlmasjid.class),
                button(R.string.button_wodoaa, R.id.AdkarWodoaa, AdkarWodoaa.class),
                button(R.string.button_hajjomr, R.id.AdkarHajjomr, AdkarHajjomr.class),
                button(R.string.button_nawm, R.id.AdkarNawm, AdkarNawm.class),
                button(R.string.button_fadlalquran, R.id.FadlAlquran, FadlAlquran.class),
                button(R.string.button_fadlaladkar, R.id.FadlAladkar, FadlAladkar.class),
                button(R.string.button_aladhan, 0, AdkarAladhan.class),
                button(R.string.button_alsafar, 0, AdkarAlsafar.class),
                button(R.string.button_alsalat, 0, AdkarAlsalat.class),
                button(R.string.button_altaam, 0, AdkarAltaam.class),
                button(R.string.button_altabiaa, 0, AdkarAltabiaa.class),
                button(R.string.button_elmarad, 0, AdkarElmarad.class));
    }

    @Test
    public void adkarRamadanMenuOpensEachScreen() {
        // Six buttons: three go through the ad by id and three use android:onClick.
        walk(AdkarRamadan.class,
                button(R.string.button_first_ten_days, R.id.FirstTenDays, FirstTenDays.class),
                button(R.string.button_tarawih, R.id.AdkarTarawih, AdkarTarawih.class),
                button(R.string.button_before_iftar, R.id.BeforeIftar, BeforeIftar.class),
                button(R.string.button_adaaia_ramadan, 0, AdaaiaRamadan.class),
                button(R.string.button_after_iftar, 0, AfterIftar.class),
                button(R.string.button_qassira, 0, AdkarQassira.class));
    }

    @Test
    public void missbahaAdkarAadimaButtonGoesThroughTheInterstitial() {
        walk(MissbahaActivity.class,
                button(R.string.button_adkar_aadima, R.id.AdkarAadima, AdkarAadima.class));
    }
}
