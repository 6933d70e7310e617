/*
 * Stand-in for Google Mobile Ads, which no package registry serves here: it lets the app's code
 * run and shows no ads. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** Called when the banner has loaded. */
    public void onAdLoaded() {
    }
}
