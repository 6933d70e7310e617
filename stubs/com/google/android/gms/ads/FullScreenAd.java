/*
 * Stand-in for Google Mobile Ads, which no package registry serves here: it lets the app's code
 * run and shows no ads. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** A blank full-screen ad: show reports it shown, and closed on the next turn of the main looper. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismisses itself on the next looper turn in this stub; the SDK's ad stays up until the user
     * closes it.
     */
    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown != null) {
            shown.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
        }
    }

    /** Hands the ad to the caller after the call that asked for it, as a network load would. */
    protected static <T extends FullScreenAd> void deliver(T ad, Consumer<T> onAdLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> onAdLoaded.accept(ad));
    }
}
