/*
 * Stand-in for Google Mobile Ads, which no package registry serves here: it lets the app's code
 * run and shows no ads. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** Called when the ad is dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Called when the ad is shown. */
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
