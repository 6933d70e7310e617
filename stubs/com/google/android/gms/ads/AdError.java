/*
 * Stand-in for Google Mobile Ads, which no package registry serves here: it lets the app's code
 * run and shows no ads. Only the members that the app calls are here.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
