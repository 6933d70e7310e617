/*
 * Keeps at most one app-open ad loaded and tries to show it each time the whole app process
 * returns to the foreground. The constructor registers the manager both for per-activity callbacks
 * and for process lifecycle events. Activity start and resume record the activity to show the ad
 * on, and process ON_START calls showAdIfAvailable. An ad counts as usable only while it is held
 * and was loaded under 4 hours ago. Each dismissal or failed show clears the held ad and starts a
 * new load.
 */
package com.nortazo.ramadan.down;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads app-open ads and shows one whenever the app process comes to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so every instance shares this flag. It is set true in onAdShowedFullScreenContent()
     * and false in onAdDismissedFullScreenContent().
     */
    private static boolean isShowingAd = false;

    /**
     * Holds the one loaded ad. It stays null until a load succeeds, and is set back to null after
     * the ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication myApplication;
    /**
     * The activity the ad is shown on. It is set by onActivityStarted and onActivityResumed and
     * cleared in onActivityDestroyed.
     */
    private Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load. While it is 0, the age check always fails,
     * but appOpenAd is also null then.
     */
    private long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Both registrations happen here, so the process ON_START that triggers an ad reaches this
        // manager only after it has been constructed.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Builds an ad request.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Checks whether the ad was loaded less than numHours hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Ad age in milliseconds. With numHours = 4, the limit is 3,600,000 × 4 = 14,400,000 ms,
        // so an ad loaded 14,340,000 ms (3 h 59 min) ago still passes.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Load an ad.
     */
    public void loadAd() {
        // The guard only checks for a stored, fresh ad. A call made while an earlier load is still
        // pending starts another request.
        if (this.isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // A successful load replaces any held ad and restarts its 4-hour age clock.
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
                Log.d(LOG_TAG, "App-Open Ad Loaded");
            }
        };


        AdRequest request = this.createAdRequest();
        // The request is made with the application context and asks for portrait orientation.
        // Results arrive in loadCallback.
        AppOpenAd.load(this.myApplication, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Both conditions are required, so an ad older than 4 hours counts as unavailable even
        // though it is still held.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Show the ad if one isn't already showing; otherwise load a new one.
     */
    public void showAdIfAvailable() {
        // The static flag stops a second show while one ad is on screen. Without a fresh ad, the
        // else branch starts a load instead, so an ad is ready at the next foreground.
        if (!AppOpenManager.isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show clears the ad and loads another, but leaves
                            // isShowingAd unchanged.
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();
                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            AppOpenManager.isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // currentActivity is whichever activity last started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // If an ad is already fresh, loadAd returns at once, so this only loads when nothing
            // usable is held.
            loadAd();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs when the whole process comes to the foreground, not when each activity starts.
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public void onActivityCreated( Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed( Activity activity) {
        // Clears the reference whenever any activity is destroyed, whichever one is current.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused( Activity activity) {

    }

    @Override
    public void onActivityResumed( Activity activity) {
        // Resume sets the same reference as start, so the most recently started or resumed
        // activity wins.
        currentActivity = activity;

    }

    @Override
    public void onActivitySaveInstanceState( Activity activity,  Bundle outState) {

    }

    @Override
    public void onActivityStarted( Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped( Activity activity) {

    }
}
